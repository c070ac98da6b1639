/*
 * Preview body for the icon placeholder. Its render is the same as IconPlaceholder's, so both show
 * the same content.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class IconPlaceholderPreview implements Function2 {
    public static final IconPlaceholderPreview INSTANCE = new IconPlaceholderPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Has no effect beyond returning Unit.INSTANCE.
     */
    private static final Unit render$lambda$0() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Changes to IconPlaceholderContent's parameters must be made here and in
            // IconPlaceholder, since both call it with the same arguments.
            AccessCardScreensKt.IconPlaceholderContent(() -> render$lambda$0(), composer, 6);
        }
    }
}
