/*
 * Passes one API response on to one or more observables. Each observable receives its own
 * ApiResult, wrapping either the result or the error, in list order. If the varargs constructor is
 * called with no arguments, the list is empty and the response is dropped.
 */
package ca.teldelor.MobileBanking.viewmodels.LiveData;

import ca.teldelor.MobileBanking.interfaces.ResponseInterface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.ui.ApiResult;
import app.ui.DisplayableError;

public class ServiceResponseHandler<T> implements ResponseInterface<T> {
    private final List<MutableLiveData<ApiResult<T>>> liveData;

    public ServiceResponseHandler(MutableLiveData<ApiResult<T>> liveDataItem) {
        // A single observable is handled by this overload and held in an immutable one-item list.
        liveData = Collections.singletonList(liveDataItem);
    }

    @SafeVarargs
    public ServiceResponseHandler(MutableLiveData<ApiResult<T>>... liveDataItems) {
        this.liveData = Arrays.asList(liveDataItems);
    }

    @Override
    public void onSuccess(T result) {
        for (MutableLiveData<ApiResult<T>> liveDataItem : liveData) {
            liveDataItem.setValue(new ApiResult<>(result));
        }
    }

    @Override
    public void onFailure(DisplayableError error) {
        for (MutableLiveData<ApiResult<T>> liveDataItem : liveData) {
            liveDataItem.setValue(new ApiResult<>(error));
        }
    }
}
