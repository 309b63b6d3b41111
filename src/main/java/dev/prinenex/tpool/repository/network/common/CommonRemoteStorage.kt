/*
 * Contract for loading Links remotely, with the result wrapped in NetRes.
 */
package dev.prinenex.tpool.repository.network.common

import dev.prinenex.tpool.data_module.common.Links
import dev.prinenex.tpool.data_module.repository.NetRes

interface CommonRemoteStorage {
    suspend fun getLinks(): NetRes<Links>
}
