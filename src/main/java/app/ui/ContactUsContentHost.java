/*
 * Supplies the navigation icon for the contact screen's top bar: a back button whose click calls
 * the onRetry callback. The click lambda is remembered in the composition and rebuilt only when
 * onRetry changes, so the button is not handed a new callback on each recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ContactUsContentHost implements Function2 {
    final Function0<Unit> onRetry;

    @Override
    public Object invoke(Object p1, Object p2) {
        contentHost((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void contentHost(Composer composer, int changed) {
        // Skips when bit 0 (force) is clear, the bits masked by 0xb report unchanged, and the
        // composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1982252101);
            boolean retryChanged = composer.changed((Object) onRetry);
            Function0 retryInvocation = onRetry;
            Object cachedBlock = composer.rememberedValue();
            // Empty marks the first composition, when nothing has been remembered yet; a changed
            // onRetry also replaces the cached lambda.
            if (retryChanged || cachedBlock == Composer.Companion.getEmpty()) {
                cachedBlock = (Function0<Unit>) () -> retry(retryInvocation);
                composer.updateRememberedValue(cachedBlock);
            }
            Function0 onClick = (Function0) cachedBlock;
            composer.endReplaceGroup();
            BackButtonKt.BackButton(null, onClick, composer, 0, 1);
        }
    }

    private static final Unit retry(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        callback.invoke();
        return Unit.INSTANCE;
    }

    ContactUsContentHost(Function0<Unit> function0) {
        onRetry = function0;
    }
}
