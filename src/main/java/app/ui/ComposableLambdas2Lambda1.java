/*
 * Column-scoped composable body that places the connect-account help content, using a modifier
 * built from the given ColumnScope.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;

final class ComposableLambdas2Lambda1 implements Function3<ColumnScope, Composer, Integer, Unit> {

    public static final ComposableLambdas2Lambda1 INSTANCE = new ComposableLambdas2Lambda1();

    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        content(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope columnScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope, "");
        // If the caller left the scope's flag bits (mask 14) empty, they are filled in here: 4
        // when the composer reports a changed scope, 2 when the scope is the same.
        if ((i & 14) == 0) {
            i |= composer.changed(columnScope) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18 and the composer is skipping; e.g. i = 0 with
        // an unchanged scope gives 2, not 18, so the content is drawn.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConnectAccountHelp.HelpContent(ModifierFactory.columnScopeModifier((Modifier) Modifier.Companion, columnScope), composer, 0);
        }
    }
}
