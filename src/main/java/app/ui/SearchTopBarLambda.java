/*
 * Builds a Scaffold with lambda13, the reset-PIN toolbar screen, as its top bar and lambda14,
 * which draws nothing, as its content. ComposableSingletons7 holds it as lambda15.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SearchTopBarLambda implements Function2<Composer, Integer, Unit> {
    public static final SearchTopBarLambda INSTANCE = new SearchTopBarLambda();

    SearchTopBarLambda() {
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
            // The getters run at this point, so each slot gets whatever its field holds while this
            // body composes.
            JavaCompose.Scaffold(ComposableSingletons7.INSTANCE.getLambda13(), ComposableSingletons7.INSTANCE.getLambda14(), composer, 0);
        }
    }
}
