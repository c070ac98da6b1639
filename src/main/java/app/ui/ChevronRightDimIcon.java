/*
 * Draws the dim right chevron for the chevronRightDimIcon lambda. invoke casts and unboxes its
 * arguments before rendering.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChevronRightDimIcon implements Function2 {
    public static final ChevronRightDimIcon INSTANCE = new ChevronRightDimIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // For i = 6, 6 & 11 is 2, so skipping is possible. For i = 1 the result is 1 and the icon
        // is always drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right_dim, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }
}
