/*
 * Supplies the rows of the stratums screen: an info line, a region picker, a heading with a ping
 * button, each stratum address, the worker credentials and an info link. Each row reads only what
 * it is passed, either a StratumState or a plain value, and hands taps back through lambdas, so
 * state stays with the caller. Most rows set their own top padding, 20 dp before a section and 8
 * dp before an address line, so they stack in a column without extra spacers.
 */
package dev.prinenex.tpool.feature.stratums

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.StratumRegion
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.coin.NamedSelectedItem
import dev.prinenex.tpool.ui_module.views.text.style.NormalSemiboldTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground

/**
 * Only the explanatory stratums_info text, in small secondary style, with no padding of its own.
 */
@Composable
fun FeatureTopBar() {
    SmallTextSecondaryOnBackground(text = stringResource(R.string.stratums_info))
}

/**
 * Shows the chosen region's name under the select-region title; a tap goes straight to
 * onClickItem.
 */
@Composable
fun RegionItem(region: StratumRegion, onClickItem: () -> Unit) {
    NamedSelectedItem(
        title = stringResource(R.string.stratums_select_region),
        textCard = region.name,
        onClick = onClickItem,
        modifier = Modifier.padding(top = 20.dp)
    )
}

/**
 * Heading of the address list with the ping button; the last ping result is shown beside it.
 */
@Composable
fun StratumItem(state: StratumState, onClickPing: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NormalSemiboldTextOnBackground(
            text = stringResource(R.string.stratums_text),
            modifier = Modifier.weight(1f)
        )
        // Only the icon and its label are clickable, not the heading, so the tap area ends at the
        // ping text.
        Row(
            modifier = Modifier.clickable { onClickPing() },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_ping),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            // An empty ping string shows the plain ping prompt. Otherwise the value is followed by
            // a space and the stratums_ping_res string, so "42" shows as "42 " plus that string.
            NormalTextOnBackground(
                text = if (state.ping.isEmpty()) stringResource(R.string.stratums_ping)
                else state.ping + " " + stringResource(R.string.stratums_ping_res)
            )
        }
    }
}

/**
 * One address line, 8 dp below the previous one.
 */
@Composable
fun StratumNameItem(stratum: String) {
    NormalTextOnBackground(
        text = stratum,
        modifier = Modifier.padding(top = 8.dp)
    )
}

/**
 * What a rig needs beside the address: the worker name (account name, a dot, the worker) and any
 * password.
 */
@Composable
fun StratumInfoItem(state: StratumState) {
    // Five text lines spaced 8 dp apart: the worker-name heading, the worker name, its hint, the
    // password heading and the password text.
    Column(
        modifier = Modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        NormalSemiboldTextOnBackground(text = stringResource(R.string.stratums_worker_name))
        // The worker name is userName, a dot, then the stratums_worker string, so a userName of
        // "acc" gives "acc." followed by that string.
        NormalTextOnBackground(text = state.userName + "." + stringResource(R.string.stratums_worker))
        SmallTextSecondaryOnBackground(text = stringResource(R.string.stratums_worker_name_info))
        NormalSemiboldTextOnBackground(text = stringResource(R.string.stratums_password))
        NormalTextOnBackground(text = stringResource(R.string.stratums_password_text))
    }
}

/**
 * Placeholder row for a section not yet built; it draws nothing.
 */
@Composable
fun WIP() {
}

/**
 * The label is text_question formatted with the stratums_dialog_nice_hash string as its argument.
 * The whole icon-and-text row calls onClick.
 */
@Composable
fun InfoItem(onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 18 dp icon matches the ping icon's size, so both inline rows line up.
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        NormalTextOnBackground(
            text = stringResource(R.string.text_question, stringResource(R.string.stratums_dialog_nice_hash))
        )
    }
}
