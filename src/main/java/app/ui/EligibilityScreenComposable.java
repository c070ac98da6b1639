/*
 * Composable content that shows PlaceholderScreen and backs the eligibilityScreen lambda in
 * NoEligibleAccountsComposables. When the changed flags and the composer allow skipping, it calls
 * skipToGroupEnd instead of drawing.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class EligibilityScreenComposable implements Function2 {
    public static final EligibilityScreenComposable INSTANCE = new EligibilityScreenComposable();

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xB) != 2 || !$composer.getSkipping()) {
            PlaceholderScreens.PlaceholderScreen($composer, 0);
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
