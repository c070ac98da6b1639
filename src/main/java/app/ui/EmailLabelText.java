/*
 * Composable that draws the localized email label with TextWithUrls. When the change bits tested
 * here equal 2 and the composer is skipping, the earlier output is kept. Otherwise the string
 * resource is resolved through the composer, so it follows the current configuration, and passed
 * as the text with null, zero or false in most other arguments.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmailLabelText implements Function2 {
    public static final EmailLabelText INSTANCE = new EmailLabelText();

    public void content(Composer composer, int $composing) {
        if (($composing & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        TextWithUrlsKt.TextWithUrls(
                (CharSequence) StringResources_androidKt.stringResource(R.string.email, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                0,
                0,
                65534);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
