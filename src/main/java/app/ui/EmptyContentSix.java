package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty content. When inputs are unchanged and the composer is skipping, it jumps to the group
 * end; otherwise it emits nothing.
 */
final class EmptyContentSix implements Function2 {
    public static final EmptyContentSix INSTANCE = new EmptyContentSix();

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
