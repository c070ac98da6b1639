/*
 * Shows a PageScreen for the case where no account can take a deposit, using the empty-box
 * drawable and the title and body strings for that error. The secondary click handler is a static
 * method that does nothing, so that action has no effect from this content.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

final class NoEligibleAccountsContent implements Function2 {
    public static final NoEligibleAccountsContent INSTANCE = new NoEligibleAccountsContent();

    /**
     * This method returns Unit so that it can serve as the body of the zero-argument lambda given
     * to PageScreen.
     */
    private static final Unit onSecondaryClick() {
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xB) != 2 || !$composer.getSkipping()) {
            // The null first argument and the null slots after the body string leave those
            // PageScreen inputs at their defaults.
            PageScreenKt.PageScreen(null, PainterResources_androidKt.painterResource(R.drawable.ic_empty_box, $composer, 0), (CharSequence)StringResources_androidKt.stringResource(R.string.deposits_error_no_eligible_accounts_title, $composer, 0), (CharSequence)StringResources_androidKt.stringResource(R.string.deposits_error_no_eligible_accounts_body, $composer, 0), null, null, null, null, () -> onSecondaryClick(), $composer, 100663360, 241);
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
