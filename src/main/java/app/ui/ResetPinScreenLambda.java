package app.ui;

import ca.teldelor.MobileBanking.R;
import app.ui.dNX;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class ResetPinScreenLambda implements igK<dsw, Integer, ibY> {
    public static final ResetPinScreenLambda INSTANCE = new ResetPinScreenLambda();

    ResetPinScreenLambda() {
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
            // The title comes from a string resource. lambda9 supplies the navigation button,
            // lambda10 the action button, and lambda12 the u287u575 content holding the lock icon.
            ToolbarKt.ToolbarScreen(null, dNX.write(R.string.reset_pin, composer, 0), ComposableSingletons7.INSTANCE.getLambda9(), ComposableSingletons7.INSTANCE.getLambda10(), ComposableSingletons7.INSTANCE.getLambda12(), composer, 28032, 1);
        }
    }
}
