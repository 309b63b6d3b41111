package dev.prinenex.tpool.feature.settings.accounts

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.prinenex.tpool.feature.settings.settings.SettingsUiTest
import dev.prinenex.tpool.res_module.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AccountsAndWatchersTest : SettingsUiTest() {
    private fun account(name: String) = stand { demo().accounts.firstOrNull { it.userName == name } }

    /** Sub-accounts: create (name stripped to letters and digits), disable, delete after the confirm dialog. */
    @Test
    fun subAccountIsCreatedDisabledAndDeleted() {
        fromMenu(str(R.string.settings_accounts))
        waitText("demominer2")
        tap(str(R.string.settings_accounts_create_account))
        type(0, "new_acc-7")
        waitFor { exact("newacc7") }
        tap(str(R.string.create))
        // The new row is listed and the create dialog (its field shows the name too) has closed.
        waitFor { account("newacc7") != null && exact("newacc7") && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        compose.onAllNodes(bareClickables).onLast().press()
        waitFor { account("newacc7")?.disabled == true }
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast().press()
        waitText(str(R.string.settings_accounts_delete_account_dialog_text, "newacc7"))
        tap(str(R.string.settings_accounts_delete_account_dialog_confirm_button))
        waitFor { account("newacc7") == null && !exact("newacc7") }
    }

    /** Sub-account name rules: Create stays off until the name reaches the minimum length; a taken name shows the error. */
    @Test
    fun nameRulesGateCreateAndServerRefusalShowsTheError() {
        fromMenu(str(R.string.settings_accounts))
        tap(str(R.string.settings_accounts_create_account))
        type(0, "ab1")
        tap(str(R.string.create))
        assertTrue(requests("POST /api/v2/account/accounts").isEmpty())
        type(0, "demominer2")
        tap(str(R.string.create))
        waitText(str(R.string.settings_accounts_create_account_error))
        assertTrue(requests("POST /api/v2/account/accounts").single().endsWith("400"))
    }

    /** Create a watcher link (both rights), narrow it to hashrate only, delete it by swipe and confirm. */
    @Test
    fun watcherLinkIsCreatedChangedAndDeleted() {
        fromMenu(str(R.string.settings_watcher))
        waitText("wk-demo-0001")
        tap(str(R.string.watcher_create))
        tap(str(R.string.save))
        waitFor { demo().watchers.size == 2 }
        val key = stand { demo().watchers.last().accessKey }
        assertTrue(stand { demo().watchers.last().permissions } == 3)
        val link = str(R.string.watcher_link, key)
        // The list reloads after the server's answer: the new link shows once that reload is in.
        waitFor { runCatching { compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(link)) }.isSuccess }
        compose.onAllNodes(bareClickables).onLast().press()
        waitText(str(R.string.watcher_change_dialog_title))
        compose.onAllNodes(bareClickables and hasAnySibling(hasText(str(R.string.watcher_create_dialog_payrolls))))
            .onLast().press()
        tap(str(R.string.save))
        waitFor { stand { demo().watchers.last().permissions } == 1 }
        compose.onAllNodesWithText(link).onLast().performTouchInput { swipeLeft() }
        waitText(str(R.string.watcher_delete_dialog_title))
        tap(str(R.string.delete))
        waitFor { demo().watchers.size == 1 && !exact(link) }
    }
}
