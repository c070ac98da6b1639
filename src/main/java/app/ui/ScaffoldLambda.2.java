/*
 * Composable body for scaffold content that checks that the scope and state arguments are non-null
 * and then draws nothing. invoke casts all four arguments, unboxes the flags and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class ScaffoldLambda implements Function4 {
  public static final ScaffoldLambda INSTANCE = new ScaffoldLambda();
  ScaffoldLambda() {}

  @Override
  public Object invoke(Object receiver, Object state, Object composer, Object changed) {
    render((ScaffoldScope) receiver, (ScaffoldStateHolder) state, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  /**
   * The composer and flags are not read, and there is no skip check; a null scope or state throws
   * NullPointerException.
   */
  public final void render(final ScaffoldScope $receiver, final ScaffoldStateHolder it, Composer $composer, int slotTable) {
    Intrinsics.checkNotNullParameter($receiver, "");
    Intrinsics.checkNotNullParameter(it, "");
  }
}
