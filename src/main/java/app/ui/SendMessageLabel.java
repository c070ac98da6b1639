/*
 * Draws a label for the send_a_message resource as the sendMessageLabel lambda by passing the
 * resource id through u282u237.IconCompatParcelizer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.dNX;
import app.ui.u282u237;
import app.ui.u584;
import app.ui.xO;

final class SendMessageLabel implements Function2 {
    public static final SendMessageLabel INSTANCE = new SendMessageLabel();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skip rule: i & 11 equal to 2 plus a true getSkipping() draws nothing.
     */
    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first argument is built from u584.if_.INSTANCE. The rest are null, 0L, flags 0
            // and mask 12.
            u282u237.IconCompatParcelizer(xO.IconCompatParcelizer(u584.if_.INSTANCE), dNX.write(R.string.send_a_message, composer, 0), null, 0L, composer, 0, 12);
        }
    }
}
