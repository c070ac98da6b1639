/*
 * Adapts a Kotlin one-argument function into an androidx Observer, passing each onChanged value to
 * the function. Its equals and hashCode are derived from that function, so two wrappers around the
 * same function compare equal.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final int hashCode() {
        return ((FunctionAdapter) this).getFunctionDelegate().hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        FunctionAdapter functionAdapter = null;
        // Equality requires the other object to be both an Observer and a FunctionAdapter;
        // anything else, including null, gives false.
        if (!(obj instanceof Observer)) {
            obj = null;
        }
        Observer observer = (Observer) obj;
        if (!(obj instanceof FunctionAdapter)) {
            obj = null;
        }
        FunctionAdapter otherAdapter = (FunctionAdapter) obj;
        if (otherAdapter != null) {
            functionAdapter = otherAdapter;
        }
        if (observer == null || functionAdapter == null) {
            return false;
        }
        // Compares the wrapped functions, which keeps equals consistent with hashCode above.
        return Intrinsics.areEqual(((FunctionAdapter) this).getFunctionDelegate(), functionAdapter.getFunctionDelegate());
    }

    FunctionObserver(Function1 function2) {
        this.function = function2;
    }
}
