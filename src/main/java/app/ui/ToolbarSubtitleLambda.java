/*
 * Draws a navigation button whose click does nothing. Held as lambda9, it fills the navigation
 * slot of the reset-PIN toolbar screen built by ResetPinScreenLambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ToolbarSubtitleLambda implements Function2<Composer, Integer, Unit> {
    public static final ToolbarSubtitleLambda INSTANCE = new ToolbarSubtitleLambda();

    ToolbarSubtitleLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing here means a null flag throws before the skip test in Content.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Same body as ToolbarNavLambda: a navigation button whose click handler only returns
     * Unit.INSTANCE.
     */
    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Runs only when the skip test fails, e.g. i = 0 or i = 3.
        ToolbarKt.NavigationButton(null, () -> emptyOnClick(), composer, 48, 1);
    }

    private static final Unit emptyOnClick() {
        return Unit.INSTANCE;
    }
}
