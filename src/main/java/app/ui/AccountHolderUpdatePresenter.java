/*
 * Shows an account-holder change request as read-only confirmation rows, then sends the same
 * answers as a labelled email through the API client. The request and client passed to the
 * constructor are the only state shared by the two methods. createFormRows reads the request and
 * the inherited resourceManager and returns an empty list when there is no request. submit checks
 * its inputs, turns on the view's loading state, builds the subject and label/value lines, and
 * sends them as an EmailPayload. The async callback then turns loading off and shows either
 * success or the returned error.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderUpdateRequest;
import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.api.EmailBody;
import ca.teldelor.MobileBanking.models.api.EmailPayload;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.CustomerDetailsViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;

public class AccountHolderUpdatePresenter extends AbstractFormPresenter<FormResultView, AccountHolderLabels> {
    /**
     * May be null; both createFormRows and submit check it before reading any answer.
     */
    private AccountHolderUpdateRequest request;
    /**
     * Used only by submit, to send the email payload.
     */
    private BankingApiClient apiClient;

    public AccountHolderUpdatePresenter(AccountHolderUpdateRequest request, BankingApiClient apiClient) {
        this.request = request;
        this.apiClient = apiClient;
    }

    @Override
    public void onPresenterDestroyed() {

    }

    @Override
    public FormRowList createFormRows(){
        // Rows are added in display order: customer details, account, the add/remove change,
        // contact and income details, then the yes/no questions.
        FormRowList rows = new FormRowList();

        // With no request the list stays empty. Otherwise it holds 15 fixed rows plus up to 3
        // optional ones, so 15 to 18 rows.
        if(request != null) {
            // The first row uses CustomerDetailsRow's builder rather than FormRow's, with its own
            // confirm layout.
            rows.add(new CustomerDetailsRow.Builder().build(new CustomerDetailsViewHolder.Builder(resourceManager.getCustomerDetailsConfirmRowLayout())
                    .setCustomerDetails(request.getCustomerDetails())));

            rows.add(new FormRow.FormRowBuilder().build(new AccountViewHolder.Builder(request.getSelectedAccount(), resourceManager.getAccountConfirmRowLayout())));

            // The subtitle joins full name, reason and relationship with newlines, so three
            // answers show as three lines in one row; string concatenation prints any null part as
            // "null". The content is the add label when getAddAccountHolder is true and the remove
            // label otherwise.
            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmSubtitleRowLayout())
                    .setImage(resourceManager.getAddIcon())
                    .setTitle(resourceManager.getChangeLabel())
                    .setSubtitle(request.getFullName() + "\n" + request.getReason() + "\n" + request.getRelationshipToAccountHolder())
                    .setContent(request.getAddAccountHolder() ? resourceManager.getAddLabel() : resourceManager.getRemoveLabel())));


            // The support rows appear only when an amount was given; on screen, spousal support
            // comes before child support.
            if(request.getSpousalSupport() != null){
                rows.add((new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmRowLayout())
                        .setImage(resourceManager.getSecondaryAmountIcon())
                        .setTitle(resourceManager.getMonthlySpousalSupport())
                        .setContent(request.getSpousalSupport()))));
            }
            if(request.getChildSupport() != null){
                rows.add((new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmRowLayout())
                        .setImage(resourceManager.getSecondaryAmountIcon())
                        .setTitle(resourceManager.getMonthlyChildSupport())
                        .setContent(request.getChildSupport()))));
            }


            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmRowLayout())
                    .setImage(resourceManager.getPhoneIcon())
                    .setTitle(resourceManager.getPhoneHint())
                    .setContent(request.getPreferredPhoneNumber())));

            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmRowLayout())
                    .setImage(resourceManager.getEnvelopeIcon())
                    .setTitle(resourceManager.getEmailHint())
                    .setContent(request.getPreferredEmailAddress())));

            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmRowLayout())
                    .setImage(resourceManager.getEmploymentStatusIcon())
                    .setTitle(resourceManager.getEmploymentStatus())
                    .setContent(request.getEmploymentStatus())));

            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmRowLayout())
                    .setImage(resourceManager.getAmountIcon())
                    .setTitle(resourceManager.getHouseholdIncomeHint())
                    .setContent(request.getAnnualHouseholdIncome())));


            // The question rows use the mortgage layout, which takes only a title and an answer,
            // with no icon.
            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getMortgageRowLayout())
                    .setTitle(resourceManager.getMortgageIncreaseQuestion())
                    .setContent(request.getIncreaseMortgageQuestion())));


            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getMortgageRowLayout())
                    .setTitle(resourceManager.getCreditConcerns())
                    .setContent(request.getCreditConcernQuestion())));


            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getMortgageRowLayout())
                    .setTitle(resourceManager.getIncomeTaxesOwing())
                    .setContent(request.getIncomeTaxOwingQuestion())));

            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getMortgageRowLayout())
                    .setTitle(resourceManager.getResideAtProperty())
                    .setContent(request.getResideAtPropertyQuestion())));

            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getMortgageRowLayout())
                    .setTitle(resourceManager.getPropertyTaxOwingQuestion())
                    .setContent(request.getPropertyTaxOwningQuestion())));

            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getMortgageRowLayout())
                    .setTitle(resourceManager.getEstimatedHouseValue())
                    .setContent(request.getEstimatedHomeValueQuestion())));

            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getMortgageRowLayout())
                    .setTitle(resourceManager.getOwnOtherRealEstate())
                    .setContent(request.getOtherRealEstateQuestion())));

            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getMortgageRowLayout())
                    .setTitle(resourceManager.getKeepAccountNumberQuestion())
                    .setContent(request.getKeepSameAccountNumberQuestion())));
            // This row is left out when there is no credit bureau answer, while the email still
            // sends "N/A" for it.
            if(request.getCreditBureauAuthorizationQuestion() != null) {
                rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getMortgageRowLayout())
                        .setTitle(resourceManager.getCreditBureauPermission())
                        .setContent(request.getCreditBureauAuthorizationQuestion())));
            }
        }
        // Returned even when request is null, so the caller always gets a list and never null.
        return rows;
    }

    /**
     * Nothing happens unless there is a request with both a selected account and customer details.
     * In that case no loading state is shown and no callback runs.
     */
    public void submit() {
        if(this.request != null && this.request.getSelectedAccount() != null && this.request.getCustomerDetails() != null ) {
            // Loading is set before the payload is built and is cleared only in the sendEmail
            // callbacks below.
            this.view.setLoading(true);

            Account account = this.request.getSelectedAccount();
            CustomerDetails customerDetails = this.request.getCustomerDetails();
            // With account number 12345 the subject reads "Account holder change request from
            // mobile app with 12345"; a null number is formatted as "null".
            String subject = String.format("Account holder change request from mobile app with %s", account.getAccountNumber());
            ArrayList<EmailBody> emailBodies = new ArrayList<>();
            // Each EmailBody pairs a fixed English label with a value. The lines follow the order
            // they are added to the list, starting with account and customer identity.
            emailBodies.add(new EmailBody("Northwind Savings account number", account.getAccountNumber()));
            emailBodies.add(new EmailBody("Northwind Savings account name", account.getDisplayName()));
            emailBodies.add(new EmailBody("Customer's first name", customerDetails.getFirstName()));
            emailBodies.add(new EmailBody("Customer's last name OR business name", customerDetails.getLastName()));


            // The phone and email lines are left out entirely when the customer has no contact
            // record.
            if (customerDetails.getContact() != null) {
                final CustomerDetails.Contact contact = customerDetails.getContact();
                emailBodies.add(new EmailBody("Customer's phone number", contact.getAvailablePhone()));
                emailBodies.add(new EmailBody("Customer's email address", contact.getEmail()));
            }

            // Uses the same flag as the Add/Remove label on the confirmation screen, so the email
            // matches what the user confirmed.
            String addOrRemove = request.getAddAccountHolder() ? "Add" : "Remove";

            emailBodies.add(new EmailBody("Account holder action", addOrRemove));
            emailBodies.add(new EmailBody("Full name", request.getFullName()));
            emailBodies.add(new EmailBody("Reason", request.getReason()));

            emailBodies.add(new EmailBody("Relationship to primary account holder", request.getRelationshipToAccountHolder()));
            emailBodies.add(new EmailBody("Preferred phone number", request.getPreferredPhoneNumber()));
            emailBodies.add(new EmailBody("Preferred email address", request.getPreferredEmailAddress()));
            emailBodies.add(new EmailBody("Employment status", request.getEmploymentStatus()));

            // Child support is added before spousal support, the reverse of the row order.
            if(request.getChildSupport() != null){
                emailBodies.add(new EmailBody("Monthly child support", request.getChildSupport()));
            }

            if(request.getSpousalSupport() != null){
                emailBodies.add(new EmailBody("Monthly spousal support", request.getSpousalSupport()));
            }

            // The question lines do not follow the row order. For example, household income is
            // sent near the end here but is shown before the questions on screen.
            emailBodies.add(new EmailBody("Is an increase to your mortgage required in addition to the change in account holder?",request.getIncreaseMortgageQuestion()));
            emailBodies.add(new EmailBody("Any credit concerns?",request.getCreditConcernQuestion()));
            emailBodies.add(new EmailBody("Do you own other real estate?",request.getOtherRealEstateQuestion()));
            emailBodies.add(new EmailBody("Income taxes owing?",request.getIncomeTaxOwingQuestion()));
            emailBodies.add(new EmailBody("Property taxes owing?",request.getPropertyTaxOwningQuestion()));
            emailBodies.add(new EmailBody("Are you going to reside in this property?",request.getResideAtPropertyQuestion()));
            emailBodies.add(new EmailBody("Current estimated value of your home",request.getEstimatedHomeValueQuestion()));
            emailBodies.add(new EmailBody("Annual gross household income",request.getAnnualHouseholdIncome()));
            emailBodies.add(new EmailBody("Would you like to keep the same account number?",request.getKeepSameAccountNumberQuestion()));
            // The credit bureau line is always present: a null answer is sent as "N/A" instead of
            // being dropped like the support amounts.
            String creditBureauAnswer = request.getCreditBureauAuthorizationQuestion() != null ? request.getCreditBureauAuthorizationQuestion() : "N/A";
            emailBodies.add(new EmailBody("Does Northwind Savings have your permission to retrieve your credit bureau report?",creditBureauAnswer));

            // Subject and lines go into one payload; EmailType.ACCOUNT_HOLDER is passed separately
            // with it in the sendEmail call.
            EmailPayload emailPayload = new EmailPayload(subject, emailBodies);
            // Both callbacks turn loading off before showing a result, so the view leaves the
            // loading state whether the send succeeds or fails.
            apiClient.sendEmail(new ResponseInterface<String>() {
                @Override
                public void onSuccess(String response) {
                    // The response string is not read; any success leads to the same success
                    // screen.
                    view.setLoading(false);
                    view.showSuccess();
                }

                @Override
                public void onFailure(DisplayableError error) {
                    // The DisplayableError from the client goes straight to the view for display.
                    view.setLoading(false);
                    view.showError(error);
                }
            }, emailPayload, EmailType.ACCOUNT_HOLDER);
        }
    };
}
