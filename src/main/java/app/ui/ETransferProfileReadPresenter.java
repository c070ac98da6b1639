/*
 * Shows the e-Transfer profile as read-only rows. When createFormRows runs before a profile
 * exists, it requests a reload, shows loading, sets loadPending and returns null. When onProfile
 * then receives the profile with loadPending set, it clears the flag, hides loading and calls
 * loadForm to build the rows. reload sets the same flag so a refreshed profile also rebuilds the
 * form. Errors hide loading and go to the view.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.ETransferProfile;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.NotificationType;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;

public class ETransferProfileReadPresenter extends AbstractFormPresenter<ETransferProfileReadView, ETransferFormStrings> {

    private ReloadableViewModel<ETransferProfile> profileSource;
    private ETransferProfile profile;

    // Set when the form must be rebuilt once the profile arrives.
    private boolean loadPending = false;

    public ETransferProfileReadPresenter(ETransferProfileReadView view, ReloadableViewModel<ETransferProfile> source) {
        super();
        this.view = view;
        profileSource = source;

        // loadPending is still false here, so this first result is only stored and does not
        // trigger a form rebuild.
        profileSource.reload(false, view.getLifecycleOwner(), profile -> onProfile(profile), error -> onError(error));
    }

    private void onError(DisplayableError error) {
        view.setLoading(false);
        view.showError(error);
    }

    /**
     * A null profile is reported as a general error and keeps any previously stored profile.
     */
    private void onProfile(ETransferProfile profile) {
        if (profile != null) {
            this.profile = profile;

            if (loadPending) {
                loadPending = false;

                view.setLoading(false);
                loadForm();
            }
        } else {
            onError(ErrorCode.GENERAL_ERROR);
        }
    }

    /**
     * The flag is set before the request so that the callback rebuilds the form with the new data.
     */
    public void reload() {
        loadPending = true;
        profileSource.reload(false, view.getLifecycleOwner(), profile -> onProfile(profile), error -> onError(error));
    }

    @Override
    public void onPresenterDestroyed() {

    }

    @Override
    public FormRowList createFormRows() {
        // Returns null while waiting. The form is built later through loadForm in onProfile.
        if (profile == null) {
            loadPending = true;
            profileSource.reload(true, view.getLifecycleOwner(), profile -> onProfile(profile), error -> onError(error));
            view.setLoading(true);

            return null;
        }

        if (resourceManager == null) {
            return null;
        }

        FormRow nameRow = new FormRow.FormRowBuilder()
            .build(new TextInputLayoutViewHolder.Builder()
                .isEditable(false)
                .setHintText(resourceManager.getNameHint())
                .setIconOutsideRow(resourceManager.getNameIcon())
                .setInputText(profile.getName()));
        FormRow languageRow = new FormRow.FormRowBuilder()
            .build(new TextInputLayoutViewHolder.Builder()
                .isEditable(false)
                .setHintText(resourceManager.getLanguageHint())
                .setIconOutsideRow(resourceManager.getLanguageIcon())
                .setInputText(profile.getLanguage()));

        TextInputLayoutViewHolder.Builder contactPreferenceBuilder = new TextInputLayoutViewHolder.Builder()
            .isEditable(false)
            .setHintText(resourceManager.getContactMethodHint())
            .setIconOutsideRow(resourceManager.getNotificationIcon());
        NotificationType preference = profile.getNotificationPreference();
        // Any preference other than EMAIL, including null, shows the email-and-mobile label. The
        // phone row below is added only for BOTH, so a null preference shows that label without a
        // phone row.
        if (preference == NotificationType.EMAIL) {
            contactPreferenceBuilder.setInputText(resourceManager.getEmailLabel());
        } else {
            contactPreferenceBuilder.setInputText(resourceManager.getEmailAndMobileLabel());
        }
        FormRow contactPreferenceRow = new FormRow.FormRowBuilder().build(contactPreferenceBuilder);

        FormRow emailRow = new FormRow.FormRowBuilder()
            .build(new TextInputLayoutViewHolder.Builder()
                .isEditable(false)
                .setHintText(resourceManager.getEmailHint())
                .setIconOutsideRow(resourceManager.getEmailIcon())
                .setInputText(profile.getEmailAddress()));

        // Always built, but added to the list only for BOTH.
        FormRow phoneRow = new FormRow.FormRowBuilder()
            .build(new TextInputLayoutViewHolder.Builder()
                .isEditable(false)
                .setHintText(resourceManager.getPhoneHint())
                .setIconOutsideRow(resourceManager.getPhoneIcon())
                .setInputText(profile.getPhoneNumber()));

        FormRowList rowList = new FormRowList()
            .add(nameRow)
            .add(languageRow)
            .add(contactPreferenceRow)
            .add(emailRow);

        // The phone number is only shown when notifications go to both email and mobile.
        if (preference == NotificationType.BOTH) {
            rowList.add(phoneRow);
        }

        return rowList;
    }
}
