/*
 * Drives the edit form for an e-Transfer profile. The constructor asks the InfoHolder to load the
 * profile, and setProfile stores the result without rebuilding rows. createFormRows prefills the
 * rows from whatever profile is stored at that moment and keeps the phone row so it can be shown
 * or hidden. Choosing a contact method runs applyPreference, which adds or removes the phone row.
 * validateForm reads the row values back by position into a new profile and saves it through the
 * same InfoHolder. Load and save errors go to the view and clear its loading state.
 */
package app.ui;

import java.util.Objects;

import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.models.ETransferProfile;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.NotificationType;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;

public final class ETransferProfileEditPresenter extends ValidatedFormBase<ETransferProfileEditView, ETransferFormResources> {


    /**
     * The same holder serves both the initial load and the save in validateForm.
     */
    private final InfoHolder infoHolder;
    private EditableRow phoneRow;

    /**
     * Null until the load callback delivers a profile, so every use in createFormRows checks for
     * null first.
     */
    private ETransferProfile profile;

    public ETransferProfileEditPresenter(
            ETransferProfileEditView view,
            InfoHolder infoHolder) {
        super();
        this.infoHolder = infoHolder;

        // The view must be assigned before reload, because getLifecycleOwner is called on it and
        // the callbacks show errors through it.
        this.view = view;
        infoHolder.reload(false, view.getLifecycleOwner(),
                loaded -> onProfileLoaded(this, loaded), error -> onLoadError(this, error));
    }

    private static final void onProfileLoaded(ETransferProfileEditPresenter it, ETransferProfile it2) {
        it.setProfile(it2);
    }

    /**
     * A null error throws NullPointerException here instead of reaching the view.
     */
    private static final void onLoadError(ETransferProfileEditPresenter it, DisplayableError it2) {
        Objects.requireNonNull(it2);
        it.showError(it2);
    }

    @Override
    public void onPresenterDestroyed() {

    }

    @Override
    public FormRowList createFormRows() {
        FormRowList rowList = new FormRowList();

        // The name is capped at 80 characters and checked by a required rule and an alphanumeric
        // pattern. Both rules use the no-name message, so a name that fails the pattern shows the
        // same text as an empty one.
        FormRow nameRow = new EditableRow.EditableRowBuilder()
            .setKeyboardType(EditableRow.KeyboardType.NAME)
            .setMaxLength(80)
            .addValidator(new Validator.RequiredValidator(resourceManager.getNoNameMessage()))
            .addValidator(new Validator.RegexValidator(RegexPattern.ALPHA_NUMERIC,
                resourceManager.getNoNameMessage()))
            .build(new TextInputLayoutViewHolder.Builder()
                .setInputText(profile != null && profile.getName() != null ? profile.getName() : "")
                .setHintText(resourceManager.getNameHint())
                .setIconOutsideRow(resourceManager.getNameIcon()));
        rowList.add(nameRow);

        // The language adapter exists only once a profile is loaded, and no choice listener is
        // passed, so picking a language changes the field text but triggers no extra logic here.
        FormRow languageRow = new ChoiceFormRow.Builder()
            .build(new TextInputLayoutViewHolder.Builder()
                .setInputText(profile != null ? profile.getLanguage() : null)
                .isDropdown()
                .setAdapterChoiceListener(
                    profile != null
                        ? resourceManager.createLanguageAdapter(profile.getLanguage())
                        : null,
                    null)
                .setHintText(resourceManager.getLanguageHint())
                .setIconOutsideRow(resourceManager.getLanguageIcon()));
        rowList.add(languageRow);

        // The email label is used only for EMAIL, and any other non-null preference gets the
        // email-and-mobile label. For example, BOTH shows the email-and-mobile text, while a
        // missing profile or preference leaves the field empty.
        String preferenceText = "";
        if (profile != null && profile.getNotificationPreference() != null) {
            preferenceText = profile.getNotificationPreference() == NotificationType.EMAIL
                ? resourceManager.getEmailLabel()
                : resourceManager.getEmailAndMobileLabel();
            if (preferenceText == null) {
                preferenceText = "";
            }
        }
        // Selecting a value here routes through onPreferenceSelected to applyPreference, which
        // shows or hides the phone row.
        FormRow preferenceRow = new ChoiceFormRow.Builder()
            .build(new TextInputLayoutViewHolder.Builder()
                .setInputText(preferenceText)
                .setHintText(resourceManager.getContactMethodHint())
                .isDropdown()
                .setAdapterChoiceListener(
                    profile != null && profile.getNotificationPreference() != null
                        ? resourceManager.createNotificationAdapter(profile.getNotificationPreference())
                        : null,
                    selected -> onPreferenceSelected(this, selected))
                .setIconOutsideRow(resourceManager.getNotificationIcon()));
        rowList.add(preferenceRow);

        // The email is capped at 255 characters and must be present and match the email pattern,
        // each failure with its own message.
        FormRow emailRow = new EditableRow.EditableRowBuilder()
            .setMaxLength(255)
            .setKeyboardType(EditableRow.KeyboardType.EMAIL)
            .addValidator(new Validator.RequiredValidator(resourceManager.getNoEmailMessage()))
            .addValidator(new Validator.RegexValidator(RegexPattern.EMAIL_PATTERN,
                resourceManager.getInvalidEmailMessage()))
            .build(new TextInputLayoutViewHolder.Builder()
                .setInputText(profile != null && profile.getEmailAddress() != null ? profile.getEmailAddress() : "")
                .setHintText(resourceManager.getEmailHint())
                .setIconOutsideRow(resourceManager.getEmailIcon()));
        rowList.add(emailRow);

        // The phone row formats input through PhoneNumberTextWatcher and has no length cap.
        // Presence and pattern are checked with separate messages.
        FormRow phoneRow = new EditableRow.EditableRowBuilder()
            .setKeyboardType(EditableRow.KeyboardType.PHONE)
            .addTextWatcher(new PhoneNumberTextWatcher())
            .addValidator(new Validator.RequiredValidator(resourceManager.getNoPhoneMessage()))
            .addValidator(new Validator.RegexValidator(RegexPattern.PHONE_PATTERN,
                resourceManager.getInvalidPhoneMessage()))
            .build(new TextInputLayoutViewHolder.Builder()
                .setInputText(profile != null && profile.getPhoneNumber() != null ? profile.getPhoneNumber() : "")
                .setHintText(resourceManager.getPhoneHint())
                .setIconOutsideRow(resourceManager.getPhoneIcon()));
        // Kept so it can be shown or hidden when the contact method changes.
        this.phoneRow = (EditableRow) phoneRow;

        // The phone row is added only for BOTH, as the fifth row after email. buildProfile relies
        // on it being at index 4.
        NotificationType notificationPreference = profile != null ? profile.getNotificationPreference() : null;
        if (notificationPreference == NotificationType.BOTH) {
            rowList.add(this.phoneRow);
        }

        return rowList;
    }

