/*
 * Fills the action slot, lambda10, of the reset-PIN toolbar with an ActionButton whose click
 * handler does nothing. Its RowScope must not be null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ToolbarIconLambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ToolbarIconLambda INSTANCE = new ToolbarIconLambda();

    ToolbarIconLambda() {
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // The test holds for i = 16 or i = 18 (18 & 81 = 16) when the composer is skipping. i = 17
        // always reaches the ActionButton.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ToolbarKt.ActionButton(() -> emptyOnClick(), composer, 6);
    }

    /**
     * Returns Unit.INSTANCE and nothing more, so pressing the action changes no state.
     */
    private static final Unit emptyOnClick() {
        return Unit.INSTANCE;
    }
}
