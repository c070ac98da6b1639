/*
 * Singleton composable body that shows a fixed English sentence through JavaCompose.TransferRow,
 * skipping when the change flags and the composer allow it.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class AddressNoteLambda implements Function2 {
    public static final AddressNoteLambda INSTANCE = new AddressNoteLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The sentence is a literal string, so it is not looked up in the app's string
            // resources.
            JavaCompose.TransferRow((CharSequence) "We'll also update the address on your file.", composer, 6);
        }
    }
}
