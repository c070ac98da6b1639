package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u51fu3b9;

final class ScaffoldLambda implements igK<dsw, Integer, ibY> {
    public static final ScaffoldLambda INSTANCE = new ScaffoldLambda();

    ScaffoldLambda() {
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
            // lambda6 fills the third argument and lambda7 the last content slot.
            // SearchTopBarLambda and ContentTopBarLambda make this same call with other lambdas.
            u51fu3b9.MediaBrowserCompatCustomActionResultReceiver(null, null, ComposableSingletons7.INSTANCE.getLambda6(), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableSingletons7.INSTANCE.getLambda7(), composer, 384, 12582912, 131067);
        }
    }
}