    private static final void onPreferenceSelected(ETransferProfileEditPresenter it, String it2) {
        it.applyPreference(it2);
    }

    @Override
    public void validateForm() {
        // Does nothing when the manager has not been created yet or any row fails validation.
        if (manager != null && manager.isValid()) {
            // Loading is cleared again by showError on failure or by handleSaved on success.
            view.setLoading(true);
            infoHolder.update(buildProfile(), view.getLifecycleOwner(),
                    saved -> onProfileSaved(this, saved), error -> onSaveError(this, error));
        }
    }

    private static final void onProfileSaved(ETransferProfileEditPresenter it, ETransferProfile it2) {
        it.handleSaved(it2);
    }

    private static final void onSaveError(ETransferProfileEditPresenter it, DisplayableError it2) {
        Objects.requireNonNull(it2);
        it.showError(it2);
    }

    /**
     * A null result from the save is treated as a failure and reported as a general error.
     */
    private void handleSaved(ETransferProfile result) {
        if (result != null) {
            view.setLoading(false);
            view.finish();
        } else {
            showError(ErrorCode.GENERAL_ERROR);
        }
    }

    // Rows: 0 name, 1 language, 2 contact method, 3 email, 4 phone (only when shown).
    private ETransferProfile buildProfile() {
        // Name comes from row 0 and email from row 3. Language is set only when non-null. The
        // phone number is copied only when a fifth row exists and row 2 maps to BOTH, otherwise
        // the new profile's phone number is left unset.
        ETransferProfile profile = new ETransferProfile();

        if (manager != null) {
            profile.setName(manager.getRow(0).getValue());

            String language = manager.getRow(1).getValue();

            if (language != null) {
                profile.setLanguage(language);
            }

            profile.setEmailAddress(manager.getRow(3).getValue());

            if (manager.getRowCount() > 4) {
                String preference = manager.getRow(2).getValue();

                NotificationType type = toNotificationType(preference);

                if (type == NotificationType.BOTH) {
                    profile.setPhoneNumber(manager.getRow(4).getValue());
                }
            }
        }

        return profile;
    }

    private void setProfile(ETransferProfile profile) {
        this.profile = profile;

        // A null load result shows a general error, and profile stays null, so the rows stay
        // empty.
        if (profile == null) {
            showError(ErrorCode.GENERAL_ERROR);
        }
    }

    private void showError(DisplayableError error) {
        view.showError(error);
        view.setLoading(false);
    }

    /**
     * The phone row is always removed first, so choosing BOTH re-adds it exactly once and at the
     * end, matching the index 4 that buildProfile reads. For example, switching from email to
     * email-and-mobile appends the phone row after the email row. The refresh call then redraws
     * the form.
     */
    private void applyPreference(String localizedPreference) {
        NotificationType preference = toNotificationType(localizedPreference);

        if (preference == NotificationType.BOTH) {
            manager.removeRow(phoneRow);
            manager.addRow(phoneRow);
        } else {
            manager.removeRow(phoneRow);
        }
        manager.refresh();
    }

    /**
     * Matches by exact equality with the localized labels. Null or any other string returns null,
     * which applyPreference treats as not BOTH and so hides the phone row.
     */
    private NotificationType toNotificationType(String preference) {
        NotificationType type = null;

        if (Objects.equals(preference, resourceManager.getEmailLabel())) {
            type = NotificationType.EMAIL;
        } else if(Objects.equals(preference, resourceManager.getEmailAndMobileLabel())) {
            type = NotificationType.BOTH;
        }

        return type;
    }
}
