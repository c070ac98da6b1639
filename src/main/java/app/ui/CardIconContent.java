/*
 * Draws the chosen ImageVector through JavaCompose.Icon with a null second argument; AccessCardRow
 * hands it to u287u575.read as that call's content.
 */
package app.ui;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class CardIconContent implements Function2 {
    final ImageVector $iconContent;

    @Override
    public Object invoke(Object composer, Object obj) {
        content((Composer) composer, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skips only when the force bit is clear, the masked flags equal 2 and the composer allows
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaCompose.Icon(this.$iconContent, null, composer, 48);
        }
    }

    CardIconContent(ImageVector icon) {
        this.$iconContent = icon;
    }
}
