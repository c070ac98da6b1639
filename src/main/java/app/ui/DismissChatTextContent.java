/*
 * Compose body that shows the dismiss-chat question as text. It is the same string
 * CloseButtonContent uses for its icon label.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class DismissChatTextContent implements Function2 {
    public static final DismissChatTextContent INSTANCE = new DismissChatTextContent();

    DismissChatTextContent() {
    }

    public final void Content(Composer composer, int changed) {
        // With unchanged inputs and a skipping composer, the previous text is reused instead of
        // being recomposed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string is read through the composer, so it follows the current locale.
            JavaCompose.Text(StringResources_androidKt.stringResource(R.string.dismiss_chat_question, composer, 0), composer, 0);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
