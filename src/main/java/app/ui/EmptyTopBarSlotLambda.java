/*
 * A BoxScope slot that draws nothing, held as lambda3 in ComposableSingletons7.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class EmptyTopBarSlotLambda implements Function3<BoxScope, Composer, Integer, Unit> {
    public static final EmptyTopBarSlotLambda INSTANCE = new EmptyTopBarSlotLambda();

    EmptyTopBarSlotLambda() {
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(BoxScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // A null BoxScope throws before this test. After it, i = 16 may skip the group, and values
        // such as 0 or 17 return with nothing drawn.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
