package app.ui;

import android.telephony.PhoneNumberUtils;

import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent;
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.Type;

import java.util.List;

/**
 * Remembers the contact last passed to verifySms or verifyEmail, so observeContact can show it
 * without reloading settings.
 */
public class MultifactorVerifier extends BaseViewModel {
    public static final int DEFAULT_SIZE = 8;

    // Contact that is currently being verified.
    private MfaContact cachedContact;
    private final MultifactorManager manager;

    @Injectable
    public MultifactorVerifier(MultifactorManager manager) {
        this.manager = manager;
    }

    // Uses the contact being verified, else the first contact of the loaded settings.
    public DataStream<MfaContact> observeContact() {
        // Once any contact has been set this never falls back to settings again; clearContact
        // leaves the cached contact in place.
        MfaContact contact = cachedContact;
        return contact != null ? new MutableDataStream<>(contact)
                : StreamTransforms.map(manager.getSettings(), result -> firstContact(result));
    }

    /**
     * Returns null when the result carries no settings or the settings have no contact list.
     */
    private static final MfaContact firstContact(FlowResult result) {
        MfaSettings settings = (MfaSettings) result.getData();
        if (settings != null) {
            List<MfaContact> contacts = settings.getContacts();
            if (contacts != null) {
                return CollectionUtils2.firstOrNull(contacts);
            }
        }
        return null;
    }

    public DataStream<FlowResult<MfaSettings>> verifySms(String phoneNumber) {
        // The contact is cached with the number as typed, before formatting, so it is kept even
        // when formatting fails.
        setContact(phoneNumber, Type.SMS);
        // Numbers without a country code are read as Canadian; null means the number could not be
        // formatted.
        String formatted = PhoneNumberUtils.formatNumberToE164(Utility.stripSpecialChars(phoneNumber), "CA");
        if (formatted != null) {
            return manager.addContact(Type.SMS, formatted);
        }
        // An invalid number still yields a stream, already holding a Failure, so callers observe
        // both outcomes the same way.
        MutableDataStream<FlowResult<MfaSettings>> failure = new MutableDataStream<>();
        failure.setValue(new FlowResult.Failure(ErrorCode.INVALID_PHONE_NUMBER, null, 2, null));
        return failure;
    }

    private final void setContact(String value, Type type) {
        cachedContact = new MfaContact(false, value, type);
    }

    public DataStream<FlowResult<MfaSettings>> verifyEmail(String address) {
        setContact(address, Type.EMAIL);
        // The address is sent as given, with no formatting or check here.
        return manager.addContact(Type.EMAIL, address);
    }

    public void clearContact() {
        // The returned stream is discarded.
        manager.addContact(null, null);
    }

    public DataStream<FlowResult<MfaSettings>> verifyCode(CharSequence code) {
        return manager.verifyCode(code);
    }

    public DataStream<FlowResult<Object>> verifyRiskyEvent(CharSequence code, RiskyEvent event) {
        return manager.verifyRiskyEvent(code, event);
    }

    public DataStream<FlowResult<MfaSettings>> verifyOtp(CharSequence code) {
        return manager.verifyOtp(code);
    }

    public DataStream<FlowResult<Object>> verifyEvent(RiskyEvent event) {
        return manager.verifyEvent(event);
    }
}
