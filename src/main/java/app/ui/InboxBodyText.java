/*
 * Renders a Category's display-name string resource as plain text. InboxTitleText and
 * MessageListItemText have the same body.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;

final class InboxBodyText implements Function3 {
    public static final InboxBodyText INSTANCE = new InboxBodyText();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object categoryArg, Object composerArg, Object changedArg) {
        Content((Category) categoryArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * This renders getTitleRes() like the other two. changed is ignored, and a null category draws
     * nothing.
     */
    public final void Content(Category category, Composer composer, int changed) {
        if (category != null) {
            // Mask 131070 has bits 1 to 16 set, so all sixteen placeholder arguments after the
            // string take Text's defaults; only bit 0, the text, is given.
            TextComposable.Text(StringResources_androidKt.stringResource(category.getDisplayName(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
