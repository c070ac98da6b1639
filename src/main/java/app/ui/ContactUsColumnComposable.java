/*
 * Supplies the Contact Us column content as one shared Function3 that draws
 * ContactUsScreen.Content unless Compose lets the group be skipped.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ContactUsColumnComposable implements Function3 {
    public static final ContactUsColumnComposable INSTANCE = new ContactUsColumnComposable();

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        invoke((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope contentScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(contentScope, "");
        // (i & 81) ^ 16 is zero only when those masked bits equal 16: i = 16 with a skipping
        // composer skips, while i = 17 gives 1 and always draws.
        if ((((i & 81) ^ 16) != 0) || !composer.getSkipping()) {
            ContactUsScreen.Content(composer, 0);
            return;
        }
        composer.skipToGroupEnd();
    }
}
