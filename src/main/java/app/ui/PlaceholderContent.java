/*
 * Draws an empty, full-width Box 300 high and decorated by JavaCompose.shimmerPlaceholder; it is
 * the body behind placeholderContent in OfferComposables.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    PlaceholderContent() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the change flags, which the generic Function2 signature
        // delivers as Object.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // nothing changed since the last composition
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifiers build from the inside out: full width first, then JavaCompose.height with
            // 300, then shimmerPlaceholder with true as its second argument. The Box has no
            // content of its own.
            BoxKt.Box(JavaCompose.shimmerPlaceholder(JavaCompose.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 300), true, composer, 0), composer, 0);
        }
    }
}
