package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public class ResultObserver<T> {
  private SuccessCallback<T> successCallback;
  private ErrorCallback errorCallback;

  public ResultObserver(SuccessCallback<T> successCallback, ErrorCallback errorCallback) {
    this.successCallback = successCallback;
    this.errorCallback = errorCallback;
  }

  public void observe(LifecycleOwner lifecycleOwner, LiveData<ApiResult<T>> liveData) {
    liveData.RemoteActionCompatParcelizer(lifecycleOwner, this::onChanged);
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
}
