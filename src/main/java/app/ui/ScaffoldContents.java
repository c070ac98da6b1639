/*
 * Holds one four-argument composable lambda, over a ScaffoldScope and a ScaffoldStateHolder, that
 * wraps ScaffoldLambda and is built once at class load.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ScaffoldContents {
  public static final ScaffoldContents INSTANCE;

  public static Function4<ScaffoldScope, ScaffoldStateHolder, Composer, Integer, Unit> scaffoldContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1925407834, false, ScaffoldLambda.INSTANCE);

  /**
   * Reads the public static field, which anyone can reassign, so the lambda returned can change.
   */
  public final Function4<ScaffoldScope, ScaffoldStateHolder, Composer, Integer, Unit> getScaffoldContent() {
    return this.scaffoldContent;
  }

  static {
    ScaffoldContents scaffoldContents = new ScaffoldContents();
    INSTANCE = scaffoldContents;
  }
}
