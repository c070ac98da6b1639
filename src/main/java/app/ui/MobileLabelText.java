/*
 * Composable that draws the localized mobile label with TextWithUrls, resolving the string through
 * the composer and filling most other arguments with null, zero or false. It skips drawing when
 * the change bits tested equal 2 and the composer is skipping; invoke adapts the untyped Function2
 * call to content.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MobileLabelText implements Function2 {
    public static final MobileLabelText INSTANCE = new MobileLabelText();
    public void content(Composer composer, int $composing) {
        if (($composing & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        TextWithUrlsKt.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(R.string.mobile, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
