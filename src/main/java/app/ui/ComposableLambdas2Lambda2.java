/*
 * Composable body that draws the connect-account help toolbar with its default arguments.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposableLambdas2Lambda2 implements Function2<Composer, Integer, Unit> {

    public static final ComposableLambdas2Lambda2 INSTANCE = new ComposableLambdas2Lambda2();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Flags of 2 with a skipping composer keep the previous output; flags of 3 have bit 0 set,
        // so 3 & 11 is 3 and the toolbar is drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConnectAccountHelp.HelpToolbar(null, composer, 0, 1);
        }
    }
}
