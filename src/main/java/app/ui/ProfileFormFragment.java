/*
 * Abstract base form for creating or reviewing an e-transfer profile, built on
 * ContactInfoFormFragment. It reads an optional ETransferProfile from the fragment arguments and
 * marks the form prefilled when one exists. It also supplies hints, error texts and starting field
 * values from that profile. The notification choices drop the mobile option, names must match an
 * alphabetic pattern, and buildProfile assembles a new profile from the visible rows when the form
 * is editable. Opening the view records a completed transfer-money-profile transaction in
 * analytics.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.models.ETransferProfile;
import ca.teldelor.MobileBanking.models.NotificationType;

import java.util.List;
import java.util.Locale;

public abstract class ProfileFormFragment extends ContactInfoFormFragment {
    protected static final String PROFILE_KEY = "PROFILE_KEY";
    protected ETransferProfile existingProfile;

    public String getManualPayeeSwitchLabel() {
        return null;
    }

    @Override
    public Validator getNameValidator() {
        // A name that does not match RegexPattern.ALPHA is rejected with the same no-name message
        // that getNameError returns.
        return new Validator.RegexValidator(RegexPattern.ALPHA, getString(R.string.e_transfer_profile_no_name));
    }

    public ProfileFormFragment() {
        setPageName(AnalyticsHelper.PageName.SEND_MONEY_PROFILE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is created first, and existingProfile is set only after that returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.existingProfile = (ETransferProfile) args.getSerializable("PROFILE_KEY");
        }
        // prefilled is true exactly when a profile arrived in the arguments. In that case its
        // notification preference is pushed to the listener so the notification choice starts on
        // it.
        this.prefilled = this.existingProfile != null;
        if (this.prefilled) {
            this.notificationTypeListener.setNotificationType(this.existingProfile.getNotificationPreference());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete, null, AnalyticsHelper.TransactionCategories.Transfer, AnalyticsHelper.TransactionNames.TransferMoneyProfile.getValue(), AnalyticsHelper.PageName.SEND_MONEY_PROFILE.toString(), null);
    }

    @Override
    public StringSelectAdapter createNotificationAdapter() {
        StringSelectAdapter adapter = super.createNotificationAdapter();
        // Removes the mobile option by its localized display text. This is skipped when there is
        // no context or no adapter, and the adapter may be returned as null.
        if (!(getContext() == null || adapter == null)) {
            adapter.remove(NotificationType.MOBILE.getDisplayText(getContext()));
        }
        return adapter;
    }

    /**
     * Returns null for a read-only form. Otherwise it keeps the existing contact id when a profile
     * was passed, then takes the name and language from their rows.
     */
    protected ETransferProfile buildProfile() {
        if (!this.editable) {
            return null;
        }
        ETransferProfile profile = new ETransferProfile();
        ETransferProfile eTransferProfile = this.existingProfile;
        if (eTransferProfile != null) {
            profile.setContactId(eTransferProfile.getContactId());
        }
        profile.setName(this.nameRow.getValue());
        profile.setLanguage(this.languageRow.getValue());
        // Phone and email are taken only from rows currently in the form's row list. For example,
        // with only the email row listed, the phone number stays unset on the new profile.
        List rows = this.formManager.getRows();
        if (rows.contains(this.phoneRow)) {
            profile.setPhoneNumber(this.phoneRow.getValue());
        }
        if (rows.contains(this.emailRow)) {
            profile.setEmailAddress(this.emailRow.getValue());
        }
        return profile;
    }

    @Override
    public String getNameHint() {
        return getString(R.string.name);
    }

    @Override
    public String getLanguageHint() {
        return getString(R.string.language_preferences);
    }

    @Override
    public String getNotificationHint() {
        return getString(R.string.notification_preference);
    }

    @Override
    public String getEmailHint() {
        return getString(R.string.email);
    }

    @Override
    public String getPhoneHint() {
        return getString(R.string.phone);
    }

    @Override
    public String getNameError() {
        return getString(R.string.e_transfer_profile_no_name);
    }

    @Override
    public String getLanguageError() {
        return getString(R.string.recipient_empty_language);
    }

    @Override
    public String getNotificationError() {
        return getString(R.string.e_transfer_profile_no_notification);
    }

    @Override
    public String getInvalidEmailError() {
        return getString(R.string.recipient_invalid_email);
    }

    @Override
    public String getEmailError() {
        return getString(R.string.e_transfer_profile_no_email);
    }

    @Override
    public String getInvalidPhoneError() {
        return getString(R.string.recipient_invalid_phone_number);
    }

    @Override
    public String getPhoneError() {
        return getString(R.string.e_transfer_profile_no_phone);
    }

    /**
     * This getter and the other value getters below return null when no profile was passed.
     */
    @Override
    public String getName() {
        ETransferProfile eTransferProfile = this.existingProfile;
        if (eTransferProfile != null) {
            return eTransferProfile.getName();
        }
        return null;
    }

    @Override
    public String getLanguage() {
        ETransferProfile eTransferProfile = this.existingProfile;
        // With no stored language, the device locale decides: a default language of "fr" gives the
        // francais string, and any other language gives english.
        if (eTransferProfile == null || eTransferProfile.getLanguage() == null) {
            return getString("fr".equals(Locale.getDefault().getLanguage()) ? R.string.francais : R.string.english);
        }
        return this.existingProfile.getLanguage();
    }

    @Override
    public NotificationType getNotificationType() {
        ETransferProfile eTransferProfile = this.existingProfile;
        if (eTransferProfile != null) {
            return eTransferProfile.getNotificationPreference();
        }
        return null;
    }

    @Override
    public String getEmail() {
        ETransferProfile eTransferProfile = this.existingProfile;
        if (eTransferProfile != null) {
            return eTransferProfile.getEmailAddress();
        }
        return null;
    }

    @Override
    public String getPhone() {
        ETransferProfile eTransferProfile = this.existingProfile;
        if (eTransferProfile != null) {
            return eTransferProfile.getPhoneNumber();
        }
        return null;
    }
}
