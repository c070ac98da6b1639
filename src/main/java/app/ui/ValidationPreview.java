/*
 * Three-argument preview content with a ColumnScope receiver that emits nothing; invoke casts its
 * arguments and calls Content.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class ValidationPreview implements Function3 {
    public static final ValidationPreview INSTANCE = new ValidationPreview();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Content((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(ColumnScope $this$PageScreen, Composer $composer, int $changed) {
        // A null scope throws before the skip test; otherwise Content either skips to its group
        // end or falls through, and both paths draw nothing.
        Intrinsics.checkNotNullParameter($this$PageScreen, "");
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }

    }
}
