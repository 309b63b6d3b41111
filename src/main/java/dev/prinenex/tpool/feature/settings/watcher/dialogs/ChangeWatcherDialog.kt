/*
 * Lets the user choose whether a watcher tracks the hash sum, the payrolls or both, starting from
 * the code in permissions and returning the new code through onClickChangeWatcher. The two
 * checkbox states are filled once from that code. Each toggle handler keeps at least one box
 * checked. The OK button turns the pair back into a code with the same 1/2/3 meaning.
 */
package dev.prinenex.tpool.feature.settings.watcher.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dev.prinenex.tpool.feature.settings.watcher.views.WatcherDialogItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.OutlinedAndGradientButtons
import dev.prinenex.tpool.ui_module.views.text.style.MegaBoldTextOnBackground

@Composable
fun ChangeWatcherDialog(
	visible: Boolean,
	permissions: Int,
	onDismissRequest: () -> Unit,
	onClickChangeWatcher: (Int) -> Unit
) {
	FadeInFadeOutAnimation(
		visible = visible
	) {
		// Turning off the platform default width lets the column's fillMaxWidth, with its 20dp
		// side padding, set the dialog width.
		Dialog(
			onDismissRequest = onDismissRequest,
			properties = DialogProperties(
				usePlatformDefaultWidth = false
			),
		) {
			// 1 - hash only, 2 - payrolls only, 3 - both
			val hashState = remember {
				// Any code other than 2 checks hash, and any code other than 1 checks payrolls. So
				// 1 gives hash only, 2 gives payrolls only, and 3 (or any other value) gives both.
				// remember has no key, so a later change to permissions does not reset the boxes
				// while this content stays composed.
				mutableStateOf(permissions != 2)
			}
			val payrollsState = remember {
				mutableStateOf(permissions != 1)
			}

			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 20.dp)
					.background(
						color = AppTheme.colorScheme.background,
						shape = RoundedCornerShape(16.dp)
					)
					.padding(
						start = 20.dp,
						top = 20.dp,
						end = 20.dp,
						bottom = 40.dp
					),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				//region Загаловок
				MegaBoldTextOnBackground(
					text = stringResource(id = R.string.watcher_change_dialog_title),
				)
				//endregion

				//region Хеш сумма
				WatcherDialogItem(
					text = stringResource(id = R.string.watcher_create_dialog_hash),
					checked = hashState.value,
					onCheckedChange = { check ->
						hashState.value = check
						if (!payrollsState.value && !hashState.value) {
							// Unchecking hash while payrolls is already off turns payrolls on. For
							// example, from hash only (1), unchecking hash leaves payrolls only
							// (2).
							payrollsState.value = true
						}
					},
					modifier = Modifier
						.padding(top = 20.dp)
				)
				//endregion

				//region Ведомости
				WatcherDialogItem(
					text = stringResource(id = R.string.watcher_create_dialog_payrolls),
					checked = payrollsState.value,
					onCheckedChange = { check ->
						payrollsState.value = check
						if (!hashState.value && !payrollsState.value) {
							// Same guard as the hash handler, in reverse: unchecking the last
							// checked box moves the check to hash.
							hashState.value = true
						}
					},
					modifier = Modifier
						.padding(top = 10.dp)
				)
				//endregion

				//region Кнопки
				OutlinedAndGradientButtons(
					onClickNo = onDismissRequest,
					onClickOk = {
						onClickChangeWatcher(
							when {
								// The branches are checked in order and map the boxes back to the
								// header codes. For example, hash on and payrolls off sends 1.
								hashState.value && !payrollsState.value -> 1
								!hashState.value && payrollsState.value -> 2
								hashState.value && payrollsState.value -> 3
								else -> 0
							}
						)
					},
					modifier = Modifier
						.padding(top = 140.dp)
				)
				//endregion
			}
		}
	}
}
