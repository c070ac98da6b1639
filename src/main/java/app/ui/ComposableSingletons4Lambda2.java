/*
 * Renders LiveChatHeader with two callbacks that do nothing, as the fixed composable behind
 * ComposableSingletons4.header.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons4Lambda2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons4Lambda2 INSTANCE = new ComposableSingletons4Lambda2();

    ComposableSingletons4Lambda2() {
    }

    public final void invoke(Composer $composer, int $changed) {
        // When no input changed and the composer allows skipping, the group is skipped and the
        // earlier output stays in place.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Both callbacks point at static methods that only return Unit, so whatever LiveChatHeader
        // triggers through them has no effect.
        LiveChatScreensKt.LiveChatHeader(() -> firstBlock(), () -> secondBlock(), $composer, 54, 0);
    }

    private static final Unit firstBlock() {
        return Unit.INSTANCE;
    }

    private static final Unit secondBlock() {
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
