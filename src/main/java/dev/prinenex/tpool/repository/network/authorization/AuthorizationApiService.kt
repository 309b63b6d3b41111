/*
 * Retrofit interface mapping authorization endpoints to suspend functions whose JSON responses are
 * decoded into DTOs. Settings, email submission and password restore send no header. Sign-in, the
 * sign-up steps, two-factor validation and sign-out put the caller's token in the Authorization
 * header. Retrofit passes the header string exactly as given, so callers add any scheme prefix
 * such as "Bearer " themselves.
 */
package dev.prinenex.tpool.repository.network.authorization

import dev.prinenex.tpool.data_module.authorization.AuthEmailDto
import dev.prinenex.tpool.data_module.authorization.AuthSettingsDto
import dev.prinenex.tpool.data_module.authorization.CodeDto
import dev.prinenex.tpool.data_module.authorization.MfaCodeDto
import dev.prinenex.tpool.data_module.authorization.PasswordDto
import dev.prinenex.tpool.data_module.authorization.PostAuthEmailDto
import dev.prinenex.tpool.data_module.authorization.RestorePasswordDto
import dev.prinenex.tpool.data_module.authorization.TokensDto
import dev.prinenex.tpool.data_module.common.NameDto
import dev.prinenex.tpool.data_module.settings.CaptchaTokenDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthorizationApiService {
    // Authorization
    @GET("auth/settings")
    suspend fun getAuthSettings(): AuthSettingsDto

    @POST("auth/email")
    suspend fun sendEmail(@Body email: PostAuthEmailDto): AuthEmailDto

    @POST("auth/signin")
    suspend fun sendPassword(@Header("Authorization") bearerToken: String, @Body password: PasswordDto): TokensDto

    @POST("auth/signup/code")
    suspend fun sendCode(@Header("Authorization") bearerToken: String, @Body code: CodeDto)

    @POST("auth/signup/code/resend")
    suspend fun resendCode(
        @Header("Authorization") bearerToken: String,
        @Body code: CaptchaTokenDto
    )

    @POST("auth/signup/password")
    suspend fun createPassword(
        @Header("Authorization") bearerToken: String,
        @Body password: PasswordDto
    )

    @POST("auth/signup/name")
    suspend fun sendAccountName(@Header("Authorization") bearerToken: String, @Body name: NameDto): TokensDto

    @POST("auth/restore")
    suspend fun restorePassword(@Body email: RestorePasswordDto)

    @POST("auth/signout")
    suspend fun logout(@Header("Authorization") bearerToken: String)

    @POST("auth/signin/2fa/totp")
    suspend fun gaValidate(
        @Header("Authorization") bearerToken: String,
        @Body code: MfaCodeDto
    ): TokensDto
}
