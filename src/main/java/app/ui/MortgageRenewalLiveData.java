/*
 * Loads mortgage renewal info into a cached MutableLiveData and sends renewal requests as an
 * email. reload either reuses the cached holder or, when forced or on first use, replaces it and
 * starts a fetch. ServiceResponseHandler fills the holder, and a ResultObserver turns the result
 * into success or error callbacks. submitRenewal works on its own per-call holder, so a submission
 * never changes the cached renewal list. isLoaded checks for null first, so it returns false
 * before any reload.
 */
package app.ui;

import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;
import ca.teldelor.MobileBanking.models.api.EmailBody;
import ca.teldelor.MobileBanking.models.api.EmailPayload;
import ca.teldelor.MobileBanking.models.api.MortgageRenewalRequest;
import ca.teldelor.MobileBanking.viewmodels.LiveData.ServiceResponseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class MortgageRenewalLiveData extends ReloadableViewModel<ArrayList<MortgageRenewalInfo>> {

  /**
   * Null until the first reload; each forced reload replaces it with a new instance.
   */
  private MutableLiveData<ApiResult<ArrayList<MortgageRenewalInfo>>> liveData;

  @Override
  public void reload(boolean forceReload, LifecycleOwner lifecycleOwner, SuccessCallback<ArrayList<MortgageRenewalInfo>> successCallback, ErrorCallback errorCallback) {
    ResultObserver<ArrayList<MortgageRenewalInfo>> observer = new ResultObserver<ArrayList<MortgageRenewalInfo>>(successCallback, errorCallback);
    // With force off and data already requested, the observer gets the current value at once; while
    // the fetch is pending, it watches the holder until the value arrives.
    if (!forceReload && liveData != null) {
      // Reuse the renewal info already held in the liveData
      if (liveData.getValue() != null) {
        observer.onChanged(liveData.getValue());
      } else {
        observer.observe(lifecycleOwner, liveData);
      }
    } else {
      // Otherwise, reload renewal info
      observer.observe(lifecycleOwner, liveData = new MutableLiveData<>());
      BankingApiClient.getInstance().fetchMortgageRenewals(new ServiceResponseHandler<>(liveData));
    }
  }

  @Override
  public boolean isLoaded() {
    // True once the fetch has posted any result, which may be an error result.
    return liveData != null && liveData.getValue() != null;
  }


  public void submitRenewal(MortgageRenewalRequest renewalRequest, LifecycleOwner lifecycleOwner, SuccessCallback<String> successCallback, ErrorCallback errorCallback) {
    // This local holder shadows the field, so the email result stays separate from the cached
    // renewal data.
    MutableLiveData<ApiResult<String>> liveData = new MutableLiveData<>();
    new ResultObserver<String>(successCallback, errorCallback).observe(lifecycleOwner, liveData);

    // Time of day only, on a 12-hour clock with an AM/PM marker in the device locale, for example
    // 03:07:09 PM.
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
    // Each entry pairs a label with a value from the request, and the entries keep the order in
    // which they are added.
    ArrayList<EmailBody> bodyItems = new ArrayList<>();
    bodyItems.add(new EmailBody("Time submitted", sdf.format(new Date())));
    bodyItems.add(new EmailBody("Acme Savings account number", renewalRequest.getAccountNumber()));
    bodyItems.add(new EmailBody("Acme Savings account name selected", renewalRequest.getAccountName()));
    bodyItems.add(new EmailBody("Account term selected", renewalRequest.getAccountTerm()));
    bodyItems.add(new EmailBody("Customer's first name", renewalRequest.getCustomerFirstName()));
    bodyItems.add(new EmailBody("Customer's last name", renewalRequest.getCustomerLastName()));
    bodyItems.add(new EmailBody("Customer's address", renewalRequest.getCustomerAddress()));
    bodyItems.add(new EmailBody("Customer's phone number", renewalRequest.getCustomerPhoneNumber()));
    bodyItems.add(new EmailBody("Customer's email address", renewalRequest.getCustomerEmailAddress()));

    EmailPayload emailPayload = new EmailPayload("Mortgage renewal request from mobile app with users account number", bodyItems);
    // The email type tags the request as a mortgage renewal; the String result reaches
    // successCallback.
    BankingApiClient.getInstance().sendEmail(new ServiceResponseHandler<>(liveData), emailPayload, EmailType.MORTGAGE_RENEWAL);
  }

  /**
   * Returns null before the first reload, and a reference kept by a caller goes stale after a
   * forced reload.
   */
  public MutableLiveData<ApiResult<ArrayList<MortgageRenewalInfo>>> getLiveData() {
    return this.liveData;
  }
}
