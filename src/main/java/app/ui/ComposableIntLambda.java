/*
 * Adapts a stored integer key into a two-argument Compose function: each invoke packs the key, the
 * composer and the changed mask into a three-element array and delegates to
 * StatementsUi.invokeLambda.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableIntLambda implements Function2 {
    public final int $key;

    public ComposableIntLambda(int i) {
        this.$key = i;
    }

    @Override
    public final Object invoke(Object p1, Object o2) {
        Object[] args = new Object[3];
        int key = this.$key;
        Composer composer = (Composer) p1;
        // The cast is to Integer, not Number, so any other boxed type throws ClassCastException.
        int changed = (Integer) o2;
        args[0] = key;
        args[1] = composer;
        args[2] = changed;
        return (Unit) StatementsUi.invokeLambda(args, -829229754, 829229759, key);
    }
}
