/*
 * Shows the amount label by passing the amount string resource to TextWithUrls, with every other
 * argument left at its default, as a single shared content object.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class AmountLabelComposable implements Function2 {
    public static final AmountLabelComposable INSTANCE = new AmountLabelComposable();

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xB) != 2 || !$composer.getSkipping()) {
            TextWithUrlsKt.TextWithUrls((CharSequence)StringResources_androidKt.stringResource(R.string.amount, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
        } else {
            $composer.skipToGroupEnd();
        }

    }

    /**
     * The composer and the boxed changed flags are cast and unboxed before delegating to content,
     * and Unit is returned to satisfy Function2.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
