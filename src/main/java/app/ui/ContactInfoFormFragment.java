/*
 * Builds a contact form with name, language and notification-preference rows, plus email and/or
 * phone rows chosen by the notification type. createFormRows builds each row either as an editable
 * row with validators or as a read-only row, and fills it from the subclass getters when prefilled
 * is set. The NotificationTypeListener maps a dropdown choice back to a NotificationType and swaps
 * the email and phone rows in formManager. The next, back and toolbar actions do nothing while the
 * loading overlay is showing. editable and prefilled are read when createFormRows runs, so they
 * must be set before then.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.models.NotificationType;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;

/**
 * Base class for displaying a form with contact info.
 */
public abstract class ContactInfoFormFragment extends DeprecatedFormFragment {

    /**
     * Kept as fields so that NotificationTypeListener can add and remove the email and phone rows
     * after the form exists.
     */
    protected FormRow nameRow,
            languageRow,
            notificationRow,
            emailRow,
            phoneRow;

    /**
     * editable picks validated input rows or display-only rows; prefilled copies the subclass
     * values into the rows and allows the initial email/phone rows to be added.
     */
    protected boolean editable = true,
            prefilled = false;

    /**
     * Shared by the notification dropdown and createFormRows, which reads the type it last
     * recorded.
     */
    protected NotificationTypeListener notificationTypeListener;

    private LoadingFragment loading;

    protected FormDismissListener formDismissListener;

    protected abstract String getNameHint();

    protected abstract String getLanguageHint();

    protected abstract String getNotificationHint();

    protected abstract String getEmailHint();

    protected abstract String getPhoneHint();

    protected abstract Validator getNameValidator();

    protected abstract String getNameError();

    protected abstract String getLanguageError();

    protected abstract String getNotificationError();

    protected abstract String getEmailError();

    protected abstract String getPhoneError();

    protected abstract String getInvalidEmailError();

    protected abstract String getInvalidPhoneError();

    protected abstract String getName();

    protected abstract String getLanguage();

    protected abstract NotificationType getNotificationType();

    protected abstract String getEmail();

    protected abstract String getPhone();

    public interface FormDismissListener{
        void onFormDismissed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  super.onCreateView(inflater, container, savedInstanceState);
        // A new listener and a new loading overlay are created each time the view is created,
        // replacing the earlier ones.
        notificationTypeListener = new NotificationTypeListener();

        loading = new LoadingFragment();

        if (v != null) {
            Button back = v.findViewById(R.id.back_button);
            Button next = v.findViewById(R.id.next_button);
            // Labels are set only when the layout has both buttons; otherwise the buttons keep
            // their layout text.
            if(null != back && null != next) {
                back.setText(getBackButtonTextRes());
                next.setText(getNextButtonTextRes());
            }
        }

        return v;

    }

    /**
     * Subclasses override this to supply the back label's string resource; the same applies to the
     * next label below.
     */
    protected int getBackButtonTextRes() {
        return 0;
    }

    protected int getNextButtonTextRes() {
        return 0;
    }

