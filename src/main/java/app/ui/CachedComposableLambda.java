/*
 * Captures two enable flags, three click callbacks and a changed-flags int when constructed. On
 * each invoke it packs them, with the composer and the incoming changed value, into an array and
 * hands that to ContactUsScreen.execute. The fields are final, so every call forwards the same
 * captured values and only the last two slots vary.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CachedComposableLambda implements Function2 {
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final int changed;

    public CachedComposableLambda(boolean firstEnabled, boolean secondEnabled, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, int changed) {
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Slots follow the constructor order, then the composer and incoming changed value.
        // Reordering them changes what execute receives at each index.
        Object[] args = new Object[8];
        Object first = this.firstEnabled;
        Object second = this.secondEnabled;
        Object firstClick = this.onFirstClick;
        Object secondClick = this.onSecondClick;
        Object thirdClick = this.onThirdClick;
        Object changedFlags = this.changed;
        // Both casts throw ClassCastException if invoke receives anything but a Composer and an
        // Integer.
        Object composer = (Composer) composerArg;
        Object changedValue = (Integer) changedArg;
        args[0] = first;
        args[1] = second;
        args[2] = firstClick;
        args[3] = secondClick;
        args[4] = thirdClick;
        args[5] = changedFlags;
        args[6] = composer;
        args[7] = changedValue;
        // this.changed goes in twice, in slot 5 and as the last argument; execute must return a
        // Unit or this cast throws.
        return (Unit)ContactUsScreen.execute(args, -81322532, 81322535, this.changed);
    }
}
