/*
 * Captures a list and a changed-flags int. On each invoke it packs the list, those flags, the
 * composer and the incoming changed value into a four-slot array for ContactUsScreen.execute.
 */
package app.ui;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class KeyedComposableLambda implements Function2 {
    public final List items;
    public final int changed;

    public KeyedComposableLambda(List items, int changed) {
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object[] args = new Object[4];
        args[0] = this.items;
        Object changedFlags = this.changed;
        Object composer = (Composer) composerArg;
        Object changedValue = (Integer) changedArg;
        args[1] = changedFlags;
        args[2] = composer;
        args[3] = changedValue;
        // execute must return a Unit or this cast throws.
        return (Unit)ContactUsScreen.execute(args, 477167203, -477167203, this.changed);
    }
}
