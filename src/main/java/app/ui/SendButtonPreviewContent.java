/*
 * Compose body that draws the send icon, using the inbox send-action string as its content
 * description and an empty Modifier.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class SendButtonPreviewContent implements Function2 {
    public static final SendButtonPreviewContent INSTANCE = new SendButtonPreviewContent();

    SendButtonPreviewContent() {
    }

    public final void Content(Composer composer, int changed) {
        // Reuses the previous output when inputs are unchanged and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier.Companion is the empty modifier, so no size or padding is added here.
            JavaCompose.Icon(PainterResources_androidKt.painterResource(R.drawable.send, composer, 0),
                    StringResources_androidKt.stringResource(R.string.inbox_action_send, composer, 0), Modifier.Companion, composer, 0);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
