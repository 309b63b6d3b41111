/*
 * Retrofit endpoint that loads configuration content with a GET on config/content.
 */
package dev.prinenex.tpool.repository.network.common

import dev.prinenex.tpool.data_module.common.ConfigContentDto

import retrofit2.http.GET

interface CommonApiService {

    @GET("config/content")
    suspend fun getLinks(): ConfigContentDto
}