    @Override
    public FormRowList createFormRows() {
        FormRowList formRows;
        // With no context no rows are built and null is returned.
        Context ctx = getContext();
        if (ctx == null)
            return null;
        TextInputLayoutViewHolder.Builder nameBuilder = new TextInputLayoutViewHolder.Builder()
                .setIconOutsideRow(R.drawable.ic_person_dark)
                .setHintText(getNameHint());
        TextInputLayoutViewHolder.Builder languageBuilder = new TextInputLayoutViewHolder.Builder()
                .setIconOutsideRow(R.drawable.ic_language_dark)
                .setHintText(getLanguageHint());
        TextInputLayoutViewHolder.Builder notificationBuilder = new TextInputLayoutViewHolder.Builder()
                .setIconOutsideRow(R.drawable.ic_notification_preferences_dark)
                .setHintText(getNotificationHint());
        TextInputLayoutViewHolder.Builder emailBuilder = new TextInputLayoutViewHolder.Builder()
                .setIconOutsideRow(R.drawable.ic_envelope_dark)
                .setHintText(getEmailHint());
        TextInputLayoutViewHolder.Builder phoneBuilder = new TextInputLayoutViewHolder.Builder()
                .setIconOutsideRow(R.drawable.ic_phone_dark)
                .setHintText(getPhoneHint());


        // One focus listener is shared by the editable text rows so that the focused row gets
        // highlighted.
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> onFocusChanged(v, hasFocus);

        if (prefilled) {
            nameBuilder.setInputText(getName());
            languageBuilder.setInputText(getLanguage());
            // The notification row shows the type's localized display text, or no text when the
            // type is null.
            notificationBuilder.setInputText(getNotificationType() != null ? getNotificationType().getDisplayText(ctx) : null);

            emailBuilder.setInputText(getEmail());

            phoneBuilder.setInputText(getPhone());
        }

        if (editable) {
            // Name: required check first, then the subclass validator, with at most 80 characters.
            nameRow = new EditableRow.EditableRowBuilder()
                    .setKeyboardType(EditableRow.KeyboardType.NAME)
                    .setMaxLength(80)
                    .setFocusListener(onFocusChangeListener)
                    .addValidator(new Validator.RequiredValidator(getNameError()))
                    .addValidator(getNameValidator())
                    .build(nameBuilder);

            // Both dropdowns only require a choice; only the notification dropdown reports choices
            // to the listener.
            languageRow = new ChoiceFormRow.Builder()
                    .addValidator(new Validator.RequiredValidator(getLanguageError()))
                    .build(languageBuilder.isDropdown().setAdapterChoiceListener(createLanguageAdapter(), null));

            notificationRow = new ChoiceFormRow.Builder()
                    .addValidator(new Validator.RequiredValidator(getNotificationError()))
                    .build(notificationBuilder.isDropdown().setAdapterChoiceListener(createNotificationAdapter(), notificationTypeListener));

            // Email and phone each need a value that matches their pattern; phone input goes
            // through PhoneNumberTextWatcher and is capped at 17 characters.
            emailRow = new EditableRow.EditableRowBuilder()
                    .setKeyboardType(EditableRow.KeyboardType.EMAIL)
                    .setMaxLength(255)
                    .setFocusListener(onFocusChangeListener)
                    .addValidator(new Validator.RequiredValidator(getEmailError()))
                    .addValidator(new Validator.RegexValidator(RegexPattern.EMAIL_PATTERN, getInvalidEmailError()))
                    .build(emailBuilder);

            phoneRow = new EditableRow.EditableRowBuilder()
                    .setKeyboardType(EditableRow.KeyboardType.PHONE)
                    .setMaxLength(17)
                    .setFocusListener(onFocusChangeListener)
                    .addTextWatcher(new PhoneNumberTextWatcher())
                    .addValidator(new Validator.RequiredValidator(getPhoneError()))
                    .addValidator(new Validator.RegexValidator(RegexPattern.PHONE_PATTERN, getInvalidPhoneError()))
                    .build(phoneBuilder);
        } else { //If we're not editable, we just show the content, no edit abilities.
            // Read-only rows get no validators, so a displayed form has nothing to check.
            nameRow = new FormRow.FormRowBuilder().build(nameBuilder.isEditable(false));
            languageRow = new FormRow.FormRowBuilder().build(languageBuilder.isEditable(false));
            notificationRow = new FormRow.FormRowBuilder().build(notificationBuilder.isEditable(false));
            emailRow = new FormRow.FormRowBuilder().build(emailBuilder.isEditable(false));
            phoneRow = new FormRow.FormRowBuilder().build(phoneBuilder.isEditable(false));
        }

        // Email and phone are left out here because they depend on the notification type.
        formRows = new FormRowList()
                .addRow(nameRow)
                .addRow(languageRow)
                .addRow(notificationRow);

        // Uses a type the listener recorded before formManager existed; for example BOTH adds
        // email and then phone after the three base rows.
        if(prefilled && notificationTypeListener.getNotificationType() != null) {
            switch (notificationTypeListener.getNotificationType()) {
                case EMAIL:
                    formRows.addRow(emailRow);
                    break;
                case MOBILE:
                    formRows.addRow(phoneRow);
                    break;
                case BOTH:
                    formRows.addRow(emailRow);
                    formRows.addRow(phoneRow);
                    break;
            }
        }

        return formRows;
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        CustomViewUtils.setFocusHighlight(getContext(), v, hasFocus);
    }


