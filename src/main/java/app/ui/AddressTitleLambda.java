/*
 * Singleton composable body; invoke() casts the Composer, unboxes the Number flags, delegates to
 * content() and returns Unit.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import ca.teldelor.MobileBanking.R;

/**
 * Shows the update_address_on_file text through TransferRow.
 */
final class AddressTitleLambda implements Function2 {
    public static final AddressTitleLambda INSTANCE = new AddressTitleLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // i = 2 or i = 6 meet the skip test, since 6 & 11 = 2; i = 1 gives 1, which forces the
        // text to be composed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaCompose.TransferRow((CharSequence) StringResources_androidKt.stringResource(R.string.update_address_on_file, composer, 0), composer, 0);
        }
    }
}
