/*
 * Holds one composable lambda, created once when the class loads, that renders
 * PreviewScreenContent; the getter returns that same shared instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoDepositPreviewScreens {
  public static final AutoDepositPreviewScreens INSTANCE = new AutoDepositPreviewScreens();
  public static Function2<Composer, Integer, Unit> previewScreen = (Function2) ComposableLambdaKt.composableLambdaInstance(-310953444, false, PreviewScreenContent.INSTANCE);

  public final Function2<Composer, Integer, Unit> getPreviewScreen() {
    return previewScreen;
  }
}
