/*
 * Holds one composable column-content lambda that wraps PaydownContentLambda and is built once,
 * when the class loads, through composableLambdaInstance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PaydownComposables {
  public static final PaydownComposables INSTANCE;

  /**
   * The field is public, static and not final, so reassigning it changes what getContent returns
   * for every caller.
   */
  public static Function3<ColumnScope3, Composer, Integer, Unit> content = (Function3) ComposableLambdaKt.composableLambdaInstance(452750875, false, PaydownContentLambda.INSTANCE);

  /**
   * An instance method that reads the static field, so INSTANCE and any other instance return the
   * same lambda.
   */
  public final Function3<ColumnScope3, Composer, Integer, Unit> getContent() {
    return this.content;
  }

  static {
    PaydownComposables paydownComposables = new PaydownComposables();
    INSTANCE = paydownComposables;
  }
}
