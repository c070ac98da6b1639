/*
 * Preview body that shows an OutageCard with a sample message string, the outage icon and an empty
 * modifier, while both click handlers do nothing. OutageNotificationPreviews wraps its INSTANCE as
 * outageNotification.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.teldelor.MobileBanking.R;

final class OutageNotification implements Function2 {
    public static final OutageNotification INSTANCE = new OutageNotification();

    OutageNotification() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Both handlers return Unit with no side effect, so taps on details or dismiss trigger nothing
     * here.
     */
    private static final Unit onDetailsClick() {
        return Unit.INSTANCE;
    }

    private static final Unit onDismissClick() {
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // i = 2 with a skipping composer reuses the last output; any i whose value masked by 11
        // differs from 2 redraws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            String string = StringResources_androidKt.stringResource(R.string.outage_message_fake, composer, 0);
            OutageCardKt.OutageCard(string, R.drawable.ic_outage_notification, (Modifier) Modifier.Companion,
                    () -> OutageNotification.onDetailsClick(),
                    () -> OutageNotification.onDismissClick(), composer, 28032);
            return;
        }
        composer.skipToGroupEnd();
    }
}
