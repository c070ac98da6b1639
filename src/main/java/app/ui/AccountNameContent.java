/*
 * Renders the account_name string resource through TextWithUrls. invoke casts the raw composer and
 * change flags and delegates to content, which skips the group when its skip condition holds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

final class AccountNameContent implements Function2 {
    public static final AccountNameContent INSTANCE = new AccountNameContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The skip needs (changed & 11) == 2 and a composer that allows skipping.
     */
    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // AccountSelectContent gets this content through SampleRegistry.getAccountNameContent
            // and passes it into the same call that takes its onAccountSelected callback, so this
            // text shows up inside that call's output.
            TextWithUrlsKt.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.account_name, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
    }
}
