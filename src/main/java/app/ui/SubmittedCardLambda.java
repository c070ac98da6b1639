/*
 * Shows a confirmation card built from the literal "123456", the your_cheque_submitted string
 * resource and a fixed sentence about when money is available, plus lambda17, an IconButton with
 * the back arrow. It is held as lambda18.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SubmittedCardLambda implements Function2<Composer, Integer, Unit> {
    public static final SubmittedCardLambda INSTANCE = new SubmittedCardLambda();

    SubmittedCardLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null flag throws when it is unboxed, before any skip test.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the second text comes from resources. The first and third are fixed in code, so
            // they stay the same in every locale.
            ToolbarKt.ConfirmationCard((CharSequence) "123456", (CharSequence) StringResources_androidKt.stringResource(R.string.your_cheque_submitted, composer, 0), (CharSequence) "The money will be available after the next business day", ComposableSingletons7.INSTANCE.getLambda17(), composer, 3462, 0);
        }
    }
}
