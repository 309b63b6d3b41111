/*
 * Declares the domain-facing counterpart of SettingsApiService. It has the same operations by name
 * but takes plain values or domain models instead of DTOs. Results come wrapped in NetRes, so an
 * implementation can report failure as a value rather than by throwing. Calls without a payload
 * return NetRes<*>, and getPayoutThresholds alone returns a Flow of results rather than a single
 * one.
 */
package dev.prinenex.tpool.repository.network.settings

import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.data_module.settings.Account
import dev.prinenex.tpool.data_module.settings.Accounts
import dev.prinenex.tpool.data_module.settings.ChangeEmail
import dev.prinenex.tpool.data_module.settings.ChangePassword
import dev.prinenex.tpool.data_module.settings.CreateWatcher
import dev.prinenex.tpool.data_module.settings.Faq
import dev.prinenex.tpool.data_module.settings.Ga
import dev.prinenex.tpool.data_module.settings.GetPayoutThresholds
import dev.prinenex.tpool.data_module.settings.LoginHistories
import dev.prinenex.tpool.data_module.settings.MfaCredentials
import dev.prinenex.tpool.data_module.settings.NotificationDetail
import dev.prinenex.tpool.data_module.settings.NotificationEmail
import dev.prinenex.tpool.data_module.settings.PayoutAddress
import dev.prinenex.tpool.data_module.settings.ReferralRewards
import dev.prinenex.tpool.data_module.settings.ReferralUses
import dev.prinenex.tpool.data_module.settings.Settings
import dev.prinenex.tpool.data_module.settings.SettingsAccount
import dev.prinenex.tpool.data_module.settings.Watchers

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

interface SettingsRemoteStorage {
    suspend fun getAccountSettings(): NetRes<Settings>
    suspend fun getNotificationDetail(coinId: Int): NetRes<NotificationDetail>
    suspend fun setNotificationDetail(coinId: Int, notificationDetail: NotificationDetail): NetRes<*>
    suspend fun getNotificationEmails(): NetRes<List<NotificationEmail>>
    suspend fun createEmail(email: String): NetRes<*>
    suspend fun deleteEmail(emailId: String): NetRes<*>
    suspend fun getFaq(): NetRes<List<Faq>>
    suspend fun changeEmail(changeEmail: ChangeEmail): NetRes<*>
    suspend fun changeEmailResendCode(captchaToken: String): NetRes<*>
    suspend fun changeEmailConfirm(newCode: String, oldCode: String): NetRes<*>
    suspend fun changePassword(changePassword: ChangePassword): NetRes<*>
    suspend fun getGa(): NetRes<Ga>
    suspend fun mfaOn(mfaCredentials: MfaCredentials): NetRes<*>
    suspend fun mfaOff(mfaCredentials: MfaCredentials): NetRes<*>
    suspend fun mfaDelete(mfaCredentials: MfaCredentials): NetRes<*>

    suspend fun getAccounts(page: Int, limit: Int): NetRes<Accounts>

    suspend fun getAccountsAll(): NetRes<List<SettingsAccount>>

    suspend fun createAccount(accountName: String): NetRes<*>


    /**
     * Takes the whole Account, whereas the endpoint needs only the account id in its path plus a
     * StatusDto body. deleteAccount below likewise takes an Account where the endpoint uses only
     * the id.
     */
    suspend fun changeAccountStatus(account: Account): NetRes<*>

    suspend fun changeAccounts(accountId: Int): NetRes<Tokens>

    /**
     * As a Flow, this can deliver several NetRes values over time, so callers must collect it
     * rather than await a single result.
     */
    suspend fun getPayoutThresholds(): Flow<NetRes<GetPayoutThresholds>>

    suspend fun getReferralUsers(coinId: Int, page: Int, limit: Int): NetRes<ReferralUses>

    suspend fun getReferralRewards(coinId: Int, page: Int, limit: Int): NetRes<ReferralRewards>

    /**
     * Exposes NetRes<Boolean>, while the underlying endpoint answers with a
     * PostPromoCodeResultDto.
     */
    suspend fun postPromoCode(promoCode: String): NetRes<Boolean>

    /**
     * The threshold is a BigDecimal, which keeps decimal coin amounts exact instead of rounding
     * them as a floating-point value would.
     */
    suspend fun savePayoutThreshold(coinId: Int, payoutThreshold: BigDecimal): NetRes<*>

    suspend fun getSignInHistory(page: Int, limit: Int): NetRes<LoginHistories>

    suspend fun savePayoutAddress(coinId: Int, payoutAddress: PayoutAddress): NetRes<*>

    /**
     * Parameter order is captchaToken then coinId, the reverse of the API method. Because the
     * types differ, a positional swap fails to compile.
     */
    suspend fun payoutAddressResendCode(captchaToken: String, coinId: Int): NetRes<*>

    suspend fun payoutAddressConfirmCode(
        code: String,
        coinId: Int,
    ): NetRes<*>

    suspend fun deleteAccount(account: Account): NetRes<*>

    suspend fun getWatchers(page: Int, limit: Int): NetRes<Watchers>

    suspend fun createWatcher(watcher: CreateWatcher): NetRes<*>

    suspend fun deleteWatcher(watcherId: Int): NetRes<*>

    /**
     * permission is a bare Int here, whereas the endpoint takes a PermissionsDto body.
     */
    suspend fun changeWatcher(watcherId: Int, permission: Int): NetRes<*>
}
