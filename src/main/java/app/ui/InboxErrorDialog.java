package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.dNX;
import app.ui.dtQ;
import app.ui.duY;

final class InboxErrorDialog implements Function2 {
    public static final InboxErrorDialog INSTANCE = new InboxErrorDialog();

    /**
     * Passed to InfoDialog as the dismiss lambda; calling it changes nothing.
     */
    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
            return;
        }
        String title = dNX.write(R.string.good_news, composer, 0);
        String message = dNX.write(R.string.inbox_error_noContact, composer, 0);
        String gotItText = dNX.write(R.string.got_it, composer, 0);
        // The call with -431814321 and the later PlaybackStateCompatCustomAction() bracket the
        // state lookup. Keep them paired.
        composer.RemoteActionCompatParcelizer(-431814321);
        // remembered state holder, created only once with the value true
        Object obj = composer.addOnPictureInPictureModeChangedListener();
        if (obj == Composer.ı.read()) {
            obj = duY.read(true, null, 2, null);
            composer.RemoteActionCompatParcelizer(obj);
        }
        dtQ state = (dtQ) obj;
        composer.PlaybackStateCompatCustomAction();
        // Mask 161 sets bits 0, 5 and 7, which are the positions of the three null arguments.
        InboxScreensKt.InfoDialog(null, state, title, message, gotItText, null, () -> onDismiss(), null, composer, 1572912, 161);
    }
}
