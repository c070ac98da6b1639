package app.ui;

import com.salesforce.android.smi.ui.UIConfiguration;

import java.util.UUID;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.ihA;

final class ChatScreenPreview implements igK {
    public static final ChatScreenPreview INSTANCE = new ChatScreenPreview();

    ChatScreenPreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        try {
            if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
                composer.ensureViewModelStore();
            } else {
                UUID itemComputation = UUID.randomUUID();
                ihA.write((Object) itemComputation, "");
                LiveChatScreen.render(new UIConfiguration("http://example.com", "", "", itemComputation, true, false), () -> onDismiss(), () -> onEndChat(), composer, UIConfiguration.$stable | 432);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final ibY onDismiss() {
        return ibY.INSTANCE;
    }

    private static final ibY onEndChat() {
        return ibY.INSTANCE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
