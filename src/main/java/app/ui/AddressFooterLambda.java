/*
 * Singleton composable body that shows the R.string.search text through TextWithUrls.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class AddressFooterLambda implements Function2 {
    public static final AddressFooterLambda INSTANCE = new AddressFooterLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The previous group is reused only for masked flags of exactly 2 with a skipping
        // composer; i = 8 gives 8 & 11 = 8, so the text is composed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextWithUrlsKt.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(R.string.search, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
    }
}
