/*
 * Shows one checkbox whose checked state is always passed as true. invoke casts the raw arguments
 * and delegates to content.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.CheckboxKt;

final class CheckboxContent implements Function2 {
    public static final CheckboxContent INSTANCE = new CheckboxContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Ignores checked and returns Unit, so a toggle changes nothing and the box is passed true
     * again on every recomposition.
     */
    private static final Unit onCheckedChange(boolean checked) {
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CheckboxKt.Checkbox(true, checked -> onCheckedChange((boolean) checked), null, false, null, null, composer, 54, 60);
        }
    }
}
