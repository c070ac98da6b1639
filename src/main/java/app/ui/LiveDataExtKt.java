package app.ui;

public final class LiveDataExtKt {
    /**
     * Same behaviour as {@link Observable2#observe(LifecycleOwner, Observer2)} with a difference that it is
     * called only once
     */
    public static final <T> void observeOnce(final Observable2<T> liveData, LifecycleOwner owner, final Observer2<T> observer) {
        // The wrapper is what gets registered and removed; the caller's observer is never
        // registered itself. It is removed only after the first value has been delivered to it.
        liveData.observe(owner, new Observer2<T>() {
            @Override
            public void onChanged(T t) {
                observer.onChanged(t);
                liveData.removeObserver(this);
            }
        });
    }

    /**
     * Observes without a lifecycle owner and removes the observer after the first value
     */
    public static final <T> void observeForeverOnce(final Observable2<T> liveData, final Observer2<T> observer) {
        // With no owner, the wrapper stays registered until a value arrives, whatever the caller's
        // lifecycle.
        liveData.observeForever(new Observer2<T>() {
            @Override
            public void onChanged(T t) {
                observer.onChanged(t);
                liveData.removeObserver(this);
            }
        });
    }
}
