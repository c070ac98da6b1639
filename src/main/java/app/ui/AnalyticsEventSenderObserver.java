/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer: each value given to onChanged is
 * passed to the function, and the function's result is ignored.
 */
package app.ui;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class AnalyticsEventSenderObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public AnalyticsEventSenderObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    /**
     * Equality and hashing follow the wrapped function, so two adapters around the same function
     * count as one observer in any set or map.
     */
    @Override
    public final boolean equals(Object o) {
        return (o instanceof Observer && (o instanceof FunctionAdapter))
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) function;
    }
}
