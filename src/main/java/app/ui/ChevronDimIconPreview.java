/*
 * Preview body that draws the dim right chevron. invoke unboxes the flags and delegates to render.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChevronDimIconPreview implements Function2 {
    public static final ChevronDimIconPreview INSTANCE = new ChevronDimIconPreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // getSkipping is called only when (changed & 11) == 2, since &&
        // short-circuits.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same call as ChevronDimIcon's render, so the preview shows exactly what that
            // icon draws. The flags 56 and 12 are passed as written.
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right_dim, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }
}
