/*
 * Singleton Compose body that passes the filled ArrowBack icon, with the content description
 * "back", to JavaCompose.Icon; AutodepositComposables wraps it as backIconComposable.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;


final class BackIconComposable implements Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    BackIconComposable() {
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Content((Composer)composerObject, ((Number)changedObject).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // 11 is binary 1011, so drawing is skipped only when bit 1 is set, bits 0 and 3 are clear
        // and the composer reports that it is skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            JavaCompose.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "back", $composer, 48);
        }
    }
}
