/*
 * Composable singleton, called within a ColumnScope, that shows the try_again string as text with
 * a text alignment adjusted by TextAlignKt.wrap, leaving the other Text parameters to their
 * placeholder values.
 */
package app.ui;
import androidx.compose.ui.text.style.TextAlignKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;

import ca.teldelor.MobileBanking.R;

final class RetryButtonComposable
implements Function3 {
    public static final RetryButtonComposable INSTANCE = new RetryButtonComposable();

    RetryButtonComposable() {
    }

    public final void content(ColumnScope columnScope, Composer composer, int changed) {
        // The scope receiver must not be null, even though the body never uses it.
        Intrinsics.checkNotNullParameter(columnScope, "");
        // Because the receiver adds its own change bits, the skip test uses the mask 0x51 instead
        // of the 0xB used by the two-argument lambdas.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        TextComposable.Text(StringResources.stringResource(R.string.try_again, composer, 0), null, 0L, 0L, null, null, null, 0L, null, TextAlignKt.wrap(TextAlignKt.Companion.getAlignment()), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Function3 bridge that casts the scope and composer and unboxes the change flags.
        this.content((ColumnScope)object, (Composer)object2, ((Number)object3).intValue());
        return Unit.INSTANCE;
    }
}
