/*
 * Renders AppNavHost with the NavHostController given at construction, skipping when the flags and
 * composer allow it; ComposeHostContent supplies it as the SnackbarDemo content.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposeHostNavContent implements Function2 {

    final NavHostController navControllerValue;

    @Override
    public Object invoke(Object p1, Object p2) {
        compose((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void compose(
            final Composer composer,
            final int i
    ) {
        if ((i & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This controller is the same one ComposeHostContent handed to the host, so both sides
            // act on one navigation state.
            AppNavHostKt.AppNavHost(navControllerValue, composer, 8);
        }
    }

    ComposeHostNavContent(NavHostController navControllerValue) {
        this.navControllerValue = navControllerValue;
    }
}
