/*
 * Item content for a Function3 slot that receives an AccessCardItem, the composer and the change
 * mask, and draws the item's label as plain text.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class AccountItemPreview implements Function3<AccessCardItem, Composer, Integer, Unit> {
    public static final AccountItemPreview INSTANCE = new AccountItemPreview();

    public final void content(AccessCardItem it, Composer composer, int changed) {
        // A null item draws nothing. There is no skip test on the mask, so a non-null item's label
        // is drawn on every call.
        if (it != null) {
            TextComposable.Text(it.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }

    @Override
    public Unit invoke(AccessCardItem accessCardItem, Composer composer, Integer num) {
        content(accessCardItem, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
