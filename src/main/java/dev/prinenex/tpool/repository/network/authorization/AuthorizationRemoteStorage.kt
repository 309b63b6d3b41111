/*
 * Declares authorization operations in domain types rather than DTOs, wrapping every result in
 * NetRes instead of returning raw values. The methods mirror the API service endpoints but take no
 * bearer token, so any token handling lies with the implementation.
 */
package dev.prinenex.tpool.repository.network.authorization

import dev.prinenex.tpool.data_module.authorization.AuthEmail
import dev.prinenex.tpool.data_module.authorization.AuthSettings
import dev.prinenex.tpool.data_module.authorization.PostAuthEmail
import dev.prinenex.tpool.data_module.authorization.RestorePassword
import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.repository.NetRes

interface AuthorizationRemoteStorage {
    suspend fun getAuthSettings(): NetRes<AuthSettings>
    suspend fun sendEmail(postAuthEmail: PostAuthEmail): NetRes<AuthEmail>
    suspend fun sendPassword(password: String): NetRes<Tokens>
    /**
     * NetRes<Any> is used for the calls whose API counterpart returns Unit and carries no payload.
     */
    suspend fun sendCode(code: String): NetRes<Any>
    suspend fun resendCode(captchaToken: String): NetRes<Any>
    suspend fun createPassword(password: String): NetRes<Any>
    suspend fun sendAccountName(accountName: String): NetRes<Tokens>
    suspend fun restorePassword(restorePassword: RestorePassword): NetRes<Any>
    suspend fun logout(): NetRes<Any>
    /**
     * Takes an MFA token alongside the code, whereas the API counterpart receives a header token
     * and an MfaCodeDto body.
     */
    suspend fun gaValidate(mfaToken: String, code: String): NetRes<Tokens>
}
