/*
 * Pairs the stored tokens with the current PIN code in one value.
 */
package dev.prinenex.tpool.flow.splashscreen

import dev.prinenex.tpool.data_module.authorization.Tokens

data class SplashScreenCombineNavigation(val tokens: Tokens, val currentPinCode: String)
