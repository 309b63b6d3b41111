/*
 * Keeps coin state in companion-object flows, so every instance of the repository reads and writes
 * the same coin detail, workers and refresh signal. The setters replace the whole value.
 * updateStats broadcasts a coin id to collectors of needUpdateStats.
 */
package dev.prinenex.tpool.repository.network.coins

import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.data_module.workers.Workers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CoinsLocalRepository() {
    companion object {
        /**
         * Has no replay or buffer, so emit waits for current subscribers, and an id emitted while
         * nobody collects is dropped.
         */
        private val _needUpdateStats = MutableSharedFlow<Int>()
        val needUpdateStats: SharedFlow<Int> = _needUpdateStats
        private val _coinDetail = MutableStateFlow(CoinDetail())
        val coinDetail = _coinDetail.asStateFlow()
        private val _workers = MutableStateFlow(Workers())
        val workers = _workers.asStateFlow()
    }

    fun updateStats(coinId: Int) {
        // A new IO scope is launched for each call, so callers need not suspend while emit waits
        // for collectors.
        CoroutineScope(Dispatchers.IO).launch {
            _needUpdateStats.emit(coinId)
        }
    }

    fun setCoinDetail(coinDetail: CoinDetail) {
        // The lambda ignores the old value. StateFlow emits nothing when the new value equals the
        // current one.
        _coinDetail.update { coinDetail }
    }
    fun setWorkers(workers: Workers) {
        _workers.update { workers }
    }
}
