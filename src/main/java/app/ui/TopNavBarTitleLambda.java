package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class TopNavBarTitleLambda implements igK<dsw, Integer, ibY> {
    public static final TopNavBarTitleLambda INSTANCE = new TopNavBarTitleLambda();

    TopNavBarTitleLambda() {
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
            // The title is a literal rather than a resource. The slot is lambda5, the navigation
            // button drawn by ToolbarNavLambda.
            ToolbarKt.TopNavBar((CharSequence) "Top Nav Bar", 0L, 0L, ComposableSingletons7.INSTANCE.getLambda5(), null, composer, 3078, 22);
        }
    }
}
