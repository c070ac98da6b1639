/*
 * Renders one list entry by calling the caller's item-content lambda with the stored item.
 * CardListContent creates one instance per item, so the item and lambda stay paired.
 */
package app.ui;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class CardItemBody implements Function3 {
    final Function3 $itemContent;
    final Object $item;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // Skips only when the force bit is clear, the masked flags equal 16 and the composer
        // allows skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as change flags, so the item lambda cannot take any argument as
            // known-unchanged and checks for itself.
            this.$itemContent.invoke(this.$item, composer, 0);
        }
    }

    CardItemBody(Function3 function3, Object item) {
        this.$itemContent = function3;
        this.$item = item;
    }
}
