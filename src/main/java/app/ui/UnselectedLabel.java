/*
 * Shows the fixed text Unselected inside a column and serves as the unselected label in
 * ToggleComposables. invoke casts the scope, composer and flags, and content either skips or calls
 * TextWithUrlsKt.Text with only the text set.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class UnselectedLabel implements Function3 {

    public static final UnselectedLabel INSTANCE = new UnselectedLabel();

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        content((ColumnScope) columnScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public void content(ColumnScope scope, Composer composer, int changed) {
        // With the 0b01010001 mask, 16 stays 16 and may skip, while 81 stays 81 and draws again.
        if ((changed & 0b01010001) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextWithUrlsKt.Text(
                    "Unselected", null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 6, 0, 65534
            );
        }
    }
}
