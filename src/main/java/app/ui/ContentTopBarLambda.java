package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u51fu3b9;

final class ContentTopBarLambda implements igK<dsw, Integer, ibY> {
    public static final ContentTopBarLambda INSTANCE = new ContentTopBarLambda();

    ContentTopBarLambda() {
    }

    @Override
    public ibY invoke(dsw composer, Integer num) {
        Content(composer, num.intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Same call as ScaffoldLambda, with lambda18, the confirmation card, in the third
            // argument and lambda19, which draws nothing, as the last slot.
            u51fu3b9.MediaBrowserCompatCustomActionResultReceiver(null, null, ComposableSingletons7.INSTANCE.getLambda18(), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableSingletons7.INSTANCE.getLambda19(), composer, 384, 12582912, 131067);
        }
    }
}
