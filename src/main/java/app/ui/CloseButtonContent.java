/*
 * Compose body for the live-chat close button: it draws the close drawable, tinted by
 * JavaCompose.iconTint and labelled for accessibility with the dismiss-chat question string.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class CloseButtonContent implements Function2 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    CloseButtonContent() {
    }

    public final void Content(Composer composer, int changed) {
        // Reuses the previous output when inputs are unchanged and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Resources are read through the composer, so they resolve against the current
            // configuration.
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), StringResources_androidKt.stringResource(R.string.dismiss_chat_question, composer, 0), null, JavaCompose.iconTint(composer, 0), composer, 3080, 4);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
