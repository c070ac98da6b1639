/*
 * Sends an email through BankingApiClient and routes the outcome to callbacks. Each request gets
 * its own MutableLiveData, which ServiceResponseHandler fills with the API result and a
 * ResultObserver turns into a success or error call.
 */
package app.ui;

import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.models.api.EmailPayload;
import ca.teldelor.MobileBanking.viewmodels.LiveData.ServiceResponseHandler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class EmailSender extends BaseViewModel implements EmailRequester {

  @Override
  public void requestEmail(EmailPayload emailPayload, EmailType emailType, LifecycleOwner lifecycleOwner, SuccessCallback<String> successCallback, ErrorCallback errorCallback) {
    // A fresh holder per request keeps results of overlapping requests apart.
    MutableLiveData<ApiResult<String>> liveData = new MutableLiveData<>();
    new ResultObserver<String>(successCallback, errorCallback).observe(lifecycleOwner, liveData);
    BankingApiClient.getInstance().sendEmail(new ServiceResponseHandler<>(liveData), emailPayload, emailType);
  }
}
