/*
 * Renders the stratum settings screen purely from a StratumState and caller-supplied callbacks, so
 * the screen itself keeps no selection or dialog state. A toolbar sits above a lazy list that
 * shows the selected coin, optional location and region pickers, stratum details, one row per
 * stratum of the selected location, and fixed trailing rows. Every tap only invokes a passed
 * lambda, so the caller handles dialog visibility and pinging.
 */
package dev.prinenex.tpool.feature.stratums

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.coin.NamedSelectedItem
import dev.prinenex.tpool.ui_module.views.coin.StratumsSelectedCoin
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun StratumsScreen(
    state: StratumState,
    onChangeInfoDialogVisible: () -> Unit,
    onChangeStratumDialogVisible: () -> Unit,
    onChangeLocationDialogVisible: () -> Unit,
    onChangeRegionDialogVisible: () -> Unit,
    onClickPing: () -> Unit,
) {
    // The controller may be null, and the safe call in the back handler then makes the back tap do
    // nothing.
    val navController = LocalNavController.current

    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
    ) {
        NavigationToolbar(
            onClickBack = { navController?.popBackStack() },
            text = stringResource(R.string.stratums_toolbar)
        )
        // The 120.dp bottom content padding lets the list scroll that far past its final item.
        LazyColumn(
            contentPadding = PaddingValues(top = 12.dp, bottom = 120.dp)
        ) {

            item {
                FeatureTopBar()
            }

            item {
                StratumsSelectedCoin(
                    selectedStratum = state.selectedStratum,
                    onClick = onChangeStratumDialogVisible,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }

            // When no location is selected this block adds no item, so the list's item count and
            // positions change with state.
            state.selectedLocation?.let {
                item {
                    // painterResource is composable, so the fallback painter must be resolved here
                    // during composition; the transform lambda below is not composable and cannot
                    // call it.
                    val errorPainter = painterResource(R.drawable.img_world)
                    NamedSelectedItem(
                        title = stringResource(R.string.stratums_select_location),
                        textCard = it.name,
                        onClick = onChangeLocationDialogVisible,
                        modifier = Modifier.padding(top = 20.dp)
                    ) {
                        // Only the Error state is replaced, while Empty, loading and success
                        // states pass through unchanged; a null contentDescription marks the icon
                        // as decorative for accessibility.
                        AsyncImage(
                            model = "https://new.coinsite.example/images/" + it.imageUrl,
                            modifier = Modifier
                                .size(30.dp),
                            contentDescription = null,
                            // Failed loads fall back to the world image
                            transform = { state ->
                                when (state) {
                                    is AsyncImagePainter.State.Error ->
                                        state.copy(painter = errorPainter)
                                    is AsyncImagePainter.State.Empty -> state
                                    else -> state
                                }
                            }
                        )
                    }
                }
            }

            state.selectedRegion?.let {
                item {
                    RegionItem(it, onClickItem = onChangeRegionDialogVisible)
                }
            }

            // StratumItem gets the whole state rather than just the stratum, along with the ping
            // callback.
            if (state.selectedStratum != null) {
                item {
                    StratumItem(state, onClickPing)
                }
            }

            // Each stratum gets its own item with no key, so rows are tracked by position; a null
            // location or null stratums list adds no rows.
            state.selectedLocation?.stratums?.forEach {
                item {
                    StratumNameItem(it)
                }
            }

            // Unlike the rows above, this info item is added whether or not anything is selected.
            item {
                StratumInfoItem(state)
            }

            item {
                WIP()
            }

            item { Spacer(modifier = Modifier.height(20.dp)) }

            item { InfoItem(onChangeInfoDialogVisible) }
        }
    }
}
