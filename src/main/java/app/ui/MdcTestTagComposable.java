/*
 * Preview content that remembers a NavHostController with no extra navigators and passes it to
 * PreviewHost with "mdc" as both string arguments. It backs the mdcTestTag lambda in
 * MdcComposables. rememberNavController keeps the same controller across recompositions.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MdcTestTagComposable implements Function2 {
    public static final MdcTestTagComposable INSTANCE = new MdcTestTagComposable();

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xB) != 2 || !$composer.getSkipping()) {
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer, 8);
            PreviewHostKt.PreviewHost(navController, "mdc", "mdc", $composer, 440, 0);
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
