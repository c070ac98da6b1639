package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LiveDataExtKt {
    /**
     * Same behaviour as {@link LiveData#observe(LifecycleOwner, Observer)} with a difference that it is
     * called only once
     */
    public static final <T> void observeOnce(final LiveData<T> liveData, LifecycleOwner owner, final Observer<T> observer) {
        // The wrapper is what gets registered and removed; the caller's observer is never
        // registered itself. It is removed only after the first value has been delivered to it.
        liveData.observe(owner, new Observer<T>() {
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
    public static final <T> void observeForeverOnce(final LiveData<T> liveData, final Observer<T> observer) {
        // With no owner, the wrapper stays registered until a value arrives, whatever the caller's
        // lifecycle.
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T t) {
                observer.onChanged(t);
                liveData.removeObserver(this);
            }
        });
    }
}
