/*
 * Singleton composable body that shows the R.string.card_transactions_inactive text through
 * TextWithUrls.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class CardInactiveLambda implements Function2 {
    public static final CardInactiveLambda INSTANCE = new CardInactiveLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // i = 2 with a skipping composer reuses the earlier output; i = 0 gives 0 & 11 = 0, so the
        // resource is read again and the text is composed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextWithUrlsKt.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(R.string.card_transactions_inactive, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
    }
}
