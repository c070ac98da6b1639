/*
 * Singleton composable row body that places an IconButton whose icon is AtmPinScreenContent's
 * header lambda and whose click handler does nothing.
 */
package app.ui;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class AtmPinChangeScreenLambda implements Function3 {
    public static final AtmPinChangeScreenLambda INSTANCE = new AtmPinChangeScreenLambda();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // The icon button does nothing when clicked.
    private static final Unit noOpClick() {
        return Unit.INSTANCE;
    }

    public final void content(RowScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // Skips when i & 81 equals 16 and the composer is skipping; i = 17 gives 17 & 81 = 17, so
        // the button is composed.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The header lambda is fetched through its getter during composition, so it uses
            // whatever headerLambda holds at that moment.
            IconButtonKt.IconButton(() -> noOpClick(), null, false, null, AtmPinScreenContent.INSTANCE.getHeaderLambda(), composer, 24582, 14);
        }
    }
}
