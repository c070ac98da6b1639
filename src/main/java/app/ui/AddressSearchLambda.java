package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ca.teldelor.MobileBanking.R;

/**
 * Draws the standard vector icon and passes the search string along with it.
 */
final class AddressSearchLambda implements Function2 {
    public static final AddressSearchLambda INSTANCE = new AddressSearchLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Output is reused when the caller reports no change and skipping is allowed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconComposables.VectorIcon(VectorPainters.painterFor(IconSets.Standard.INSTANCE), StringResources.stringResource(R.string.search, composer, 0), null, 0L, composer, 0, 12);
        }
    }
}
