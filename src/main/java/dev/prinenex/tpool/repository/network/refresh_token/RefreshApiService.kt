/*
 * Declares the call that fetches fresh tokens from the refresh endpoint.
 */
package dev.prinenex.tpool.repository.network.refresh_token

import dev.prinenex.tpool.data_module.authorization.TokensDto

import retrofit2.http.POST

interface RefreshApiService {
    @POST("auth/refresh")
    suspend fun postAuthRefresh(): TokensDto
}
