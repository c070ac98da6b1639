/*
 * Previews LinkExternalAccountsIcon stretched to full width. SurfacePreview also reuses it through
 * ComposableSingletons2.
 */
package app.ui;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

final class EligibilityPreview implements Function2 {
    public static final EligibilityPreview INSTANCE = new EligibilityPreview();

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillMaxWidth with 1.0f requests the whole available width.
            LinkExternalAccountsIcon.Icon(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f), composer, 6);
        }
    }

    /**
     * Returns Unit after drawing, since Function2 needs an object result.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
