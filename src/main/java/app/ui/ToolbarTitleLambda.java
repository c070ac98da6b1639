/*
 * Draws an alternate navigation button whose click does nothing. ComposableSingletons7 holds it as
 * lambda21.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ToolbarTitleLambda implements Function2<Composer, Integer, Unit> {
    public static final ToolbarTitleLambda INSTANCE = new ToolbarTitleLambda();

    ToolbarTitleLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null flag throws at this unboxing, before Content is entered.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Same shape as ToolbarNavLambda, but it calls AlternateNavigationButton. Its click handler
     * only returns Unit.INSTANCE.
     */
    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Reached for i = 0 or 3, or when the composer is not skipping. With i = 2 and a skipping
        // composer the group ends early instead.
        ToolbarKt.AlternateNavigationButton(null, () -> emptyOnClick(), composer, 48, 1);
    }

    /**
     * Satisfies the Unit-returning callback type without touching any state.
     */
    private static final Unit emptyOnClick() {
        return Unit.INSTANCE;
    }
}
