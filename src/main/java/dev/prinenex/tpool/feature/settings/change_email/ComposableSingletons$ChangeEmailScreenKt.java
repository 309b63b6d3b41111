/*
 * Holds the alert-icon composable as a static instance, created once when the class loads, so the
 * screen reuses the same lambda on every recomposition.
 */
package dev.prinenex.tpool.feature.settings.change_email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChangeEmailScreenKt {
   public static final ComposableSingletons$ChangeEmailScreenKt INSTANCE = new ComposableSingletons$ChangeEmailScreenKt();
   /**
    * The key -1033010092 is the same group key that the icon body reports in its trace event.
    */
   private static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1033010092, false, ChangeEmailScreenLambda1.INSTANCE);

   public final Function2<Composer, Integer, Unit> getLambda_1$settings_release() {
      return lambda_1;
   }
}
