/*
 * A content slot that takes PaddingValues and draws nothing. ComposableSingletons7 holds it as
 * lambda22.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;

final class EmptyActionSlotLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    public static final EmptyActionSlotLambda INSTANCE = new EmptyActionSlotLambda();

    EmptyActionSlotLambda() {
    }

    @Override
    public Unit invoke(PaddingValues scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(PaddingValues scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // 81 is 64 + 16 + 1, so i = 16 lets the composer skip the group, while i = 0 or i = 17
        // falls through. Either way nothing is emitted, and a null scope has already thrown above.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
