/*
 * Draws a navigation button whose click does nothing. TopNavBarTitleLambda passes it, as lambda5,
 * into the top bar.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ToolbarNavLambda implements Function2<Composer, Integer, Unit> {
    public static final ToolbarNavLambda INSTANCE = new ToolbarNavLambda();

    ToolbarNavLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // num is unboxed here, so a null flag throws before Content runs.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * As with mask 11 elsewhere, i = 2 may skip drawing. The click handler does nothing but return
     * Unit.INSTANCE.
     */
    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The button is drawn only on runs that pass the skip test, for example i = 0 or i = 3.
        ToolbarKt.NavigationButton(null, () -> emptyOnClick(), composer, 48, 1);
    }

    private static final Unit emptyOnClick() {
        return Unit.INSTANCE;
    }
}
