/*
 * Renders a labeled block: the label is the account string resource and the body is
 * SampleRegistry's twoLinesContent. invoke casts its raw arguments and delegates to content.
 */
package app.ui;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

final class AccountLabelContent implements Function2 {
    public static final AccountLabelContent INSTANCE = new AccountLabelContent();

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
            // The body is read from SampleRegistry on each full run, so reassigning its
            // twoLinesContent field changes what shows under the label.
            TransferScreensKt.LabeledContent(null, StringResources_androidKt.stringResource(ca.teldelor.MobileBanking.R.string.account, composer, 0), SampleRegistry.INSTANCE.getTwoLinesContent(), composer, 384, 1);
        }
    }
}
