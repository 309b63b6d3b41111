/*
 * Implements CommonRemoteStorage by calling CommonApiService inside the sendRequest wrapper
 * inherited from RefreshToken.
 */
package dev.prinenex.tpool.repository.network.common

import dev.prinenex.tpool.data_module.common.Links
import dev.prinenex.tpool.data_module.common.toData
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken

import javax.inject.Inject

class CommonRemoteStorageImpl @Inject constructor(
    private val apiService: CommonApiService,
) : RefreshToken(), CommonRemoteStorage {

    override suspend fun getLinks(): NetRes<Links> {
        return sendRequest {
            // Converts the DTO with toData and keeps only its links.
            apiService.getLinks().toData.links
        }
    }
}
