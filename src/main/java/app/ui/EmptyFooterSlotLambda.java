package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.IconButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class EmptyFooterSlotLambda implements Function3<BoxScope, Composer, Integer, Unit> {
    public static final EmptyFooterSlotLambda INSTANCE = new EmptyFooterSlotLambda();

    EmptyFooterSlotLambda() {
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Uses mask 81 like the empty slot lambdas, but this one draws content: an IconButton
     * with a do-nothing click handler and lambda11, the lock icon.
     */
    public final void Content(BoxScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconButtonKt.IconButton(() -> emptyOnClick(), null, false, null, ComposableSingletons7.INSTANCE.getLambda11(), composer, 24582, 14);
        }
    }

    private static final Unit emptyOnClick() {
        return Unit.INSTANCE;
    }
}
