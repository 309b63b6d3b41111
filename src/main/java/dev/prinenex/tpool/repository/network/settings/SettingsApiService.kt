/*
 * Declares the Retrofit HTTP contract for account settings. Each suspend method maps to one
 * endpoint whose relative path is resolved against the base URL of the Retrofit instance that
 * implements it. @Path values are substituted into the path, @Query values are appended to the
 * URL, and @Body objects are serialized by that instance's converter. Methods with a DTO return
 * type yield the decoded response body; the rest return nothing and signal success only by
 * completing. With Retrofit's coroutine support a non-2xx response makes the call throw, so
 * callers must catch failures.
 */
package dev.prinenex.tpool.repository.network.settings

import dev.prinenex.tpool.data_module.authorization.CodeDto
import dev.prinenex.tpool.data_module.authorization.TokensDto
import dev.prinenex.tpool.data_module.common.EmailDto
import dev.prinenex.tpool.data_module.settings.AccountsDto
import dev.prinenex.tpool.data_module.settings.CaptchaTokenDto
import dev.prinenex.tpool.data_module.settings.ChangeEmailDto
import dev.prinenex.tpool.data_module.settings.ChangePasswordDto
import dev.prinenex.tpool.data_module.settings.ConfirmChangeEmailDto
import dev.prinenex.tpool.data_module.settings.CreateAccountDto
import dev.prinenex.tpool.data_module.settings.CreateWatcherDto
import dev.prinenex.tpool.data_module.settings.GaDto
import dev.prinenex.tpool.data_module.settings.GetFaqDto
import dev.prinenex.tpool.data_module.settings.GetPayoutThresholdsDto
import dev.prinenex.tpool.data_module.settings.IdDto
import dev.prinenex.tpool.data_module.settings.LoginHistoriesDto
import dev.prinenex.tpool.data_module.settings.MfaCredentialsDto
import dev.prinenex.tpool.data_module.settings.NotificationDetailDto
import dev.prinenex.tpool.data_module.settings.NotificationEmailDto
import dev.prinenex.tpool.data_module.settings.PayoutAddressDto
import dev.prinenex.tpool.data_module.settings.PermissionsDto
import dev.prinenex.tpool.data_module.settings.PostPromoCodeResultDto
import dev.prinenex.tpool.data_module.settings.PromoCodeDto
import dev.prinenex.tpool.data_module.settings.ReferralRewardsDto
import dev.prinenex.tpool.data_module.settings.ReferralUsersDto
import dev.prinenex.tpool.data_module.settings.SavePayoutThresholdDto
import dev.prinenex.tpool.data_module.settings.SettingsAccountDto
import dev.prinenex.tpool.data_module.settings.SettingsDto
import dev.prinenex.tpool.data_module.settings.StatusDto
import dev.prinenex.tpool.data_module.settings.WatchersDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SettingsApiService {
    @GET("account/settings")
    suspend fun getAccountSettings(): SettingsDto

    /**
     * coinId is formatted into the path, so coin 5 requests account/notifications/coins/5; the PUT
     * below writes to the same resource.
     */
    @GET("account/notifications/coins/{coinId}")
    suspend fun getNotificationDetail(@Path("coinId") coinId: Int): NotificationDetailDto

    @PUT("account/notifications/coins/{coinId}")
    suspend fun setNotificationDetail(@Path("coinId") coinId: Int, @Body body: NotificationDetailDto)

    @GET("account/notifications/emails")
    suspend fun getNotificationEmails(): List<NotificationEmailDto>

    /**
     * Creating and deleting both act on the emails collection. emailId is a String and is
     * URL-encoded when it is placed in the path.
     */
    @POST("account/notifications/emails")
    suspend fun createEmail(@Body body: EmailDto)

    @DELETE("account/notifications/emails/{emailId}")
    suspend fun deleteEmail(@Path("emailId") emailId: String)

    @GET("config/faq")
    suspend fun getFaq(): List<GetFaqDto>

    /**
     * Email change is a sequence against account/email: submit the change, optionally resend with
     * a captcha token, then confirm.
     */
    @POST("account/email")
    suspend fun changeEmail(@Body body: ChangeEmailDto)

    @POST("account/email/resend")
    suspend fun changeEmailResendCode(@Body body: CaptchaTokenDto)

    @POST("account/email/confirm")
    suspend fun changeEmailConfirm(@Body body: ConfirmChangeEmailDto)

    @POST("account/password")
    suspend fun changePassword(@Body body: ChangePasswordDto)

    /**
     * The totp path is reached with four verbs. This POST returns a GaDto, while POST on /confirm,
     * PUT and a body-carrying DELETE each send an MfaCredentialsDto.
     */
    @POST("account/2fa/totp")
    suspend fun getGa(): GaDto

    @POST("account/2fa/totp/confirm")
    suspend fun mfaOn(@Body body: MfaCredentialsDto)

    @PUT("account/2fa/totp")
    suspend fun mfaOff(@Body body: MfaCredentialsDto)

    @HTTP(method = "DELETE", path = "account/2fa/totp", hasBody = true)
    suspend fun mfaDelete(@Body body: MfaCredentialsDto)

    /**
     * Paged by query: getAccounts(2, 20) requests account/accounts?page=2&limit=20. getAccountsAll
     * below returns the unpaged list.
     */
    @GET("account/accounts")
    suspend fun getAccounts(@Query("page") page: Int, @Query("limit") limit: Int): AccountsDto

    @GET("account/accounts/all")
    suspend fun getAccountsAll(): List<SettingsAccountDto>

    @POST("account/accounts")
    suspend fun createAccount(@Body body: CreateAccountDto)

    /**
     * Changes one sub-account's status by its numeric id; deleteAccount further down removes it
     * through the same path.
     */
    @PUT("account/accounts/{accountId}")
    suspend fun changeAccountStatus(@Path("accountId") accountId: Int, @Body body: StatusDto)


    /**
     * Switching the active account answers with a TokensDto rather than nothing.
     */
    @POST("account/accounts/change")
    suspend fun changeAccounts(@Body body: IdDto): TokensDto

    @GET("config/payouts")
    suspend fun getPayoutThresholds(): GetPayoutThresholdsDto

    /**
     * Referral lists are scoped per coin in the path and paged by query. For example, coin 3, page
     * 1 and limit 50 give account/coins/3/referrals/users?page=1&limit=50.
     */
    @GET("account/coins/{coinId}/referrals/users")
    suspend fun getReferralUsers(
        @Path("coinId") coinId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ReferralUsersDto

    @GET("account/coins/{coinId}/referrals/rewards")
    suspend fun getReferralRewards(
        @Path("coinId") coinId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ReferralRewardsDto

    @POST("account/promocodes")
    suspend fun postPromoCode(@Body body: PromoCodeDto): PostPromoCodeResultDto

    /**
     * Threshold and address are both written per coin. The address follows the same submit, resend
     * and confirm sequence as the email change, with a CodeDto for confirmation.
     */
    @POST("account/coins/{coinId}/payouts/threshold")
    suspend fun savePayoutThreshold(@Path("coinId") coinId: Int, @Body body: SavePayoutThresholdDto)

    @GET("account/signin/history")
    suspend fun getSignInHistory(@Query("page") page: Int, @Query("limit") limit: Int): LoginHistoriesDto

    @POST("account/coins/{coinId}/payouts/address")
    suspend fun savePayoutAddress(@Path("coinId") coinId: Int, @Body body: PayoutAddressDto)

    @POST("account/coins/{coinId}/payouts/address/resend")
    suspend fun payoutAddressResendCode(@Path("coinId") coinId: Int, @Body body: CaptchaTokenDto)

    @POST("account/coins/{coinId}/payouts/address/confirm")
    suspend fun payoutAddressConfirmCode(@Path("coinId") coinId: Int, @Body body: CodeDto)

    @DELETE("account/accounts/{accountId}")
    suspend fun deleteAccount(@Path("accountId") accountId: Int)

    /**
     * Watchers are listed with page and limit and are edited by numeric id, with the PUT sending a
     * PermissionsDto.
     */
    @GET("account/watchers")
    suspend fun getWatchers(@Query("page") page: Int, @Query("limit") limit: Int): WatchersDto

    @POST("account/watchers")
    suspend fun createWatcher(@Body body: CreateWatcherDto)

    @DELETE("account/watchers/{watcherId}")
    suspend fun deleteWatcher(@Path("watcherId") watcherId: Int)

    @PUT("account/watchers/{watcherId}")
    suspend fun changeWatcher(@Path("watcherId") watcherId: Int, @Body body: PermissionsDto)
}
