/*
 * Renders a Compose preview of the live chat screen. invoke unpacks the composer and the changed
 * flags, and Content either skips or renders LiveChatContent with a sample UIConfiguration and
 * with dismiss and end-chat callbacks that do nothing.
 */
package app.ui;

import com.salesforce.android.smi.ui.UIConfiguration;

import java.util.UUID;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ChatScreenPreview implements Function2 {
    public static final ChatScreenPreview INSTANCE = new ChatScreenPreview();

    ChatScreenPreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        try {
            // When the masked flags equal 2 and the composer allows skipping, the whole group is
            // skipped rather than recomposed.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // A new random UUID is made on every recomposition that is not skipped, so the
                // preview configuration's id changes each time.
                UUID itemComputation = UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue((Object) itemComputation, "");
                LiveChatScreenKt.LiveChatContent(new UIConfiguration("http://example.com", "", "", itemComputation, true, false), () -> onDismiss(), () -> onEndChat(), composer, UIConfiguration.$stable | 432);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }

    private static final Unit onEndChat() {
        return Unit.INSTANCE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
