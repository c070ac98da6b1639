/*
 * Renders the icon placeholder content with a callback that does nothing, serving as the body of
 * the iconPlaceholder lambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class IconPlaceholder implements Function2 {
    public static final IconPlaceholder INSTANCE = new IconPlaceholder();

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit render$lambda$0() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The lambda passed returns Unit only, so any action inside the placeholder has no
            // effect. The flags value 6 is passed as written.
            AccessCardScreensKt.IconPlaceholderContent(() -> render$lambda$0(), composer, 6);
        }
    }
}
