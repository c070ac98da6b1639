/*
 * The content slot, taking PaddingValues, that ScaffoldLambda passes to Scaffold as lambda7. It
 * draws nothing on any path.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;

final class EmptyBottomSlotLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    public static final EmptyBottomSlotLambda INSTANCE = new EmptyBottomSlotLambda();

    EmptyBottomSlotLambda() {
    }

    @Override
    public Unit invoke(PaddingValues scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(PaddingValues scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // With mask 81, i = 16 or i = 18 (18 & 81 = 16) permits a skip, while i = 17 does not. No
        // else branch exists, so the unskipped path also emits nothing.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
