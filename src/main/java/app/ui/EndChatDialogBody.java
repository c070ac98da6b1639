package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNX;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class EndChatDialogBody implements igK {
    public static final EndChatDialogBody INSTANCE = new EndChatDialogBody();

    EndChatDialogBody() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            TextComposable.text(dNX.write(R.string.live_chat_end_chat_dialog_body, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
