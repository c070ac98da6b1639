package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Either an observer around a function, or the observer of an ApiResult that hands its data to a
 * success callback and its error to an error callback. equals and hashCode go by the wrapped
 * function. Two adapters around the same function therefore compare equal and hash alike.
 */
public class ResultObserver<T> implements Observer, FunctionAdapter {
    private final Function1 function;
    private SuccessCallback<T> successCallback;
    private ErrorCallback errorCallback;

    ResultObserver(@NonNull Function1 function) {
        this.function = function;
    }

    public ResultObserver(SuccessCallback<T> successCallback, ErrorCallback errorCallback) {
        this.function = null;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    public void observe(LifecycleOwner lifecycleOwner, LiveData<ApiResult<T>> liveData) {
        liveData.observe(lifecycleOwner, this::onChanged);
    }

    /**
     * A null response is ignored; otherwise success fires when there is no error and the error
     * callback fires when there is one, skipping a null callback.
     */
    public void onChanged(ApiResult<T> response) {
        if (response != null) {
            if (response.getError() == null) {
                if (successCallback != null) {
                    successCallback.onSuccess(response.getData());
                }
            } else {
                if (errorCallback != null) {
                    errorCallback.onError(response.getError());
                }
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        if (this.function == null) {
            onChanged((ApiResult<T>) value);
            return;
        }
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
        Function<?> delegate = getFunctionDelegate();
        return delegate == null ? 0 : delegate.hashCode();
    }
}
