/*
 * Drives multifactor verification by recording the contact being checked and forwarding each
 * request to MultifactorManager, returning the manager's LiveData. verifySms and verifyEmail first
 * store the contact, so a later observeContact returns it instead of loading settings. Before
 * either runs, observeContact maps the manager's settings to their first contact. Phone numbers
 * are stripped of formatting and converted to E.164 for region CA, and a number that fails
 * conversion yields a failure without calling the manager.
 */
package app.ui;

import android.telephony.PhoneNumberUtils;

import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent;
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.Type;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public class MultifactorVerifier extends BaseViewModel {
    public static final int DEFAULT_SIZE = 8;

    // Contact that is currently being verified.
    private MfaContact cachedContact;
    private final MultifactorManager manager;

    @Inject
    public MultifactorVerifier(MultifactorManager manager) {
        this.manager = manager;
    }

    // Uses the contact being verified, else the first contact of the loaded settings.
    public LiveData<MfaContact> observeContact() {
        MfaContact contact = cachedContact;
        return contact != null ? new MutableLiveData<>(contact)
                : Transformations.map(manager.fetchSettings(), result -> firstContact(result));
    }

    /**
     * Returns null when the result carries no settings, when the contacts list is null, or when it
     * is empty.
     */
    private static final MfaContact firstContact(FlowResult result) {
        MfaSettings settings = (MfaSettings) result.getValue();
        if (settings != null) {
            List<MfaContact> contacts = settings.getContacts();
            if (contacts != null) {
                return CollectionsKt.firstOrNull(contacts);
            }
        }
        return null;
    }

    public LiveData<FlowResult<MfaSettings>> verifySms(String phoneNumber) {
        // The contact is recorded before validation, so even a number that fails conversion
        // becomes the observed contact.
        setContact(phoneNumber, Type.SMS);
        String formatted = PhoneNumberUtils.formatNumberToE164(Utility.stripPhoneFormatting(phoneNumber), "CA");
        if (formatted != null) {
            return manager.searchContacts(Type.SMS, formatted);
        }
        // A fresh LiveData already holding the failure, so observers receive INVALID_PHONE_NUMBER
        // at once.
        MutableLiveData<FlowResult<MfaSettings>> failure = new MutableLiveData<>();
        failure.setValue(new FlowResult.Failure<>(ErrorCode.INVALID_PHONE_NUMBER, null));
        return failure;
    }

    private final void setContact(String value, Type type) {
        cachedContact = new MfaContact(false, value, type);
    }

    public LiveData<FlowResult<MfaSettings>> verifyEmail(String address) {
        setContact(address, Type.EMAIL);
        return manager.searchContacts(Type.EMAIL, address);
    }

    public void clearContact() {
        // Calls searchContacts with both arguments null and discards the returned LiveData.
        manager.searchContacts(null, null);
    }

    public LiveData<FlowResult<MfaSettings>> verifyCode(CharSequence code) {
        return manager.fetchSettingsBySequence(code);
    }

    public LiveData<FlowResult<Object>> verifyRiskyEvent(CharSequence code, RiskyEvent event) {
        return manager.reportRiskyEvent(code, event);
    }

    public LiveData<FlowResult<MfaSettings>> verifyOtp(CharSequence code) {
        return manager.fetchContactsBySequence(code);
    }

    public LiveData<FlowResult<Object>> verifyEvent(RiskyEvent event) {
        return manager.sendRiskyEvent(event);
    }
}
