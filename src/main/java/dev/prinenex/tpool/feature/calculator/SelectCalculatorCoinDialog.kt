/*
 * Turns the calculator coins into list-dialog items and shows them in a ListDialog. A click on an
 * item reports that item's coin id through onSelectCoinId.
 */
package dev.prinenex.tpool.feature.calculator

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.data_module.coins.CalculatorCoin
import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

@Composable
fun SelectCalculatorCoinDialog(
  visible: Boolean,
  onDismissRequest: () -> Unit,
  coins: List<CalculatorCoin>,
  selectedCoinId: Int,
  onSelectCoinId: (Int) -> Unit,
) {
  // Each coin becomes one item that carries its gifts' images. Every coin whose id equals
  // selectedCoinId is marked as selected.
  val dialogItems = coins.map {
    DialogItem(
      id = it.coinId,
      imageUrl = it.imageUrl,
      name = it.coinName,
      isSelected = it.coinId == selectedCoinId,
      imagesUrl = it.gifts.map { it.imageUrl }
    )
  }
  ListDialog(
    visible = visible,
    onDismissRequest = onDismissRequest,
    items = dialogItems,
    onClickItem = {
      onSelectCoinId(it.id)
    },
    title = stringResource(R.string.stratums_select_coin)
  )
}
