/*
 * Renders a Category's display-name resource as text for the message list. A null category draws
 * nothing, and the flags in i are never read.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;

final class MessageListItemText implements Function3 {
    public static final MessageListItemText INSTANCE = new MessageListItemText();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object category, Object composer, Object changed) {
        Content((Category) category, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Category category, Composer composer, int i) {
        if (category != null) {
            // Same call as InboxBodyText: only the string is passed, and mask 131070 defaults the
            // rest.
            TextComposable.Text(StringResources_androidKt.stringResource(category.getDisplayName(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
