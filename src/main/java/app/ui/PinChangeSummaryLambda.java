/*
 * Singleton composable body whose content() emits no UI.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class PinChangeSummaryLambda implements Function2 {
    public static final PinChangeSummaryLambda INSTANCE = new PinChangeSummaryLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // i = 2 with a skipping composer calls skipToGroupEnd; in any other case the method
        // returns at once.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
