package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;

/**
 * A generic Observer/Observable interface
 *
 * @param <T> The type of observed data.
 */
public interface Observable3<T> {

    /**
     * Gets a {@link ListenableFuture} of the observable object.
     *
     * @return A {@link ListenableFuture} that returns the object.
     */
    @NonNull
    ListenableFuture<T> fetch();

    /**
     * Adds an observer.
     *
     * @param executor The executor on which {@code observer} will be informed.
     * @param observer The observer.
     */
    void addObserver(@NonNull Executor executor, @NonNull Observer<? super T> observer);

    /**
     * Removes the observer.
     *
     * @param observer The observer.
     */
    void removeObserver(@NonNull Observer<? super T> observer);

    /**
     * The observer for the data.
     *
     * @param <T> The type of observed data.
     */
    interface Observer<T> {

        /**
         * Called if new data is received.
         */
        void onValue(@NonNull T value);

        /**
         * Called if there's an error on reading the data .
         */
        void onError(@NonNull Throwable t);
    }
}
