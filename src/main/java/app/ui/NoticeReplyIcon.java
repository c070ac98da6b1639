package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;

final class NoticeReplyIcon implements Function2 {
    public static final NoticeReplyIcon INSTANCE = new NoticeReplyIcon();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skip rule: i & 11 equal to 2 plus a true composer.getSkipping() draws nothing.
     */
    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // R.drawable.ic_reply is loaded through painterResource on every draw. Flags are 56 and mask 12
            // (bits 2 and 3).
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_reply, composer, 0), null, null, 0L, composer, 56, 12);
        }
    }
}
