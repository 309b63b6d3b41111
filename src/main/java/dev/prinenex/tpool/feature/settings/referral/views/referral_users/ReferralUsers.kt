/*
 * Shows a title above a scrolling list of referral uses, faded in or out by `visible`, and asks
 * the caller for more data by calling `getNextPage`. The list's scroll state feeds a derived flag
 * saying whether the list is near its end. An effect keyed on that flag and on `referralUses`
 * requests a page when nothing is loaded yet, or when more uses remain and the flag is set.
 */
package dev.prinenex.tpool.feature.settings.referral.views.referral_users

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.ReferralUses
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen

@Composable
fun ReferralUsers(
    referralUses: ReferralUses?,
    visible: Boolean,
    getNextPage: () -> Unit,
) {
    FadeInFadeOutAnimation(visible) {
        val listState = rememberLazyListState()

        // True when the list is empty or the last visible item is within 4 of the end
        val shouldStartPaginate = remember {
            // `derivedStateOf` recomputes from `layoutInfo` on scroll but only signals a change
            // when the Boolean flips. For example, with 20 items the flag becomes true once item
            // 16 is the last visible one, since 16 >= 20 - 4.
            derivedStateOf {
                if(listState.layoutInfo.totalItemsCount == 0) {
                    true
                } else {
                    val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                    // If items exist but none are visible, index 0 is used, so the flag is true
                    // only when there are 4 items or fewer.
                    val lastVisibleItemIndex = lastVisibleItem?.index ?: 0

                    lastVisibleItemIndex >= listState.layoutInfo.totalItemsCount - 4
                }
            }
        }

        // The effect reruns when a new page arrives. If the flag is still true, it requests again
        // until `items.size` reaches `total`.
        LaunchedEffect(shouldStartPaginate.value, referralUses) {
            if (
                referralUses == null ||
                (referralUses.total > referralUses.items.size && shouldStartPaginate.value)
            ) {
                getNextPage()
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ReferralUsersTitleRow(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            )

            LazyColumn(
                modifier = Modifier
                    .padding(top = 16.dp),
                state = listState,
                contentPadding = PaddingValues(bottom = bottomPaddingScreen),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // A null `referralUses` renders no rows. The item count is then 0, so the flag
                // reads true.
                items(referralUses?.items ?: emptyList()) { user ->
                    ReferralUsersItem(referral = user)
                }
            }
        }
    }
}
