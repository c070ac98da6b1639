package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScaffoldLambda implements Function2<Composer, Integer, Unit> {
    public static final ScaffoldLambda INSTANCE = new ScaffoldLambda();

    ScaffoldLambda() {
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
            // lambda6 fills the top bar and lambda7 the content slot.
            // SearchTopBarLambda and ContentTopBarLambda make this same call with other lambdas.
            JavaCompose.Scaffold(ComposableSingletons7.INSTANCE.getLambda6(), ComposableSingletons7.INSTANCE.getLambda7(), composer, 0);
        }
    }
}
