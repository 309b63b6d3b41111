package dev.prinenex.tpool.feature.settings.security

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.prinenex.tpool.feature.settings.settings.SettingsUiTest
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.stubs.Totp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SecurityTest : SettingsUiTest() {
    private fun openSafety(entry: Int) {
        fromMenu(str(R.string.settings_safety))
        tap(str(entry))
    }

    private fun fillPasswords(old: String, new: String, confirm: String) {
        // The rules come after the screen; their rows show once they are in.
        waitText(str(R.string.change_password_length_min, 8))
        type(0, old); type(1, new); type(2, confirm)
    }

    /** Password change: a confirmation that differs is refused locally; a matching one changes the password and leaves. */
    @Test
    fun changePasswordRefusesMismatchThenChanges() {
        openSafety(R.string.settings_safety_change_password)
        fillPasswords("DemoPass1!", "NewPass2@x", "NewPass2@y")
        tap(str(R.string.save))
        waitText(str(R.string.create_password_not_match))
        assertTrue(requests("/account/password").isEmpty())
        type(2, "NewPass2@x")
        tap(str(R.string.save))
        waitFor { demo().password == "NewPass2@x" && nav?.currentDestination?.route?.endsWith(".Safety") == true }
    }

    /** Password change with 2FA on: Save asks for the authenticator code, which goes with the change. */
    @Test
    fun changePasswordWithTwoFactorSendsTheCode() {
        val secret = Totp.newSecret()
        pool.write { demo().apply { mfaSecret = secret; mfaEnabled = true } }
        graph<SettingsLocalRepository>("settingsLocalRepositoryProvider").updateSettings()
        waitFor { graph<SettingsLocalRepository>("settingsLocalRepositoryProvider").accountSettings.value.mfaEnabled }
        openSafety(R.string.settings_safety_change_password)
        fillPasswords("DemoPass1!", "Other3#pass", "Other3#pass")
        tap(str(R.string.save))
        type(3, Totp.code(secret, System.currentTimeMillis()))
        tap(str(R.string.next))
        waitFor { demo().password == "Other3#pass" }
    }

    /**
     * The authenticator: the secret is shown; on with code and password; a wrong code keeps it on; delete after confirming
     * (the screen then asks for a new key).
     */
    @Test
    fun authenticatorTurnsOnRefusesWrongCodeAndIsDeleted() {
        openSafety(R.string.settings_safety_google)
        waitFor { demo().mfaSecret != null }
        val secret = stand { demo().mfaSecret }
        waitText(secret)
        val switch = { compose.onAllNodes(bareClickables).onLast().press(); waitFor { true } }
        switch()
        type(0, "DemoPass1!"); type(1, pool.totpCode("demo@example.com"))
        tap(str(R.string.next))
        waitFor { demo().mfaEnabled }
        waitSnack(str(R.string.GA_on_success))
        waitFor { !exact(secret) } // the settings reached the screen: the switch is on, the key hidden
        switch()
        type(0, "DemoPass1!"); type(1, "000000")
        tap(str(R.string.next))
        waitSnack(str(R.string.GA_off_error))
        assertTrue(stand { demo().mfaEnabled })
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().press()
        waitText(str(R.string.GA_delete_mfa_dialog_text))
        tap(str(R.string.delete))
        type(0, "DemoPass1!"); type(1, pool.totpCode("demo@example.com"))
        tap(str(R.string.next))
        waitFor { !demo().mfaEnabled && demo().mfaSecret != secret && !exact(str(R.string.GA_delete_mfa_dialog_text)) }
    }
}
