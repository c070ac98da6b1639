/*
 * Card-activation body preview with both leading arguments null. It uses ComposablePreviews'
 * lambda1 as its digit input.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class EmptyStatePreview implements Function2<Composer, Integer, Unit> {
    public static final EmptyStatePreview INSTANCE = new EmptyStatePreview();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The digit input is fetched through getLambda1 each time this runs, so it is always
            // the same shared lambda instance.
            AccessCardActivationScreenKt.ActivateCardBody(null, null, ComposablePreviews.INSTANCE.getLambda1(), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
