/*
 * Draws InfoCard when invoked with a Composer and an int flag word, unless the flags and the
 * composer allow skipping. ComposableLambdas3 wraps its singleton as lambda3.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableLambdas3Lambda3 implements Function2 {
    public static final ComposableLambdas3Lambda3 INSTANCE = new ComposableLambdas3Lambda3();

    public final void compose(
            final Composer composer,
            final int i
    ) {
        // i = 2 plus a skipping composer jumps to the group end; i = 8 gives 8 & 0xB = 8, so
        // InfoCard is drawn.
        if ((i & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfoCardKt.InfoCard(composer, 0);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        compose((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
