package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;

final class InboxTitleText implements Function3 {
    public static final InboxTitleText INSTANCE = new InboxTitleText();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object categoryArg, Object composerArg, Object changedArg) {
        Content((Category) categoryArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * There is no skip check: changed is ignored and the text is drawn on every call with a non-null
     * category. A null category draws nothing.
     */
    public final void Content(Category category, Composer composer, int changed) {
        if (category != null) {
            TextComposable.Text(StringResources_androidKt.stringResource(category.getDisplayName(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
