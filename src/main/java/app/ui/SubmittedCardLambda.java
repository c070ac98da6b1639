package app.ui;

import ca.teldelor.MobileBanking.R;
import app.ui.dNX;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class SubmittedCardLambda implements igK<dsw, Integer, ibY> {
    public static final SubmittedCardLambda INSTANCE = new SubmittedCardLambda();

    SubmittedCardLambda() {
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
            // The first and third texts are fixed literals; only the middle text is read from a
            // resource. lambda17 supplies the card's inner content, which draws lambda16.
            ToolbarKt.ConfirmationCard((CharSequence) "123456", (CharSequence) dNX.write(R.string.your_cheque_submitted, composer, 0), (CharSequence) "The money will be available after the next business day", ComposableSingletons7.INSTANCE.getLambda17(), composer, 3462, 0);
        }
    }
}
