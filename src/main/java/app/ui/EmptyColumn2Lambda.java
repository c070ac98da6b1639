/*
 * A RowScope slot that draws nothing, held as lambda2. Its body is the same as
 * EmptyColumnLambda's.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

final class EmptyColumn2Lambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final EmptyColumn2Lambda INSTANCE = new EmptyColumn2Lambda();

    EmptyColumn2Lambda() {
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // When (i & 81) == 16, for example i = 16, and the composer is skipping, the group is
        // skipped. Any other value, such as 0 or 17, returns without drawing.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
