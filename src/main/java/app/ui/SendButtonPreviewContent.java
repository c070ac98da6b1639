package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.u282u237;

final class SendButtonPreviewContent implements Function2 {
    public static final SendButtonPreviewContent INSTANCE = new SendButtonPreviewContent();

    SendButtonPreviewContent() {
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            u282u237.RemoteActionCompatParcelizer(PainterResources_androidKt.painterResource(R.drawable.send, composer, 0),
                    StringResources_androidKt.stringResource(R.string.inbox_action_send, composer, 0), null, 0L, composer, 8, 12);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
