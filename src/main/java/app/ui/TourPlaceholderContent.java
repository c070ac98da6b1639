/*
 * Draws the notification tour page with the same strings and image as the real destination, but
 * without a view model, analytics page name or navigation.
 */
package app.ui;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.teldelor.MobileBanking.R;

// Tour page content whose buttons do nothing
final class TourPlaceholderContent implements Function2 {
    /**
     * Single shared instance; TourComposableHolder wraps it in a composable lambda.
     */
    public static final TourPlaceholderContent INSTANCE = new TourPlaceholderContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // When the change flags match and the composer is skipping, the previous output is kept
        // and nothing is redrawn.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first argument, where the real tour passes its analytics page name, is null
            // here.
            PageLayoutKt.PageLayout(null, StringResources_androidKt.stringResource(R.string.notification_preference_tour_title,
                    composer, 0), StringResources_androidKt.stringResource(R.string.notification_preference_tour_description,
                    composer, 0), PainterResources_androidKt.painterResource(R.drawable.notification_alerts_tour, composer, 0),
                    StringResources_androidKt.stringResource(R.string.got_it_thanks, composer, 0),
                    null, StringResources_androidKt.stringResource(R.string.customize_notification,
                            composer, 0), () -> onGotIt(), null, () -> onCustomize(), composer, 817893376, 289);
        }
    }

    private static final Unit onGotIt() {
        return Unit.INSTANCE;
    }

    private static final Unit onCustomize() {
        return Unit.INSTANCE;
    }
}
