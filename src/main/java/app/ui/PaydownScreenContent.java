/*
 * Holds one composable screen lambda that wraps PaydownScreenContentLambda and is created once,
 * when the class loads.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaydownScreenContent {
  public static final PaydownScreenContent INSTANCE;

  /**
   * The field is public, static and not final; assigning it replaces what getContent returns
   * everywhere.
   */
  public static Function2<Composer, Integer, Unit> content = (Function2) ComposableLambdaKt.composableLambdaInstance(1084147495, false, PaydownScreenContentLambda.INSTANCE);

  public final Function2<Composer, Integer, Unit> getContent() {
    return this.content;
  }

  static {
    PaydownScreenContent paydownScreenContent = new PaydownScreenContent();
    INSTANCE = paydownScreenContent;
  }
}
