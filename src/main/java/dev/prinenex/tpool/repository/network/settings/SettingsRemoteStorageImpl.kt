/*
 * Adapts the settings screens' remote storage interface to SettingsApiService. Domain models are
 * turned into DTOs with toDto or small wrapper classes, and responses are turned back with toData.
 * Every request except one is run inside sendRequestRefresh, inherited from RefreshToken, which
 * turns the block's result into a NetRes. getPayoutThresholds instead uses sendRequestRefreshFlow
 * and returns a Flow. The class keeps no state of its own beyond the injected apiService, and no
 * method depends on another being called first.
 */
package dev.prinenex.tpool.repository.network.settings

import dev.prinenex.tpool.data_module.authorization.CodeDto
import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.authorization.toData
import dev.prinenex.tpool.data_module.common.EmailDto
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.data_module.settings.Account
import dev.prinenex.tpool.data_module.settings.AccountStatus
import dev.prinenex.tpool.data_module.settings.Accounts
import dev.prinenex.tpool.data_module.settings.CaptchaTokenDto
import dev.prinenex.tpool.data_module.settings.ChangeEmail
import dev.prinenex.tpool.data_module.settings.ChangePassword
import dev.prinenex.tpool.data_module.settings.ConfirmChangeEmailDto
import dev.prinenex.tpool.data_module.settings.CreateAccountDto
import dev.prinenex.tpool.data_module.settings.CreateWatcher
import dev.prinenex.tpool.data_module.settings.Faq
import dev.prinenex.tpool.data_module.settings.Ga
import dev.prinenex.tpool.data_module.settings.GetPayoutThresholds
import dev.prinenex.tpool.data_module.settings.IdDto
import dev.prinenex.tpool.data_module.settings.LoginHistories
import dev.prinenex.tpool.data_module.settings.MfaCredentials
import dev.prinenex.tpool.data_module.settings.NotificationDetail
import dev.prinenex.tpool.data_module.settings.NotificationEmail
import dev.prinenex.tpool.data_module.settings.PayoutAddress
import dev.prinenex.tpool.data_module.settings.PermissionsDto
import dev.prinenex.tpool.data_module.settings.PromoCodeDto
import dev.prinenex.tpool.data_module.settings.ReferralRewards
import dev.prinenex.tpool.data_module.settings.ReferralUses
import dev.prinenex.tpool.data_module.settings.SavePayoutThresholdDto
import dev.prinenex.tpool.data_module.settings.Settings
import dev.prinenex.tpool.data_module.settings.SettingsAccount
import dev.prinenex.tpool.data_module.settings.StatusDto
import dev.prinenex.tpool.data_module.settings.Watchers
import dev.prinenex.tpool.data_module.settings.toData
import dev.prinenex.tpool.data_module.settings.toDto
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Built by the injection framework through the annotated constructor. It extends RefreshToken only
 * to reuse its request wrappers.
 */
