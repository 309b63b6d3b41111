/*
 * Renders a promo code entry screen with a back toolbar, a text field and an activate button
 * pinned to the bottom. State flows one way: the view model's uiState is collected as Compose
 * state, and each edit or tap goes back as a PromoCodeUiEvent through handleUiEvent. Collection is
 * lifecycle-aware, so it pauses while the screen is below the started state.
 */
package dev.prinenex.tpool.feature.settings.promocode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun PromoCodeScreen(
    viewModel: PromoCodeViewModel = hiltViewModel()
) {
    // The controller may be null, and then the back tap does nothing because of the safe call
    // below.
    val localNavController = LocalNavController.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .bottomNavigationPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Each callback is remembered and keyed on its target, so recompositions reuse one lambda
        // until the controller or view model changes.
        NavigationToolbar(
            onClickBack = remember(localNavController) {
                { localNavController?.popBackStack() }
            },
            text = stringResource(R.string.settings_promo_code)
        )
        TextFieldAndName(
            text = uiState.promoCode,
            onChangeText = remember(viewModel) {
                { viewModel.handleUiEvent(PromoCodeUiEvent.OnChangePromoCode(it)) }
            },
            modifier = Modifier.padding(vertical = 20.dp)
        )

        // The weighted spacer takes all height left in the Column, which pushes the button to the
        // bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // The gradient shows only for a code with a non-blank character, so "  " stays plain, but
        // the click event is sent whatever the text.
        GradientButton(
            onClick = remember(viewModel) {
                { viewModel.handleUiEvent(PromoCodeUiEvent.OnClickActivate) }
            },
            text = stringResource(R.string.promo_code_activate),
            gradient = uiState.promoCode.isNotBlank(),
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
        )
    }
}
