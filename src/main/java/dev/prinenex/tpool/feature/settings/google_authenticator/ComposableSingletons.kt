/*
 * Holds one stored lazy-list item lambda that draws GoogleAuthenticatorText with 20 dp of top
 * padding.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.feature.settings.google_authenticator.views.GoogleAuthenticatorText

internal object ComposableSingletons {

    internal object GoogleAuthenticatorScreenKt {

        /**
         * Kept as a val in an object, so every reference returns the same lambda instance.
         */
        internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
            GoogleAuthenticatorText(modifier = Modifier.padding(top = 20.dp))
        }
    }
}
