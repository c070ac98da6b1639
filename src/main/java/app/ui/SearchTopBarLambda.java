package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u51fu3b9;

final class SearchTopBarLambda implements igK<dsw, Integer, ibY> {
    public static final SearchTopBarLambda INSTANCE = new SearchTopBarLambda();

    SearchTopBarLambda() {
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
            // The argument list is the same as in ScaffoldLambda. Only lambda13, the reset-pin
            // toolbar screen, and lambda14, which draws nothing, differ.
            u51fu3b9.MediaBrowserCompatCustomActionResultReceiver(null, null, ComposableSingletons7.INSTANCE.getLambda13(), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableSingletons7.INSTANCE.getLambda14(), composer, 384, 12582912, 131067);
        }
    }
}
