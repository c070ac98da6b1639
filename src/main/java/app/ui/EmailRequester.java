/*
 * The contract for sending an email payload of a given type. The outcome is reported through a
 * String success callback or an error callback, observed under a lifecycle owner.
 */
package app.ui;

import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.models.api.EmailPayload;

import androidx.lifecycle.LifecycleOwner;

public interface EmailRequester {
  void requestEmail(EmailPayload emailPayload, EmailType emailType, LifecycleOwner lifecycleOwner, SuccessCallback<String> successCallback, ErrorCallback errorCallback);
}
