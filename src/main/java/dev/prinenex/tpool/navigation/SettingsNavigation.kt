/*
 * Registers the settings section's destinations on a Compose navigation graph. Each destination is
 * keyed by a type-safe route class and renders one screen. Every destination first calls the
 * caller-supplied setBottomNavEmpty callback and then draws its screen, so the callback runs from
 * composable content rather than once at registration. Three routes carry arguments, which are
 * read by decoding the back stack entry with toRoute: the two email-code steps take an email, and
 * the payout code step takes a coinId.
 */
package dev.prinenex.tpool.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import dev.prinenex.tpool.data_module.navigation.Accounts
import dev.prinenex.tpool.data_module.navigation.ChangeEmail
import dev.prinenex.tpool.data_module.navigation.ChangeEmailEnterCode
import dev.prinenex.tpool.data_module.navigation.ChangeEmailEnterCodeNewEmail
import dev.prinenex.tpool.data_module.navigation.ChangeEmailNewEmail
import dev.prinenex.tpool.data_module.navigation.ChangePassword
import dev.prinenex.tpool.data_module.navigation.Faq
import dev.prinenex.tpool.data_module.navigation.GoogleAuthenticator
import dev.prinenex.tpool.data_module.navigation.LoginHistory
import dev.prinenex.tpool.data_module.navigation.Notifications
import dev.prinenex.tpool.data_module.navigation.PayoutSettings
import dev.prinenex.tpool.data_module.navigation.PayoutSettingsEnterEmailCode
import dev.prinenex.tpool.data_module.navigation.PromoCode
import dev.prinenex.tpool.data_module.navigation.Referral
import dev.prinenex.tpool.data_module.navigation.Safety
import dev.prinenex.tpool.data_module.navigation.Settings
import dev.prinenex.tpool.data_module.navigation.TelegramBot
import dev.prinenex.tpool.data_module.navigation.Watcher
import dev.prinenex.tpool.feature.settings.accounts.AccountsBaseScreen
import dev.prinenex.tpool.feature.settings.change_email.ChangeEmailBaseScreen
import dev.prinenex.tpool.feature.settings.change_email.enter_code.EnterCodeBaseScreen
import dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailScreen
import dev.prinenex.tpool.feature.settings.change_email.new_email.NewEmailScreen
import dev.prinenex.tpool.feature.settings.change_password.ChangePasswordScreen
import dev.prinenex.tpool.feature.settings.faq.FaqBaseScreen
import dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorScreen
import dev.prinenex.tpool.feature.settings.login_history.LoginHistoryScreen
import dev.prinenex.tpool.feature.settings.notification.NotificationBaseScreen
import dev.prinenex.tpool.feature.settings.payout_settings.basic.PayoutSettingsBaseScreen
import dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email.PayoutSettingsEnterCodeEmailBaseScreen
import dev.prinenex.tpool.feature.settings.promocode.PromoCodeScreen
import dev.prinenex.tpool.feature.settings.referral.ReferralBaseScreen
import dev.prinenex.tpool.feature.settings.safety.SafetyBaseScreen
import dev.prinenex.tpool.feature.settings.settings.SettingsScreen
import dev.prinenex.tpool.feature.settings.telegram_bot.TelegramBotBaseScreen
import dev.prinenex.tpool.feature.settings.watcher.WatcherBaseScreen

/**
 * As an extension on NavGraphBuilder, this must be called inside a NavHost graph builder block.
 * setBottomNavEmpty is invoked from inside composable content, and recomposition can run that
 * content many times, so the callback may fire repeatedly for the same visit.
 */
fun NavGraphBuilder.settingsNavigation(
    setBottomNavEmpty: () -> Unit
) {
    // The block runs during composition of this destination. setBottomNavEmpty is therefore called
    // before SettingsScreen each time the content composes, not just on first navigation.
    composable<Settings> {
        setBottomNavEmpty()
        SettingsScreen()
    }
    composable<Accounts> {
        setBottomNavEmpty()
        AccountsBaseScreen()
    }
    composable<Safety> {
        setBottomNavEmpty()
        SafetyBaseScreen()
    }
    composable<Referral> {
        setBottomNavEmpty()
        ReferralBaseScreen()
    }
    composable<ChangeEmail> {
        setBottomNavEmpty()
        ChangeEmailBaseScreen()
    }
    composable<ChangeEmailEnterCode> {
        setBottomNavEmpty()
        // toRoute rebuilds the ChangeEmailEnterCode object from this entry's stored arguments. Its
        // type matches the one given to composable above, so the email field comes from this
        // destination's own navigation arguments.
        val args = it.toRoute<ChangeEmailEnterCode>()
        EnterCodeBaseScreen(email = args.email)
    }
    composable<ChangeEmailNewEmail> {
        setBottomNavEmpty()
        NewEmailScreen()
    }
    composable<ChangeEmailEnterCodeNewEmail> {
        setBottomNavEmpty()
        // The same decoding is applied for the second code step: the email argument travels with
        // the ChangeEmailEnterCodeNewEmail route rather than being shared with the earlier step.
        val args = it.toRoute<ChangeEmailEnterCodeNewEmail>()
        EnterCodeNewEmailScreen(email = args.email)
    }
    composable<GoogleAuthenticator> {
        setBottomNavEmpty()
        GoogleAuthenticatorScreen()
    }
    composable<ChangePassword> {
        setBottomNavEmpty()
        ChangePasswordScreen()
    }
    composable<PayoutSettings> {
        setBottomNavEmpty()
        PayoutSettingsBaseScreen()
    }
    composable<PayoutSettingsEnterEmailCode> {
        setBottomNavEmpty()
        val args = it.toRoute<PayoutSettingsEnterEmailCode>()
        // The route's field is named coinId, while the screen parameter is newCoinId; the value is
        // passed through unchanged.
        PayoutSettingsEnterCodeEmailBaseScreen(newCoinId = args.coinId)
    }
    composable<Watcher> {
        setBottomNavEmpty()
        WatcherBaseScreen()
    }
    composable<Notifications> {
        setBottomNavEmpty()
        NotificationBaseScreen()
    }
    composable<PromoCode> {
        setBottomNavEmpty()
        PromoCodeScreen()
    }
    composable<LoginHistory> {
        setBottomNavEmpty()
        LoginHistoryScreen()
    }
    composable<Faq> {
        setBottomNavEmpty()
        FaqBaseScreen()
    }
    // The last destination follows the same pattern as every other one, with no arguments read
    // from the entry.
    composable<TelegramBot> {
        setBottomNavEmpty()
        TelegramBotBaseScreen()
    }
}
