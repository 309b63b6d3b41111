/*
 * Draws an alert icon from a vector drawable, tinted with the theme's error-container color, as
 * one shared composable body. The boxed invoke unboxes the change flags and calls the int
 * overload. That overload either skips, or emits the icon and wraps it in trace events while
 * tracing is on.
 */
package dev.prinenex.tpool.feature.settings.change_email;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import dev.prinenex.tpool.ui.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChangeEmailScreenLambda1 implements Function2<Composer, Integer, Unit> {
   public static final ChangeEmailScreenLambda1 INSTANCE = new ChangeEmailScreenLambda1();

   @Override
   public Unit invoke(Composer $composer, Integer $changed) {
      invoke($composer, $changed.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      ComposerKt.sourceInformation($composer, "C61@2463L35,63@2583L11,60@2411L216:ChangeEmailScreen.kt#6axnj5");
      // When the low two bits equal 2, no input changed. If the composer also allows skipping, the
      // output already in place is kept and nothing is recomposed.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1033010092, $changed, -1, "dev.prinenex.tpool.feature.settings.change_email.ComposableSingletons$ChangeEmailScreenKt.lambda-1.<anonymous> (ChangeEmailScreen.kt:60)");
         }

         // The content description is null, so the icon gives assistive tools no label of its own.
         IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, dev.prinenex.tpool.res_module.R.drawable.ic_alert, $composer, 6), null, null, AppTheme.INSTANCE.getColorScheme($composer, AppTheme.$stable).getErrorContainer_0d7_KjU(), $composer, 48, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }
}
