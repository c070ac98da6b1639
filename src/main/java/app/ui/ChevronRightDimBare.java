/*
 * Draws the dim right chevron for the chevronRightDimBare lambda. Its render is the same as the
 * other chevron classes.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChevronRightDimBare implements Function2 {
    public static final ChevronRightDimBare INSTANCE = new ChevronRightDimBare();

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // When this passes, skipToGroupEnd runs instead of drawing.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike EnvelopeIcon, no size modifier is passed here, only null and 0L, with the
            // trailing value 12 instead of 8.
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right_dim, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }
}
