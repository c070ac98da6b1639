/*
 * Singleton composable body that shows PinResetScreens.HelpScreen with an empty starting value and
 * callbacks that do nothing.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class CardHelpLambda implements Function2 {
    public static final CardHelpLambda INSTANCE = new CardHelpLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Accepts the entered text without acting on it.
    private static final Unit onValueChanged(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        return Unit.INSTANCE;
    }

    /**
     * Action callback passed to HelpScreen; it returns Unit and has no effect.
     */
    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The value argument is a fixed empty string, and neither callback stores the text
            // that is typed.
            PinResetScreens.HelpScreen("", () -> emptyAction(), value -> onValueChanged(value), composer, 438);
        }
    }
}
