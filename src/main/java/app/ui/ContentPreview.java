/*
 * Draws the default notification preference screen as a preview body, or skips redrawing;
 * OutagePreviews wraps its INSTANCE as contentPreview.
 */
package app.ui;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

final class ContentPreview implements Function2 {
    public static final ContentPreview INSTANCE = new ContentPreview();

    ContentPreview() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // i = 6 gives 6 & 11 = 2, so with a skipping composer it may skip; i = 3 always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            NotificationPreferencesKt.DefaultPreferenceScreen(0, composer, 0, 1);
            return;
        }
        composer.skipToGroupEnd();
    }
}
