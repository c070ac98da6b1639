package app.ui;

import androidx.lifecycle.LifecycleOwner;

/**
 * Interface representing listening for and loading data.
 * @param <T> Data to load
 */
public interface DataLoader<T> {

    /**
     * This function loads data and observes when the data is ready to notify the success and error callbacks.
     * @param owner Lifecycle owner to load data onto
     * @param success Callback when data is loaded successfully
     * @param error Callback when some error occurring during loading of data
     */
    void load(LifecycleOwner owner, SuccessCallback<T> success, ErrorCallback error);
}
