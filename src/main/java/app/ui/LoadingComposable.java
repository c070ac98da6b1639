/*
 * Composable singleton that shows LoadingScreen with true as its first argument and two callbacks
 * that do nothing.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class LoadingComposable
implements Function2 {
    public static final LoadingComposable INSTANCE = new LoadingComposable();

    LoadingComposable() {
    }

    /**
     * Both callbacks return Unit with no side effects, so interaction on this loading screen does
     * nothing.
     */
    private static final Unit invoke$lambda$2() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3() {
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Skips composing the loading screen when nothing has changed and the composer allows
        // skipping.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        LoadingScreen.show(true, LoadingComposable::invoke$lambda$2, LoadingComposable::invoke$lambda$3, composer, 438);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
