/*
 * Composes nothing: invoke casts its arguments and calls content, which either skips the group or
 * falls through without emitting anything.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class NoOpContent implements Function2 {
    public static final NoOpContent INSTANCE = new NoOpContent();

    /**
     * Both branches leave the composition empty, and only the skip path touches the composer.
     */
    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
