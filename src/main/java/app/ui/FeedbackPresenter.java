/*
 * Validates customer feedback and emails it together with account and device details through
 * EmailRequester. Sending needs the account list: if it has not loaded yet, sendFeedback stores
 * the text and shows loading. The observer registered in the constructor then retries when the
 * loader's live data emits. The feedbackText field, set through setFeedbackText, is separate from
 * the text passed to sendFeedback and only fills the CIAM ID entry.
 */
package app.ui;

import android.text.InputFilter;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.models.User;
import ca.teldelor.MobileBanking.models.api.EmailBody;
import ca.teldelor.MobileBanking.models.api.EmailPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackPresenter extends BasePresenter<FeedbackView, FeedbackResources> {

    private AccountsGroupLoader accountsLoader;
    private final FeatureFlags featureFlags;
    private User user;
    // Set when feedback is submitted before the accounts have finished loading
    private Boolean pendingSend = false;
    /**
     * Only the most recent text is kept; a second early send overwrites the first.
     */
    private String pendingText;
    private EmailRequester emailRequester;
    private boolean validationEnabled = false;
    /**
     * Upper limit, in characters, that validate accepts.
     */
    private final int maxLength = 10000;
    private String feedbackText;

    public FeedbackPresenter(FeedbackView view,
                             FeatureFlags featureFlags,
                             AccountsGroupLoader accountsLoader,
                             User user,
                             EmailRequester emailRequester) {
        this.view = view;
        this.featureFlags = featureFlags;
        this.accountsLoader = accountsLoader;
        this.user = user;
        this.emailRequester = emailRequester;

        // The observer is only registered when accounts are still loading at construction;
        // otherwise sendFeedback goes straight to the send path.
        if (accountsLoader != null && !accountsLoader.isLoaded()) {
            accountsLoader.readLiveData().observe(view.getLifecycleOwner(), this::onAccountsLoaded);
        }
    }

    private void onAccountsLoaded(ApiResult apiResult) {

        // Any emission clears the flag and retries, whatever the result; if the loader still
        // reports not loaded, sendFeedback sets the flag again.
        if(pendingSend) {
            pendingSend = false;
            sendFeedback(pendingText);
        }
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
    }

    /**
     * Returns false whenever validation is disabled, and then leaves the shown error unchanged.
     */
    public boolean validate(String text) {

        if (validationEnabled){
            // Text that is too long fails silently; no validation message is shown or cleared.
            if (text.length() > maxLength) {
                return false;
            }
            Validator.ValidationResult validationResult = new Validator.RequiredValidator(resourceManager.getPleaseProvideFeedback()).validate(text);
            if (!validationResult.isValid()) {
                view.showValidationError(validationResult.getMessage());
            } else {
                view.showValidationError(null);
            }
            return validationResult.isValid();
        }

        return false;
    }

    public void setValidationEnabled(boolean validationEnabled) {
        this.validationEnabled = validationEnabled;
    }

    public InputFilter[] createInputFilters() {

        // Rejects any inserted text that contains '<' or '>'
        InputFilter containTAGS = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (source.charAt(i) == '<' || source.charAt(i) == '>') {
                    return "";
                }
            }
            return null;
        };

        return new InputFilter[] { containTAGS };
    }

    public void sendFeedback(String feedbackText) {

        if (!accountsLoader.isLoaded()) {
            pendingSend = true;
            pendingText = feedbackText;
            view.showLoading();
            return;
        }

        // Builds the products summary as "TYPE(STATUS) " for each account; accounts of type A with
        // status B and type C with status D give "A(B) C(D) " with a trailing space.
        StringBuilder message = new StringBuilder();
        List<Account> usercompleteAccountList = accountsLoader.getAccountList();
        for (Account account : usercompleteAccountList) {
            // Accounts of type EXTERNAL are left out of the summary.
            if (!account.getAccountType().equals("EXTERNAL")) {
                message.append(account.getAccountType()).append("(").append(account.getAccountStatus()).append(") ");
            }
        }

        List<EmailBody> emailBodies = new ArrayList<EmailBody>();
        // Email entries are added in a fixed order: feedback, identifier, products, Android
        // version, app version.
        emailBodies.add(new EmailBody("Tell us what you think!", feedbackText));
        if (featureFlags.isCiamEnabled()) {
            // The customer's CIAM ID, which the fragment sets through setFeedbackText; null is sent as "".
            emailBodies.add(new EmailBody("CIAM ID", Objects.toString(this.feedbackText, "")));
        } else {
            // When CIAM is off, the customer is identified by the decrypted card number instead.
            emailBodies.add(new EmailBody("Customer access card", user.getDecryptedCardNumber()));
        }
        emailBodies.add(new EmailBody("Customer products", message.toString()));
        emailBodies.add(new EmailBody("Android version", resourceManager.getAndroidVersion()));
        emailBodies.add(new EmailBody("Banking application version", resourceManager.getAppVersion()));

        EmailPayload payload = new EmailPayload("Mobile app feedback", emailBodies);

        // Loading is shown before the request; success calls showSuccess and failure is passed to
        // the view's showError.
        view.showLoading();
        emailRequester.requestEmail(payload,
                EmailType.FEEDBACK,
                view.getLifecycleOwner(),
                this::onSent,
                view::showError);
    }

    @Override
    public void onPresenterDestroyed() {
    }

    private void onSent(String responceString) {
        this.view.showSuccess();
    }

}
