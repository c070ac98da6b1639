package app.ui;

import androidx.annotation.NonNull;

/**
 * equals and hashCode go by the wrapped function. Two adapters around the same function therefore
 * compare equal and hash alike.
 */
final class ObserverAdapter implements Observer2, FunctionAdapter {
    private final Function1 function;

    ObserverAdapter(@NonNull Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final ChangeCallback<?> getFunctionDelegate() {
        // This cast throws if the function is not a ChangeCallback, and both equals and hashCode
        // depend on it.
        return (ChangeCallback) this.function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer2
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
