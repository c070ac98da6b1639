/*
 * Draws a top bar titled with the literal "Top Nav Bar", passing lambda5, the do-nothing
 * navigation button, as its fourth argument. Held as lambda6, it is the top bar of
 * ScaffoldLambda's Scaffold.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TopNavBarTitleLambda implements Function2<Composer, Integer, Unit> {
    public static final TopNavBarTitleLambda INSTANCE = new TopNavBarTitleLambda();

    TopNavBarTitleLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title is a fixed string rather than a resource, unlike the reset-PIN title, so
            // it is not translated.
            TopBars.TopBar((CharSequence) "Top Nav Bar", 0L, 0L, ComposableSingletons7.INSTANCE.getLambda5(), null, composer, 3078, 22);
        }
    }
}
