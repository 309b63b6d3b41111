/*
 * Draws one 80dp circular key that acts as a fingerprint trigger when the PIN is empty and as a
 * backspace once digits are entered. The biometry flag from the local authorization repository
 * only decides whether the fingerprint icon is shown. pinLength and enabled decide which callback
 * receives taps. Both icons sit centered in one Box and fade in or out, so they cross-fade in
 * place when the length goes from zero to one.
 */
package dev.prinenex.tpool.flow.pin_code.pin_code_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush

@Composable
fun BackPressedOrFingerprint(
    pinLength: Int,
    enabled: Boolean,
    onClickFingerprint: () -> Unit,
    onClickBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Collected only while the lifecycle is at least started; this flag affects the icon below,
    // not which callback is attached.
    val state by AuthorizationLocalRepository.biometryIsPresent.collectAsStateWithLifecycle()

    // Clipping before clickable keeps the ripple inside the circle.
    val baseModifier = modifier
        .size(80.dp)
        .clip(CircleShape)

    // Empty pin opens the fingerprint prompt, otherwise the button erases the last digit
    val computedModifier = when {
        pinLength == 0 && enabled -> baseModifier.clickable(onClick = onClickFingerprint)
        // Erasing ignores enabled, so with pinLength 3 and enabled false a tap still reaches
        // onClickBackPressed; with pinLength 0 and enabled false the circle gets no click handler.
        pinLength > 0 -> baseModifier.clickable(onClick = onClickBackPressed)
        else -> baseModifier
    }

    Box(
        modifier = computedModifier,
        contentAlignment = Alignment.Center
    ) {
        // The fingerprint icon is composed only when biometry is present and the key is enabled;
        // its visibility then animates on whether the PIN is empty.
        if (state && enabled) {
            FadeInFadeOutAnimation(
                visible = pinLength == 0,
                content = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_fingerprint),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .textGradient(gradientBrush())
                    )
                }
            )
        }
        FadeInFadeOutAnimation(
            visible = pinLength > 0,
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_back_space),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .textGradient(gradientBrush())
                )

            }
        )
    }
}
