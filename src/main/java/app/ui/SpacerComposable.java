/*
 * Composable singleton that emits nothing; InsightsContentComposable gets it through
 * InsightsComposables.getSpacer and passes it into a DashboardScreen slot.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class SpacerComposable
implements Function2 {
    public static final SpacerComposable INSTANCE = new SpacerComposable();

    SpacerComposable() {
    }

    public final void content(Composer composer, int changed) {
        // Only gives the composer a chance to skip; nothing else runs either way.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
