/*
 * Connects ReferralCodeViewModel to the referral screen, an info dialog and a coin selection
 * dialog. The view model's state is collected with lifecycle awareness, and every user action
 * becomes a ReferralUiEvent passed to handleUiEvent. Both dialogs are shown or hidden only through
 * flags in that state. Screen callbacks send the event with true to open a dialog, and the dismiss
 * callbacks send the same event with false.
 */
package dev.prinenex.tpool.feature.settings.referral

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.select_coin.SelectMainCoinDialog

@Composable
fun ReferralBaseScreen(
    model: ReferralCodeViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    // Collection pauses while the lifecycle is below STARTED, so the state is not updated in the
    // background.
    val state = model.state.collectAsStateWithLifecycle()

    // Each callback is wrapped in remember keyed on the model, so the same lambda instance is
    // reused across recompositions until the model changes. This keeps the parameters stable for
    // ReferralScreen.
    ReferralScreen(
        state = state.value,
        onClickInfo = remember(model) {
            { model.handleUiEvent(ReferralUiEvent.OnChangeReferralInfoVisible(true)) }
        },
        onClickCoin = remember(model) {
            { model.handleUiEvent(ReferralUiEvent.OnChangeSelectCoinDialogVisible(true)) }
        },
        onClickTab = remember(model) {
            { referralTab -> model.handleUiEvent(ReferralUiEvent.OnClickTab(referralTab)) }
        },
        getNextPageReferralUses = remember(model) {
            { model.handleUiEvent(ReferralUiEvent.GetNextPageReferralUses) }
        },
        getNextPageReferralRewards = remember(model) {
            { model.handleUiEvent(ReferralUiEvent.GetNextPageReferralRewards) }
        }
    )

    ReferralInfoDialog(
        visible = state.value.referralInfoVisible,
        onDismissRequest = remember(model) {
            { model.handleUiEvent(ReferralUiEvent.OnChangeReferralInfoVisible(false)) }
        },
        onClickTag = remember(context) {
            {
                // Opens the link text from resources with an ACTION_VIEW intent. The lambda is
                // keyed on context so it never holds a stale one.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            context.getString(R.string.referral_dialog_info_tg_link)
                        )
                    )
                )
            }
        }
    )

    // Gift coins are filtered out of the choices, so coins [A, B(gift)] offer only A, while
    // selectedAccountCoin is passed through unfiltered.
    SelectMainCoinDialog(
        visible = state.value.selectCoinDialogVisible,
        onDismissRequest = remember(model) {
            { model.handleUiEvent(ReferralUiEvent.OnChangeSelectCoinDialogVisible(false)) }
        },
        accountCoins = state.value.settings.coins.filter { coin -> !coin.isGift },
        selectedAccountCoin = state.value.selectedAccountCoin,
        onSelectCoinId = remember(model) {
            { id -> model.handleUiEvent(ReferralUiEvent.OnSelectCoin(id)) }
        },
    )
}
