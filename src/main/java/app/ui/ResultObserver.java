package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * equals and hashCode go by the wrapped function. Two adapters around the same function therefore
 * compare equal and hash alike.
 */
final class ResultObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    ResultObserver(@NonNull Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // This cast throws if the function is not a Function, and both equals and hashCode
        // depend on it.
        return (Function) this.function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer
                && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(
                getFunctionDelegate(),
                ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
