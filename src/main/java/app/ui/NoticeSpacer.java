/*
 * Emits a Spacer 16 dp tall with no width set as a lazy-list item, the gap registered as
 * noticeSpacer.
 */
package app.ui;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class NoticeSpacer implements Function3 {
    public static final NoticeSpacer INSTANCE = new NoticeSpacer();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope scope, Composer composer, int i) {
        // The scope must be non-null, although only this check reads it.
        Intrinsics.checkNotNullParameter(scope, "");
        // Mask 81 tests bits 0, 4 and 6. The spacer is left out only when the result is exactly 16
        // and the composer permits skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A 16dp high spacer, with flags 6.
            SpacerKt.Spacer(JavaCompose.height((Modifier) Modifier.Companion, 16), composer, 6);
        }
    }
}
