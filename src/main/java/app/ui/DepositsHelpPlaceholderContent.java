/*
 * Draws DepositsHelpContent with a callback that does nothing, and calls skipToGroupEnd when the
 * changed flags and the composer allow skipping. invoke casts the composer and unboxes the changed
 * flags before delegating to content.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The deposits help screen's preview content, which PlaceholderComposables holds; named apart from the
 * shimmer PlaceholderContent.
 */
final class DepositsHelpPlaceholderContent implements Function2 {
    public static final DepositsHelpPlaceholderContent INSTANCE = new DepositsHelpPlaceholderContent();

    /**
     * This is the no-op handed to DepositsHelpContent, so the lambda built from it captures no
     * state.
     */
    private static final Unit invoke$lambda$0$callback() {
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xB) != 2 || !$composer.getSkipping()) {
            DepositsHelpScreen.DepositsHelpContent(() -> invoke$lambda$0$callback(), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
