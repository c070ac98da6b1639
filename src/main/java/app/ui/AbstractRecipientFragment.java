/*
 * Supplies the recipient-specific parts of a contact-info form: the recipient being edited, the
 * localized hints and error texts for each field, and the step that turns the filled rows back
 * into a Recipient. When the view is created, it resolves the recipient from the fragment
 * arguments and marks the form as prefilled. It prefers a lookup by id in the RecipientsViewModel
 * over a serialized Recipient. The phone, email, notification, language and name getters read from
 * that recipient. buildRecipient later reads the edited rows into a new object.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.NotificationType;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;

import java.util.List;

/**
 * Generic recipient form fragment.
 */
public abstract class AbstractRecipientFragment extends ContactInfoFormFragment {

    /**
     * Argument key for a recipient id. When it is present, it takes precedence over ARG_RECIPIENT
     * in onCreateView.
     */
    protected static final String ARG_RECIPIENT_ID = "RECIPIENT_ID_KEY";

    protected static final String ARG_RECIPIENT = "RECIPIENT_KEY";

    /**
     * Recipient shown in the form; null means a blank form. It is set from the arguments in
     * onCreateView or by loadRecipient.
     */
    protected Recipient recipient;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecipientsViewModel model = ViewModelDelegatesKt.activityViewModelOf(this, RecipientsViewModel.class);
        Bundle args = getArguments();
        // If either the arguments or the model is missing, recipient keeps whatever value it
        // already had.
        if (args != null && model != null) {
            String recipientId = args.getString(ARG_RECIPIENT_ID);
            // An id wins over a serialized Recipient. The serialized argument is not read even
            // when the lookup by id returns null.
            if (recipientId != null) {
                recipient = model.getRecipient(recipientId);
            } else {
                recipient = (Recipient) args.getSerializable(ARG_RECIPIENT);
            }
        }

        // Only a resolved recipient marks the form prefilled and pushes its notification
        // preference to the listener.
        if (recipient != null) {
            prefilled = true;
            notificationTypeListener.setNotificationType(recipient.getNotificationPreference());
        }
        return view;
    }

    /**
     * Re-resolves the recipient by id only, ignoring ARG_RECIPIENT, and calls loadRecycler whether
     * or not a recipient is found.
     */
    public void loadRecipient() {
        RecipientsViewModel model = ViewModelDelegatesKt.activityViewModelOf(this, RecipientsViewModel.class);
        Bundle args = getArguments();
        // The assignment inside the condition overwrites recipient whenever arguments exist, so a
        // lookup that returns null clears it. The notification type is then left untouched.
        if (args != null && (recipient = model.getRecipient(args.getString(ARG_RECIPIENT_ID))) != null) {
            notificationTypeListener.setNotificationType(recipient.getNotificationPreference());
        }
        loadRecycler();
    }

    @Override
    public String getNameHint() {
        return getString(R.string.name);
    }

    @Override
    public String getNameError() {
        return getString(R.string.recipient_empty_name);
    }

    @Override
    public String getLanguageHint() {
        return getString(R.string.language_preferences);
    }

    @Override
    public String getLanguageError() {
        return getString(R.string.recipient_empty_language);
    }

    @Override
    public String getNotificationHint() {
        return getString(R.string.notification_preference);
    }

    @Override
    public String getNotificationError() {
        return getString(R.string.recipient_empty_notifications);
    }

    @Override
    public String getEmailHint() {
        return getString(R.string.email);
    }

    @Override
    public String getInvalidEmailError() {
        return getString(R.string.recipient_invalid_email);
    }

    @Override
    public String getEmailError() {
        return getString(R.string.recipient_invalid_email);
    }

    @Override
    public String getPhoneHint() {
        return getString(R.string.phone);
    }

    @Override
    public String getInvalidPhoneError() {
        return getString(R.string.recipient_invalid_phone_number);
    }

    @Override
    public String getPhoneError() {
        return getString(R.string.recipient_empty_phone);
    }

    /**
     * This getter and the four after it return the stored recipient's values, or null when no
     * recipient is set.
     */
    @Override
    public String getPhone() {
        return (recipient != null) ? recipient.getPhoneNumber() : null;
    }

    @Override
    public String getEmail() {
        return (recipient != null) ? recipient.getEmailAddress() : null;
    }

    @Override
    public NotificationType getNotificationType() {
        return (recipient != null) ? recipient.getNotificationPreference() : null;
    }

    @Override
    public String getLanguage() {
        return (recipient != null) ? recipient.getLanguage() : null;
    }

    @Override
    public String getName() {
        return (recipient != null) ? recipient.getName() : null;
    }

    /**
     * Builds the recipient object from the input components.
     *
     * @return the built recipient, or null when not registering.
     */
    protected Recipient buildRecipient() {
        // Only an editable form yields a recipient; otherwise the caller gets null.
        if (editable) {
            Recipient newRecipient = new Recipient();
            // Carrying the contact id over ties the built object to the existing contact. Without
            // a prior recipient, the contact id stays unset.
            if (recipient != null) {
                newRecipient.setContactId(recipient.getContactId());
            }
            newRecipient.setName((nameRow).getValue());
            newRecipient.setLanguage((languageRow).getValue());
            // Phone and email are copied only when their rows are currently visible, so a hidden
            // row leaves that field unset even if it holds a value.
            List visiblePaymentFields = formManager.getVisibleRows();
            if (visiblePaymentFields.contains(phoneRow)) {
                newRecipient.setPhoneNumber((phoneRow).getValue());
            }
            if (visiblePaymentFields.contains(emailRow)) {
                newRecipient.setEmailAddress((emailRow).getValue());
            }
            return newRecipient;
        }
        return null;
    }

    /**
     * Name input is checked for script injection, and a failure shows the e-transfer
     * special-characters message.
     */
    @Override
    public Validator getNameValidator() {
        String injectionError = getString(R.string.e_transfer_special_characters_error);
        return new Validator.ScriptInjectionValidator(injectionError);
    }


}
