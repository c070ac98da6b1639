/*
 * Composable body that draws one icon from a remembered vector painter, sized to the small
 * dimension, unless Compose is allowed to skip it.
 */
package app.ui;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

final class ComposableSingletons6$lambda_1$1 implements Function2 {
    public static final ComposableSingletons6$lambda_1$1 INSTANCE = new ComposableSingletons6$lambda_1$1();

    ComposableSingletons6$lambda_1$1() {
    }

    @Override
    public Object invoke(Object p1, Object o2) {
        invoke((Composer) p1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int it) {
        // 11 is 0b1011, so skipping needs bit 1 set with bits 0 and 3 clear: it = 2 may skip,
        // while it = 3 always draws.
        if ((it & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        IconDisplayer.Icon(VectorPainter.rememberVectorPainter(Icons.Default.INSTANCE), null, SizeModifierFactory.sized((Modifier) Modifier.Companion, Dimens.Small.value()), 0L, $composer, 48, 8);
    }
}
