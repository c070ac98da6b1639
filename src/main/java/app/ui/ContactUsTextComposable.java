/*
 * Draws the contact_us string resource through TextComposable.Text, leaving every styling argument
 * null or zero, unless Compose allows the group to be skipped.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

final class ContactUsTextComposable implements Function2 {
    public static final ContactUsTextComposable INSTANCE = new ContactUsTextComposable();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other Function2 content: when the masked bits equal 2 (for example
        // i = 2) and the composer is skipping, it jumps to the group end.
        if ((((i & 11) ^ 2) != 0) || !composer.getSkipping()) {
            String stringResource = StringResources_androidKt.stringResource(R.string.contact_us, composer, 0);
            TextComposable.Text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return;
        }
        composer.skipToGroupEnd();
    }
}
