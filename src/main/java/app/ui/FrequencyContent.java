/*
 * Draws the frequency string resource as a single text label; invoke() unboxes the Function2
 * arguments and calls content().
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

final class FrequencyContent implements Function2 {
    public static final FrequencyContent instance = new FrequencyContent();

    public void content(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike ExternalLinkContent, the style argument is null here, so no text colour is
            // set explicitly.
            TextComposable.text(
                    StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.frequency, composer, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
            );
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
