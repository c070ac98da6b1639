/*
 * Wraps lambda16, the back-arrow icon, in an IconButton whose click handler only returns
 * Unit.INSTANCE. SubmittedCardLambda passes it to the confirmation card as lambda17.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.material.IconButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SearchResultsContentLambda implements Function2<Composer, Integer, Unit> {
    public static final SearchResultsContentLambda INSTANCE = new SearchResultsContentLambda();

    SearchResultsContentLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // i = 2 with a skipping composer skips the group. i = 0 or 3 draws the button.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconButtonKt.IconButton(() -> emptyOnClick(), null, false, null, ComposableSingletons7.INSTANCE.getLambda16(), composer, 24582, 14);
        }
    }

    /**
     * The click callback needs a Unit result and nothing else, so tapping the button changes no
     * state.
     */
    private static final Unit emptyOnClick() {
        return Unit.INSTANCE;
    }
}
