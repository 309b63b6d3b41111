/*
 * Fades the settings no-accounts message in and out. It wraps the shared Empty view in
 * FadeInFadeOutAnimation, and the caller's visible flag drives the fade.
 */
package dev.prinenex.tpool.feature.settings.accounts.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation

/**
 * Пустое состояние списка аккаунтов.
 *
 * Показывается только когда accounts == null или список пуст.
 */
@Composable
fun AccountsEmpty(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    // The modifier goes to the animation wrapper, so sizing such as matchParentSize from Accounts
    // applies to the whole animated area.
    FadeInFadeOutAnimation(
        visible = visible,
        modifier = modifier
    ) {
        // The text is resolved from resources at composition, so it follows the current locale.
        Empty(
            text = stringResource(R.string.settings_no_accounts)
        )
    }
}
