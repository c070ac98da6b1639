package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.igv;
import app.ui.ihA;

final class ContactUsContentHost implements igK {
    final igv<ibY> onRetry;

    @Override
    public Object invoke(Object p1, Object p2) {
        contentHost((dsw) p1, ((Number) p2).intValue());
        return ibY.INSTANCE;
    }

    public final void contentHost(dsw composer, int changed) {
        if ((changed & 0xb) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            composer.RemoteActionCompatParcelizer(1982252101);
            boolean retryChanged = composer.IconCompatParcelizer((Object) onRetry);
            igv retryInvocation = onRetry;
            Object cachedBlock = composer.addOnPictureInPictureModeChangedListener();
            if (retryChanged || cachedBlock == dsw.ı.read()) {
                cachedBlock = (igv<ibY>) () -> retry(retryInvocation);
                composer.RemoteActionCompatParcelizer(cachedBlock);
            }
            igv onClick = (igv) cachedBlock;
            composer.PlaybackStateCompatCustomAction();
            BackButtonKt.BackButton(null, onClick, composer, 0, 1);
        }
    }

    private static final ibY retry(igv callback) {
        ihA.IconCompatParcelizer(callback, "");
        callback.invoke();
        return ibY.INSTANCE;
    }

    ContactUsContentHost(igv<ibY> function0) {
        onRetry = function0;
    }
}
