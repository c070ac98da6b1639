package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows AccountPicker with three fixed choices and a selection callback that does nothing.
 */
final class ContactOptionsPreview implements Function2 {
    public static final ContactOptionsPreview INSTANCE = new ContactOptionsPreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AccountPickerKt.AccountPicker(CollectionsKt.listOf(new String[]{"Email", "Phone", "Both email and phone"}), null, s -> onSelected(s), composer, 390, 2);
        }
    }

    /**
     * Ignores the selected value. The check still throws if a null string reaches it.
     */
    private static final Unit onSelected(String s) {
        Intrinsics.checkNotNullParameter(s, "");
        return Unit.INSTANCE;
    }
}
