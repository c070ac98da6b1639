/*
 * Singleton composable body that shows the R.string.select_access_card text through TextWithUrls;
 * invoke() adapts the boxed arguments for content().
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class CardSelectLambda implements Function2 {
    public static final CardSelectLambda INSTANCE = new CardSelectLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The last output is kept only if i & 11 equals 2 and the composer is skipping; i = 10
        // gives 10 & 11 = 10, so the text is drawn again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextWithUrlsKt.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(R.string.select_access_card, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
    }
}