class SettingsRemoteStorageImpl @Inject constructor(
    private val apiService: SettingsApiService
) : RefreshToken(), SettingsRemoteStorage {

    override suspend fun getAccountSettings(): NetRes<Settings> {
        // The toData conversion sits inside the block, so the NetRes carries the domain Settings
        // rather than the DTO.
        return sendRequestRefresh { apiService.getAccountSettings().toData }
    }

    override suspend fun changeAccounts(accountId: Int): NetRes<Tokens> {
        // The account id travels as a request body wrapped in IdDto, not as a path value. The
        // response is mapped into Tokens.
        return sendRequestRefresh { apiService.changeAccounts(IdDto(accountId)).toData }
    }

    /**
     * page and limit are forwarded unchanged, with no range check here.
     */
    override suspend fun getAccounts(page: Int, limit: Int): NetRes<Accounts> {
        return sendRequestRefresh { apiService.getAccounts(page, limit).toData }
    }

    override suspend fun getAccountsAll(): NetRes<List<SettingsAccount>> {
        // The list is mapped element by element, so an empty response gives an empty list.
        return sendRequestRefresh { apiService.getAccountsAll().map { it.toData } }
    }

    override suspend fun changeAccountStatus(account: Account): NetRes<Any> {
        return sendRequestRefresh {
            // Toggles the status by sending the opposite of the current one. Disabled sends
            // "active". Any other status, including Active, sends "disabled". The lowercase()
            // calls make the sent values all lower case.
            val status = if (account.status == AccountStatus.Disabled)
                "Active".lowercase()
            else
                "Disabled".lowercase()
            // This call is the block's last expression, so its raw result becomes the NetRes<Any>
            // value.
            apiService.changeAccountStatus(account.id, StatusDto(status))
        }
    }

    override suspend fun deleteAccount(account: Account): NetRes<Any> {
        return sendRequestRefresh { apiService.deleteAccount(account.id) }
    }

    override suspend fun createAccount(accountName: String): NetRes<Any> {
        return sendRequestRefresh { apiService.createAccount(CreateAccountDto(accountName)) }
    }

    override suspend fun getGa(): NetRes<Ga> {
        return sendRequestRefresh { apiService.getGa().toData }
    }

    override suspend fun mfaOn(mfaCredentials: MfaCredentials): NetRes<Any> {
        // mfaOn, mfaOff and mfaDelete all send the same toDto form of the credentials and differ
        // only in the endpoint.
        return sendRequestRefresh { apiService.mfaOn(mfaCredentials.toDto) }

    }

    override suspend fun mfaOff(mfaCredentials: MfaCredentials): NetRes<Any> {
        return sendRequestRefresh { apiService.mfaOff(mfaCredentials.toDto) }
    }

    override suspend fun mfaDelete(mfaCredentials: MfaCredentials): NetRes<Any> {
        return sendRequestRefresh { apiService.mfaDelete(mfaCredentials.toDto) }
    }

    override suspend fun changeEmail(email: ChangeEmail): NetRes<Any> {
        return sendRequestRefresh { apiService.changeEmail(email.toDto) }
    }

    /**
     * The codes are passed by position into ConfirmChangeEmailDto as new code then old code, so
     * swapping the parameters would send each code in the other's field.
     */
    override suspend fun changeEmailConfirm(newCode: String, oldCode: String): NetRes<Any> {
        return sendRequestRefresh {
            apiService.changeEmailConfirm(
                ConfirmChangeEmailDto(newCode, oldCode)
            )
        }
    }

    override suspend fun changeEmailResendCode(captchaToken: String): NetRes<Any> {
        // The captcha token is sent wrapped in CaptchaTokenDto.
        return sendRequestRefresh { apiService.changeEmailResendCode(CaptchaTokenDto(captchaToken)) }
    }

    override suspend fun changePassword(password: ChangePassword): NetRes<Any> {
        return sendRequestRefresh { apiService.changePassword(password.toDto) }
    }

    /**
     * coinId, page and limit are forwarded unchanged, as in getReferralRewards below.
     */
    override suspend fun getReferralUsers(coinId: Int, page: Int, limit: Int): NetRes<ReferralUses> {
        return sendRequestRefresh { apiService.getReferralUsers(coinId, page, limit).toData }
    }

    override suspend fun getReferralRewards(
        coinId: Int,
        page: Int,
        limit: Int
    ): NetRes<ReferralRewards> {
        return sendRequestRefresh { apiService.getReferralRewards(coinId, page, limit).toData }
    }

    override suspend fun getPayoutThresholds(): Flow<NetRes<GetPayoutThresholds>> {
        // The flow-building call runs on Dispatchers.IO, as a child of the caller's job.
        return withContext(Dispatchers.IO) {
            sendRequestRefreshFlow {
                apiService.getPayoutThresholds().toData
            }
        }
    }

    override suspend fun savePayoutAddress(
        coinId: Int,
        payoutAddress: PayoutAddress
    ): NetRes<Any> {
        // coinId and the converted payout address are passed as two separate arguments to the API.
        return sendRequestRefresh { apiService.savePayoutAddress(coinId, payoutAddress.toDto) }
    }

    override suspend fun savePayoutThreshold(
        coinId: Int,
        payoutThreshold: BigDecimal
    ): NetRes<Any> {
        // The BigDecimal threshold is wrapped in SavePayoutThresholdDto by named argument without
        // rounding or scaling here.
        return sendRequestRefresh {
            apiService.savePayoutThreshold(
                coinId,
                SavePayoutThresholdDto(payoutThreshold = payoutThreshold)
            )
        }
    }

    override suspend fun payoutAddressResendCode(captchaToken: String, coinId: Int): NetRes<Any> {
        return sendRequestRefresh {
            // This method takes the captcha token first, but the API call takes coinId first, so
            // the arguments are reordered here.
            apiService.payoutAddressResendCode(
                coinId,
                CaptchaTokenDto(captchaToken)
            )
        }
    }

    override suspend fun payoutAddressConfirmCode(code: String, coinId: Int): NetRes<Any> {
        return sendRequestRefresh {
            // Named arguments keep coinId and the CodeDto body from being swapped.
            apiService.payoutAddressConfirmCode(
                coinId = coinId,
                body = CodeDto(code)
            )
        }
    }

    override suspend fun getWatchers(page: Int, limit: Int): NetRes<Watchers> {
        // page and limit pass through unchanged, and the paged response is mapped with toData.
        return sendRequestRefresh { apiService.getWatchers(page, limit).toData }

    }

    override suspend fun createWatcher(watcher: CreateWatcher): NetRes<Any> {
        return sendRequestRefresh { apiService.createWatcher(watcher.toDto) }

    }

    override suspend fun changeWatcher(watcherId: Int, permission: Int): NetRes<Any> {
        // The permission integer is sent as is inside PermissionsDto. Its meaning is left to the
        // server.
        return sendRequestRefresh { apiService.changeWatcher(watcherId, PermissionsDto(permission)) }
    }

    override suspend fun deleteWatcher(watcherId: Int): NetRes<Any> {
        return sendRequestRefresh { apiService.deleteWatcher(watcherId) }

    }

    override suspend fun getNotificationDetail(coinId: Int): NetRes<NotificationDetail> {
        return sendRequestRefresh {
            // The notification settings are fetched per coin and mapped to the same
            // NotificationDetail type that setNotificationDetail sends back.
            apiService.getNotificationDetail(coinId).toData
        }
    }

    override suspend fun setNotificationDetail(coinId: Int, notificationDetail: NotificationDetail): NetRes<Any> {
        return sendRequestRefresh {
            // Sends the converted NotificationDetail as the body for the given coin.
            apiService.setNotificationDetail(
                coinId = coinId,
                body = notificationDetail.toDto
            )
        }
    }

    override suspend fun getNotificationEmails(): NetRes<List<NotificationEmail>> {
        // Each returned email DTO is mapped to NotificationEmail. An empty list stays empty.
        return sendRequestRefresh { apiService.getNotificationEmails().map { it.toData } }
    }

    override suspend fun createEmail(email: String): NetRes<Any> {
        // The address string is sent wrapped in EmailDto, with no format check here.
        return sendRequestRefresh { apiService.createEmail(EmailDto(email)) }

    }

    override suspend fun deleteEmail(emailId: String): NetRes<Any> {


        // The email id is forwarded unchanged as a String.
        return sendRequestRefresh { apiService.deleteEmail(emailId) }
    }

    override suspend fun postPromoCode(promoCode: String): NetRes<Boolean> {
        // A missing success flag is read as false, so the caller cannot tell an explicit false
        // from an absent field.
        return sendRequestRefresh { apiService.postPromoCode(PromoCodeDto(promoCode)).success ?: false }
    }

    override suspend fun getSignInHistory(page: Int, limit: Int): NetRes<LoginHistories> {
        // page and limit are forwarded unchanged, and the result is mapped to LoginHistories.
        return sendRequestRefresh { apiService.getSignInHistory(page, limit).toData }

    }

    override suspend fun getFaq(): NetRes<List<Faq>> {
        // FAQ entries are mapped one by one. An empty response yields an empty list.
        return sendRequestRefresh { apiService.getFaq().map { it.toData } }
    }
}
