/*
 * Emits an empty, full-width Spacer 60 dp tall as a lazy-list item, exposed as noticeIconPadded in
 * NoticeComposables.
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

final class NoticeIconPadded implements Function3 {
    public static final NoticeIconPadded INSTANCE = new NoticeIconPadded();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope scope, Composer composer, int i) {
        // Rejects a null scope with an exception before anything is drawn.
        Intrinsics.checkNotNullParameter(scope, "");
        // Item skip rule: 16 & 81 = 16 can skip, while 80 & 81 = 80 cannot.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The 60dp height is applied first; the full width is applied to that result.
            SpacerKt.Spacer(SizeKt.fillMaxWidth(JavaCompose.height((Modifier) Modifier.Companion, 60), 1.0f), composer, 6);
        }
    }
}