    /**
     * Both adapter factories return null when the fragment has no context.
     */
    protected StringSelectAdapter createLanguageAdapter() {
        Context context = getContext();
        if (context == null)
            return null;
        return new LanguageSelectAdapter(context);
    }

    public StringSelectAdapter createNotificationAdapter() {
        Context context = getContext();
        if (context == null)
            return null;
        return new NotificationTypeAdapter(context);
    }

    @Override
    public void onNextClicked() {
        // The loading check stops a second submission while the first is still in progress; after
        // onFormValid the list highlight is cleared.
        if (formManager.checkFormValid() && !loading.isShowing()) {
            onFormValid();
            CustomViewUtils.setFocusHighlight(getContext(), recyclerView, false);

        }
    }

    @Override
    public void onBackClicked() {
        if (!loading.isShowing())
            dismiss();

    }

    @Override
    public void toolbarAction() {
        if (!loading.isShowing())
            dismiss();

    }

    @Override
    public void dismiss() {
        // The overlay is hidden only when a listener is set; the base dismissal always runs.
        if (formDismissListener != null) {
            formDismissListener.onFormDismissed();
            hideLoading();
        }
        super.dismiss();
    }

    protected void showLoading() {
        loading.show(getChildFragmentManager(), R.id.loading_container);
    }

    protected void hideLoading() {
        loading.hide(getChildFragmentManager());
    }

    /**
     * Sets the listener notified when the form is dismissed.
     *
     * @param form listener to be notified
     */
    public void setFormDismissListener(FormDismissListener form) {
        formDismissListener = form;
    }


    /**
     * An inner class, so it can read the fragment's context, formManager and row fields.
     */
    public class NotificationTypeListener implements ChoiceFormRow.ChoiceListener {
        private NotificationType notificationType;

        protected NotificationTypeListener() {
        }

        @Override
        public void onChoiceChanged(String choice) {
            Context ctx = getContext();
            if (ctx == null || choice == null) return;
            // Matches on the localized display text, so a choice that matches no type leaves the
            // recorded type unchanged.
            for (NotificationType item : NotificationType.values()) {
                if (choice.equals(item.getDisplayText(ctx))) {
                    setNotificationType(item);
                    return;
                }
            }
        }

        /**
         * Handles the addition and removal of the email and phone rows.
         */
        public void setNotificationType(NotificationType notificationType) {
            NotificationType oldNotificationType = this.notificationType;
            this.notificationType = notificationType;
            // Before the form exists the type is only stored; createFormRows then adds the
            // matching rows.
            if (formManager == null) return;
            // Repeating the same type or choosing null changes no rows.
            if (oldNotificationType == notificationType) return;
            if (notificationType == null) return;

            // The old rows are removed first; for example EMAIL to BOTH removes email, then adds
            // email and phone, so no row appears twice.
            if (oldNotificationType != null) {
                switch (oldNotificationType) {
                    case EMAIL:
                        formManager.removeRow(emailRow);
                        break;
                    case MOBILE:
                        formManager.removeRow(phoneRow);
                        break;
                    case BOTH:
                        formManager.removeRow(emailRow);
                        formManager.removeRow(phoneRow);
                        break;
                }
            }
            switch (notificationType) {
                case EMAIL:
                    formManager.addRow(emailRow);
                    break;
                case MOBILE:
                    formManager.addRow(phoneRow);
                    break;
                case BOTH:
                    formManager.addRow(emailRow);
                    formManager.addRow(phoneRow);
                    break;
            }
            // Redraws the list after the rows were added or removed.
            formManager.refreshRows();
        }

        public NotificationType getNotificationType() {
            return notificationType;
        }
    }
}
