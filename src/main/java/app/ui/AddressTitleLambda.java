package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ca.teldelor.MobileBanking.R;

/**
 * Shows the update_address_on_file text through TransferScreens.
 */
final class AddressTitleLambda implements Function2 {
    public static final AddressTitleLambda INSTANCE = new AddressTitleLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The last output is kept when no change is reported and skipping is allowed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TransferScreensKt.TransferScreens((CharSequence) StringResources.stringResource(R.string.update_address_on_file, composer, 0), null, null, 0L, composer, 0, 14);
        }
    }
}
