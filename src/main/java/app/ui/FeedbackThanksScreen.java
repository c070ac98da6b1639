/*
 * Shows a thank-you page for submitted feedback. It loads the inbox drawable and hands it with the
 * title text to PageWithIconColor, passing 0L for the colour and null for the remaining optional
 * arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;

final class FeedbackThanksScreen implements Function2 {
    public static final FeedbackThanksScreen INSTANCE = new FeedbackThanksScreen();

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if ((($changed & 0xB) != 2) || !$composer.getSkipping()) {
            // The painter is loaded inside the non-skipping branch, so it is resolved only when
            // the page is actually emitted.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_inbox, $composer, 0);
            PageScreenKt.PageWithIconColor(null, painter, 0L, null, "Thank you for your feedback", null, null, null, null, null, $composer, 0x6040, 0x3ED);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
