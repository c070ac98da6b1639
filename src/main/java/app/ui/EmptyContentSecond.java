package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

final class EmptyContentSecond implements Function2 {
    public static final EmptyContentSecond INSTANCE = new EmptyContentSecond();

    /**
     * Throws ClassCastException on a non-Composer composer or a non-Number changed.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Nothing is emitted on either branch; only the skip path touches the composer.
     */
    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
