/*
 * Draws the shared header inside JavaCompose.Surface, and skips that work when Compose reports
 * that nothing changed.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons4Lambda implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons4Lambda INSTANCE = new ComposableSingletons4Lambda();

    ComposableSingletons4Lambda() {
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the change mask, masked with 11, equals 2 and the composer
        // is skipping; in every other case it renders.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            JavaCompose.Surface(ComposableSingletons4.INSTANCE.getHeader(), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
