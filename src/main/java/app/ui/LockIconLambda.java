/*
 * Draws the lock icon from the ic_locked_lock drawable, with no content description, and passes a
 * long taken from u552u131 in the tint position. It is lambda11, shown inside
 * EmptyFooterSlotLambda's IconButton.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.u552u131;

final class LockIconLambda implements Function2<Composer, Integer, Unit> {
    public static final LockIconLambda INSTANCE = new LockIconLambda();

    LockIconLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // i = 2 together with a skipping composer skips the group. Values such as 0 or 3 go on to
        // draw.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The value is read only after the skip test, so a skipped run performs no lookup on
        // u552u131.
        long tint = u552u131.INSTANCE.RemoteActionCompatParcelizer(composer, u552u131.MediaBrowserCompatCustomActionResultReceiver).read();
        IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_locked_lock, composer, 0), null, null, tint, composer, 56, 4);
    }
}
