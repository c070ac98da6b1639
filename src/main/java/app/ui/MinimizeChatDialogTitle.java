package app.ui;

import ca.teldelor.MobileBanking.R;

import app.ui.dNX;
import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class MinimizeChatDialogTitle implements igK {
    public static final MinimizeChatDialogTitle INSTANCE = new MinimizeChatDialogTitle();

    MinimizeChatDialogTitle() {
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
            TextComposable.text(dNX.write(R.string.live_chat_minimize_chat_dialog_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
