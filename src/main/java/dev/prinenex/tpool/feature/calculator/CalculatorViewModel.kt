/*
 * Holds the calculator screen's state in a StateFlow and updates it in response to UI events
 * routed through handleUiEvent. getDetail loads the coin list remotely and selects the coin whose
 * id matches CommonLocalRepository.coinId. onSelectCoin later re-selects from that stored list
 * without calling the network again, so a coin selection made before any load finds nothing and
 * falls back to a default coin.
 */
package dev.prinenex.tpool.feature.calculator

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.coins.CalculatorCoin
import dev.prinenex.tpool.data_module.coins.PeriodType
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.ui.base.BaseVMImpl
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CalculatorViewModel @Inject constructor(
  private val coinsRemoteStorage: CoinsRemoteStorage,
  private val settingsLocalRepository: SettingsLocalRepository
) : BaseVMImpl<CalculatorUiEvent>() {
  private val _state = MutableStateFlow(CalculatorState())
  val state: StateFlow<CalculatorState> = _state.asStateFlow()

  override fun handleUiEvent(uiEvent: CalculatorUiEvent) {
    when (uiEvent) {
      is CalculatorUiEvent.GetDetail -> getDetail()
      is CalculatorUiEvent.OnChangeCalculatorCoinDialogVisible -> onChangeCalculatorCoinDialogVisible(
        uiEvent.visibility
      )

      is CalculatorUiEvent.OnSelectCoin -> onSelectCoin(uiEvent.coinId)
      is CalculatorUiEvent.OnSelectPeriodType -> onSelectPeriodType(uiEvent.periodType)
      is CalculatorUiEvent.OnChangeHashRate -> onChangeHashRate(uiEvent.hashRate)
    }
  }

  private fun getDetail() {
    viewModelScope.launch {
      val res = coinsRemoteStorage.getCalculatorCoins()
      // Only a success handler is given, so the state is changed only when the request succeeds.
      res.onRes(onSuccess = { coins ->
        val calculatorCoin = getCalculatorCoin(
          CommonLocalRepository.coinId.value,
          coins
        )

        _state.update {
          // totalSum is the coin's own fiatProfit plus the fiatProfit of each gift, starting from
          // zero. For example, a profit of 10 with gifts of 2 and 3 gives 15. The coin dialog is
          // also closed.
          it.copy(
            calculatorCoins = coins,
            selectedCalculatorCoin = calculatorCoin,
            totalSum = calculatorCoin.fiatProfit.add(calculatorCoin.gifts.fold(
              BigDecimal.valueOf(
                0L
              )
            ) { acc, g -> acc.add(g.fiatProfit) }),
            selectedCalculatorCoinDialogVisible = false
          )
        }
      })
    }
  }

  private fun onChangeCalculatorCoinDialogVisible(visibility: Boolean) {
    _state.update {
      it.copy(
        selectedCalculatorCoinDialogVisible = visibility
      )
    }
  }

  private fun onSelectCoin(coinId: Int) {
    _state.update {
      // This looks up the coin in the list stored in state, so it needs getDetail to have filled
      // that list first.
      val calculatorCoin = getCalculatorCoin(
        coinId,
        it.calculatorCoins
      )
      it.copy(
        selectedCalculatorCoin = calculatorCoin,
        totalSum = calculatorCoin.fiatProfit.add(calculatorCoin.gifts.fold(
          BigDecimal.valueOf(
            0L
          )
        ) { acc, g -> acc.add(g.fiatProfit) }),
        selectedCalculatorCoinDialogVisible = false
      )
    }
  }

  private fun onSelectPeriodType(periodType: PeriodType) {
    _state.update {
      it.copy(
        activePeriodType = periodType
      )
    }
  }

  private fun onChangeHashRate(hashRate: String) {
    _state.update {
      // Only the dots are kept here. A length above 1 means the input has two or more dots, so
      // "1.2.3" becomes ".." and is rejected.
      val cleanedInput = hashRate.replace("[^.]".toRegex(), "")

      // more than one "." keeps the previous input
      val value = if (cleanedInput.length > 1) {
        it.hashRate
      } else {
        // All characters other than digits and dots are removed, so "12a.5" becomes "12.5".
        hashRate.replace("[^0-9.]".toRegex(), "")
      }

      // BigDecimal cannot parse an empty string or a leading dot. Empty input becomes "0", and
      // ".5" becomes "0.5".
      val numberValue = if (value.isEmpty()) {
        "0"
      } else if ((value.firstOrNull() ?: '0') == '.') {
        "0$value"
      } else {
        value
      }

      // hashRate keeps the text as typed, such as ".5", while hashRateCalc holds its numeric
      // value, such as 0.5.
      it.copy(
        hashRate = value,
        hashRateCalc = BigDecimal(numberValue)
      )
    }
  }

  fun getCalculatorCoin(coinId: Int, calculatorCoins: List<CalculatorCoin>): CalculatorCoin {
    // The first coin with a matching id wins. If none matches, a default CalculatorCoin is
    // returned instead of null.
    return calculatorCoins.find { it.coinId == coinId } ?: CalculatorCoin()
  }
}
