package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ContentTopBarLambda implements Function2<Composer, Integer, Unit> {
    public static final ContentTopBarLambda INSTANCE = new ContentTopBarLambda();

    ContentTopBarLambda() {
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
            // Same call as ScaffoldLambda, with lambda18, the confirmation card, in the top bar
            // and lambda19, which draws nothing, as the content slot.
            JavaCompose.Scaffold(ComposableSingletons7.INSTANCE.getLambda18(), ComposableSingletons7.INSTANCE.getLambda19(), composer, 0);
        }
    }
}
