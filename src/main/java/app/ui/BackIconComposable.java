package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.tr;
import app.ui.u282u237;
import app.ui.u584;

final class BackIconComposable implements igK {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    BackIconComposable() {
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Content((dsw)composerObject, ((Number)changedObject).intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw $composer, int $changed) {
        // Under mask 11, the value 2 means the input is unchanged. In that case the composer may
        // skip, and the earlier output is kept.
        if (($changed & 11) == 2 && $composer.addOnConfigurationChangedListener()) {
            $composer.ensureViewModelStore();
        } else {
            u282u237.IconCompatParcelizer(tr.read(u584.if_.INSTANCE), "back", null, 0L, $composer, 48, 12);
        }
    }
}
