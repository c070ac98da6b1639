/*
 * A RowScope slot that draws nothing, held as lambda1 in ComposableSingletons7.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

final class EmptyColumnLambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final EmptyColumnLambda INSTANCE = new EmptyColumnLambda();

    EmptyColumnLambda() {
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope scope, Composer composer, int i) {
        // The scope check runs first, so a null RowScope throws even on runs that would otherwise
        // skip. After that, i = 16 may skip, and i = 0 or 17 returns with nothing drawn.
        Intrinsics.checkNotNullParameter(scope, "");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
