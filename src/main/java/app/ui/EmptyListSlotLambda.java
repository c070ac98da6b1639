/*
 * The content slot, taking PaddingValues, that SearchTopBarLambda passes to Scaffold as lambda14.
 * It draws nothing whether or not it skips.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;

final class EmptyListSlotLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    public static final EmptyListSlotLambda INSTANCE = new EmptyListSlotLambda();

    EmptyListSlotLambda() {
    }

    @Override
    public Unit invoke(PaddingValues scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(PaddingValues scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // For i = 16, 16 & 81 = 16, so the group may be skipped. For i = 80, 80 & 81 = 80 and the
        // method returns without drawing.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
