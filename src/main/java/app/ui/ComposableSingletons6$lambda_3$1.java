/*
 * Composable body that renders StatementsPreview with a zero changed mask, or skips to the end of
 * its group when the mask and composer allow it.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposableSingletons6$lambda_3$1 implements Function2 {
    public static final ComposableSingletons6$lambda_3$1 INSTANCE = new ComposableSingletons6$lambda_3$1();

    ComposableSingletons6$lambda_3$1() {
    }

    @Override
    public Object invoke(Object p1, Object o2) {
        invoke((Composer) p1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int it) {
        // Same skip rule as the other singleton bodies: (it & 11) must equal 2 and the composer
        // must be skipping.
        if ((it & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            StatementsUi.StatementsPreview($composer, 0);
        }
    }
}
