/*
 * Acts as an empty composable body. render has no drawing branch, so no UI is emitted whether or
 * not the composer skips.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmptyChevronPreview implements Function2 {
    public static final EmptyChevronPreview INSTANCE = new EmptyChevronPreview();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // Without this branch nothing would change visually, because no else path exists.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
