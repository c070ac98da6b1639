/*
 * Composable lambda for a top bar's close action. It remembers one click callback that forwards to
 * onClose and passes it to TopBars.CloseButton.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class PinResetCloseButton implements Function2 {
    final Function0<Unit> onClose;

    @Override
    public Object invoke(Object p0, Object p1) {
        Content((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replaceable group gives the remembered slot below a fixed position in the
            // composition.
            composer.startReplaceableGroup(174856198);
            boolean changed = composer.changed((Object) onClose);
            Function0 callback = onClose;
            Object remembered = composer.rememberedValue();
            // A new callback is built only when onClose changed or nothing is stored yet.
            // Otherwise the stored instance is reused, so CloseButton receives the same object
            // across recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> close(callback);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceableGroup();
            TopBars.CloseButton(null, onClick, composer, 0, 1);
        }
    }

    /**
     * Checks that callback is non-null, runs it, and returns Unit as Function0 requires.
     */
    private static final Unit close(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        callback.invoke();
        return Unit.INSTANCE;
    }

    PinResetCloseButton(Function0<Unit> onClose) {
        this.onClose = onClose;
    }
}
