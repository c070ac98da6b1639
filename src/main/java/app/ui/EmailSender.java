package app.ui;

import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.models.api.EmailPayload;
import ca.teldelor.MobileBanking.viewmodels.LiveData.ServiceResponseHandler;

import app.ui.epc;
import app.ui.epv;

public class EmailSender extends BaseViewModel implements EmailRequester {

  @Override
  public void requestEmail(EmailPayload emailPayload, EmailType emailType, epc lifecycleOwner, SuccessCallback<String> successCallback, ErrorCallback errorCallback) {
    // Each request gets its own holder and observer, so every result reaches only the callbacks
    // passed with it.
    epv<ApiResult<String>> liveData = new epv<>();
    new ResultObserver<String>(successCallback, errorCallback).observe(lifecycleOwner, liveData);
    BankingApiClient.getInstance().sendEmail(new ServiceResponseHandler<>(liveData), emailPayload, emailType);
  }
}
