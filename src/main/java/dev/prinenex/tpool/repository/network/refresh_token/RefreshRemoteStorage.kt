/*
 * Shares a cached set of refreshed tokens and a way to ask for a new one.
 */
package dev.prinenex.tpool.repository.network.refresh_token

import dev.prinenex.tpool.data_module.authorization.Tokens

interface RefreshRemoteStorage {
    fun needRefreshToken()
    var tokens: Tokens?
}
