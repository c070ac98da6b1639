package app.ui;

import ca.teldelor.MobileBanking.R;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ResetPinScreenLambda implements Function2<Composer, Integer, Unit> {
    public static final ResetPinScreenLambda INSTANCE = new ResetPinScreenLambda();

    ResetPinScreenLambda() {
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
            // The title comes from a string resource. lambda9 supplies the navigation button,
            // lambda10 the action button, and lambda12 the IconButton holding the lock icon.
            ToolbarKt.ToolbarScreen(null, StringResources_androidKt.stringResource(R.string.reset_pin, composer, 0), ComposableSingletons7.INSTANCE.getLambda9(), ComposableSingletons7.INSTANCE.getLambda10(), ComposableSingletons7.INSTANCE.getLambda12(), composer, 28032, 1);
        }
    }
}
