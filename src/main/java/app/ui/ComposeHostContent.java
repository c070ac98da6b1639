/*
 * Top-level content for a ComposeHost: on each composition that is not skipped it remembers a
 * NavHostController, hands it to the host, and renders SnackbarDemo with nested content that shows
 * AppNavHost for that same controller. The controller thus reaches both the host and
 * ComposeHostNavContent.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposeHostContent implements Function2 {

    final ComposeHost host;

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
            // rememberNavController keeps the same controller across recompositions, so the host
            // is handed one instance until this composition is recreated.
            final NavHostController navControllerValue = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
            // This runs on every composition that is not skipped, not only once, so the host must
            // tolerate repeated calls with the same controller.
            host.setNavController((NavController) navControllerValue);

            // The nested content is remembered under a fixed key instead of being rebuilt on each
            // pass; false and the trailing ints go unchanged to SnackbarDemo.
            SnackbarDemoKt.SnackbarDemo(
                    false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            -178146719,
                            true,
                            new ComposeHostNavContent(navControllerValue),
                            composer,
                            54
                    ),
                    composer,
                    48,
                    1
            );
        }
    }

    ComposeHostContent(ComposeHost host) {
        this.host = host;
    }
}
