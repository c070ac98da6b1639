package app.ui;

/**
 * Observer adapter whose equality and hash follow the wrapped function, so equal functions are
 * treated as one observer.
 */
public final class AnalyticsEventSenderObserver implements Observer2, FunctionAdapter {

    private final Function1 function;

    public AnalyticsEventSenderObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another adapter that is both an observer and a function adapter with the
        // same delegate.
        return (o instanceof Observer2 && (o instanceof FunctionAdapter))
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final ChangeCallback<?> getFunctionDelegate() {
        return (ChangeCallback) function;
    }
}
