/*
 * Singleton composable body that shows an AccessCard's display text through TextWithUrls.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class CardDetailLambda implements Function3 {
    public static final CardDetailLambda INSTANCE = new CardDetailLambda();

    @Override
    public Object invoke(Object card, Object composer, Object changed) {
        content((AccessCard) card, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AccessCard card, Composer composer, int i) {
        // There is no skip check, so the text is composed on every call; a null card throws from
        // the Kotlin null check before anything is drawn.
        Intrinsics.checkNotNullParameter(card, "");
        TextWithUrlsKt.TextWithUrls((CharSequence) card.getDisplayText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
    }
}
