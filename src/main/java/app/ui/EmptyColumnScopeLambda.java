/*
 * The empty content slot, taking PaddingValues, that ContentTopBarLambda hands to Scaffold as
 * lambda19. It emits nothing on any path.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;

final class EmptyColumnScopeLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    public static final EmptyColumnScopeLambda INSTANCE = new EmptyColumnScopeLambda();

    EmptyColumnScopeLambda() {
    }

    @Override
    public Unit invoke(PaddingValues scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(PaddingValues scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // i & 81 keeps bits 64, 16 and 1. The test matches only when bit 16 alone of those is set,
        // e.g. i = 16, and the composer is skipping. Otherwise the method simply returns.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
