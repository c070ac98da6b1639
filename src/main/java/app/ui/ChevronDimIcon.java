/*
 * Draws the dim right chevron when invoked as a composable body, and skips drawing when the
 * composer allows it.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChevronDimIcon implements Function2 {
    public static final ChevronDimIcon INSTANCE = new ChevronDimIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter comes from ic_chevron_right_dim, the same drawable and arguments as
            // ChevronRightDimIcon, so the two look identical.
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right_dim, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }
}
