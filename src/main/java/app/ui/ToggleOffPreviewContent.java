/*
 * Compose preview body that renders ChatHead with false as its first argument, a lambda that
 * always returns true, and two lambdas that do nothing. The private helpers exist only to back
 * those three lambdas.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ToggleOffPreviewContent implements Function2 {
    public static final ToggleOffPreviewContent INSTANCE = new ToggleOffPreviewContent();

    ToggleOffPreviewContent() {
    }

    private static final boolean alwaysTrue() {
        return true;
    }

    private static final Unit firstNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit secondNoOp() {
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Reuses the previous output when inputs are unchanged and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only this boolean differs from ToggleOnPreviewContent.
            ChatHeadKt.ChatHead(false, () -> alwaysTrue(), () -> firstNoOp(), () -> secondNoOp(), composer, 3510);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
