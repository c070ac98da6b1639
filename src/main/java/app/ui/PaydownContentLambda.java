/*
 * Renders the next mortgage payment heading inside a column scope. It loads the string through the
 * composer and passes it to textBlock with the default alignment and the color taken from the body
 * text style.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class PaydownContentLambda implements Function3 {
  public static final PaydownContentLambda INSTANCE = new PaydownContentLambda();
  PaydownContentLambda() {}

  @Override
  public Object invoke(Object receiver, Object composer, Object changed) {
    render((ColumnScope3) receiver, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void render(final ColumnScope3 $receiver, Composer $composer, int slotTable) {
    // A null receiver makes Intrinsics throw NullPointerException before any text is read.
    Intrinsics.checkNotNullParameter($receiver, "");
    // There is no skip check before this call, so every time render runs it looks up the string
    // and emits the text again.
    String string = StringResources.stringResource(R.string.next_mortgage_payment, $composer, 0);
    TransferScreensKt.textBlock(string, null, AlignmentTokens.defaultAlignment.invoke(), ThemeTokens.INSTANCE.textStyle($composer, ThemeTokens.bodyTokens).getColor(), $composer, 384, 2);
  }
}
