/*
 * Wraps each AuthorizationApiService request in sendRequest, or sendRequestRefresh for logout,
 * both inherited from RefreshToken, and returns NetRes results. Several calls read the current
 * token from AuthorizationLocalRepository at call time and send it as a Bearer header, so that
 * token must be stored before they run. Responses with DTO bodies are mapped to domain types
 * through toData, and the other calls return the raw response typed as Any.
 */
package dev.prinenex.tpool.repository.network.authorization

import dev.prinenex.tpool.data_module.authorization.AuthEmail
import dev.prinenex.tpool.data_module.authorization.AuthEmailDto
import dev.prinenex.tpool.data_module.authorization.AuthSettings
import dev.prinenex.tpool.data_module.authorization.CodeDto
import dev.prinenex.tpool.data_module.authorization.MfaCodeDto
import dev.prinenex.tpool.data_module.authorization.PasswordDto
import dev.prinenex.tpool.data_module.authorization.PostAuthEmail
import dev.prinenex.tpool.data_module.authorization.RestorePassword
import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.authorization.toData
import dev.prinenex.tpool.data_module.authorization.toDto
import dev.prinenex.tpool.data_module.common.NameDto
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.data_module.settings.CaptchaTokenDto
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken

import javax.inject.Inject

class AuthorizationRemoteStorageImpl @Inject constructor(
    private val apiService: AuthorizationApiService
): RefreshToken(), AuthorizationRemoteStorage {

    /**
     * Sends no Authorization header; only the mapped email body goes out.
     */
    override suspend fun sendEmail(postAuthEmail: PostAuthEmail): NetRes<AuthEmail> {
        return sendRequest {
            apiService.sendEmail( postAuthEmail.toDto).toData
        }
    }

    /**
     * The captcha token goes in the request body, while the stored token is sent in the header.
     */
    override suspend fun resendCode(captchaToken: String): NetRes<Any> {
        return sendRequest{ apiService.resendCode(
            "Bearer ${AuthorizationLocalRepository.token.value}",
            CaptchaTokenDto(captchaToken)
        ) }
    }

    override suspend fun getAuthSettings(): NetRes<AuthSettings> {
        return sendRequest { apiService.getAuthSettings().toData }
    }

    override suspend fun sendCode(code: String): NetRes<Any> {
        return sendRequest {
            apiService.sendCode("Bearer ${AuthorizationLocalRepository.token.value}", CodeDto(code))
        }
    }


    override suspend fun createPassword(password: String): NetRes<Any> {
        return sendRequest {
            apiService.createPassword("Bearer ${AuthorizationLocalRepository.token.value}", PasswordDto(password))
        }
    }

    /**
     * Unlike the code and password steps, this one maps its response into Tokens.
     */
    override suspend fun sendAccountName(accountName: String): NetRes<Tokens> {
        return sendRequest {
            apiService.sendAccountName("Bearer ${AuthorizationLocalRepository.token.value}", NameDto(accountName)).toData
        }
    }

    override suspend fun sendPassword(password: String): NetRes<Tokens> {
        return sendRequest {
            apiService.sendPassword("Bearer ${AuthorizationLocalRepository.token.value}", PasswordDto(password)).toData
        }
    }

    /**
     * Sends no Authorization header; the RestorePassword value is converted to its DTO as the
     * whole request.
     */
    override suspend fun restorePassword(password: RestorePassword): NetRes<Any> {
        return sendRequest {
            apiService.restorePassword(password.toDto)
        }
    }

    /**
     * Authorized with the MFA token passed by the caller, not with any token held in
     * AuthorizationLocalRepository.
     */
    override suspend fun gaValidate(mfaToken: String, code: String): NetRes<Tokens> {
        return sendRequest { apiService.gaValidate("Bearer $mfaToken", MfaCodeDto(code)).toData }
    }

    // Logout is authorized with the refresh token, not the access token
    override suspend fun logout(): NetRes<Any> {
        return sendRequestRefresh {
            apiService.logout("Bearer ${AuthorizationLocalRepository.tokens.value?.refreshToken}")
        }
    }

    /**
     * Turns a null token or type into an empty string instead of failing, so a DTO with token
     * "abc" and type null maps to AuthEmail("abc", "").
     */
    private val AuthEmailDto.toData: AuthEmail
        get() {
            return AuthEmail(token ?: "", type ?: "")
        }



}
