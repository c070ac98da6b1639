/*
 * Shows a transfer confirmation page through PageWithIconColor, with the inverted checkmark
 * drawable, a background colour from JavaCompose.primaryColor, the title "Your transfer was sent"
 * and a "Send another" label.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import ca.teldelor.MobileBanking.R;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TransferSentScreen implements Function2 {
    public static final TransferSentScreen INSTANCE = new TransferSentScreen();

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if ((($changed & 0xB) != 2) || !$composer.getSkipping()) {
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark_inverted, $composer, 0);
            // FeedbackThanksScreen passes 0L here, but this screen reads the colour through the
            // composer on every non-skipped pass.
            long backgroundColor = JavaCompose.primaryColor($composer, 0);
            PageScreenKt.PageWithIconColor(null, painter, backgroundColor, null, "Your transfer was sent", null, "Send another", null, null, null, $composer, 0x186040, 0x3A9);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
