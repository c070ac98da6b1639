/*
 * Builds the read-only confirmation screen for a mortgage increase request, and sends the same
 * answers by email. createFormRows turns the request into eleven display rows, using
 * resourceManager for localized labels, layouts and icons. submit flattens the request into
 * ordered label/value pairs with fixed English labels and hands them to apiClient. formatYesNo
 * serves both paths: localized text for the screen and fixed "Yes"/"No" for the email.
 * formatCurrency is used only for the email, so the screen shows amounts as stored. Both paths
 * read the inherited resourceManager, and submit also drives the inherited view's loading, success
 * and error states.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.MortgageIncreaseRequest;
import ca.teldelor.MobileBanking.models.api.EmailBody;
import ca.teldelor.MobileBanking.models.api.EmailPayload;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.CustomerDetailsViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class MortgageIncreaseConfirmPresenter extends  AbstractFormPresenter<FormResultView, MortgageIncreaseResources>{
    /**
     * The request being confirmed; every row and every email field is read from it. A null request
     * makes createFormRows return null and submit do nothing.
     */
    private MortgageIncreaseRequest request;
    /**
     * Used only by submit to send the email payload.
     */
    private BankingApiClient apiClient;

    public MortgageIncreaseConfirmPresenter(MortgageIncreaseRequest request, BankingApiClient apiClient) {
        this.request = request;
        this.apiClient = apiClient;
    }

    @Override
    public FormRowList createFormRows() {
        if (this.request == null) {
            return null;
        }

        // The applicants row shows the multi-line name list from buildApplicantNames rather than a
        // single request field.
        FormRow applicantsRow = new FormRow.FormRowBuilder()
                .build(new FormViewHolder.Builder(resourceManager.getApplicantsRowLayout())
                        .setTitle(resourceManager.getApplicantsLabel())
                        .setContent(buildApplicantNames(request))
                );

        // The customer details row is built by its own builder and cast back to
        // CustomerDetailsRow; it renders the whole CustomerDetails object instead of a
        // title/content pair.
        CustomerDetailsRow customerDetailsRow = (CustomerDetailsRow) new CustomerDetailsRow.Builder().build((new CustomerDetailsViewHolder.Builder(resourceManager.getCustomerDetailsRowLayout()))
                .setCustomerDetails(request.getCustomerDetails()));


        FormRow accountRow = new FormRow.FormRowBuilder()
                .build(new AccountViewHolder.Builder(request.getAccount(), resourceManager.getAccountRowLayout()));

        // Amount rows show the request's stored strings without formatting; only the email passes
        // them through formatCurrency.
        FormRow amountRequestedRow = new FormRow.FormRowBuilder()
                .build(new FormViewHolder.Builder(resourceManager.getMortgageConfirmRowLayout())
                        .setImage(resourceManager.getAmountIcon())
                        .setTitle(resourceManager.getAmountRequestedLabel())
                        .setContent(request.getAmountRequested()));

        FormRow houseValueRow = new FormRow.FormRowBuilder()
                .build(new FormViewHolder.Builder(resourceManager.getMortgageConfirmRowLayout())
                        .setImage(resourceManager.getAmountIcon())
                        .setTitle(resourceManager.getHomeEstimateLabel())
                        .setContent(request.getHomeEstimate()));

        // When the selected status equals the localized "other" label, the free-text description
        // is shown instead. Calling equals on the label means a null status is simply shown as
        // null here.
        FormRow employmentStatusRow = new FormRow.FormRowBuilder()
                .build(new FormViewHolder.Builder(resourceManager.getMortgageConfirmRowLayout())
                        .setImage(resourceManager.getEmploymentStatusIcon())
                        .setTitle(resourceManager.getEmploymentStatusLabel())
                        .setContent(resourceManager.getOtherLabel().equals(request.getEmploymentStatus()) ?
                                request.getEmploymentDescription() : request.getEmploymentStatus()));

        FormRow grossIncomeRow = new FormRow.FormRowBuilder()
                .build(new FormViewHolder.Builder(resourceManager.getMortgageConfirmRowLayout())
                        .setImage(resourceManager.getAmountIcon())
                        .setTitle(resourceManager.getAnnualGrossIncomeLabel())
                        .setContent(request.getAnnualGrossIncome()));

        // The four yes/no answers use localized labels; a null answer or a missing resourceManager
        // gives null content.
        FormRow creditConcernsRow = new FormRow.FormRowBuilder()
                .build(new FormViewHolder.Builder(resourceManager.getYesNoRowLayout())
                        .setTitle(resourceManager.getCreditConcernsLabel())
                        .setContent(formatYesNo(request.hasCreditConcerns(), true)));

        FormRow incomeTaxesOwingRow = new FormRow.FormRowBuilder()
                .build(new FormViewHolder.Builder(resourceManager.getYesNoRowLayout())
                        .setTitle(resourceManager.getIncomeTaxesOwingLabel())
                        .setContent(formatYesNo(request.hasIncomeTaxesOwing(), true)));

        FormRow resideAtPropertyRow = new FormRow.FormRowBuilder()
                .build(new FormViewHolder.Builder(resourceManager.getYesNoRowLayout())
                        .setTitle(resourceManager.getResideLabel())
                        .setContent(formatYesNo(request.willResideAtProperty(), true)));

        FormRow realEstateRow = new FormRow.FormRowBuilder()
                .build(new FormViewHolder.Builder(resourceManager.getYesNoRowLayout())
                        .setTitle(resourceManager.getOwnsOtherRealEstateLabel())
                        .setContent(formatYesNo(request.ownsOtherRealEstate(), true)));



        // Insertion order here is the order the rows appear on screen.
        return new FormRowList()
                .addRow(applicantsRow)
                .addRow(customerDetailsRow)
                .addRow(accountRow)
                .addRow(amountRequestedRow)
                .addRow(houseValueRow)
                .addRow(employmentStatusRow)
                .addRow(grossIncomeRow)
                .addRow(creditConcernsRow)
                .addRow(incomeTaxesOwingRow)
                .addRow(resideAtPropertyRow)
                .addRow(realEstateRow);

    }

    /**
     * Puts the primary customer's first and last name on the first line and each joint owner on
     * its own line after it. For example, first name F, last name L and joint owners [J, K] give
     * "F L", then "J" and "K" each on a new line. Without customer details the start is empty, so
     * the same owners give a leading newline before "J". A null request gives "".
     */
    public String buildApplicantNames(MortgageIncreaseRequest request) {
        String applicants = "";
        if (request != null) {
            if (request.getCustomerDetails() != null) {
                CustomerDetails details = request.getCustomerDetails();
                applicants = String.format("%s %s", details.getFirstName(), details.getLastName());
            }

            if (request.getDetails() != null && request.getDetails().getJointOwners() != null) {
                for (String applicant : request.getDetails().getJointOwners()) {
                    applicants = String.format("%s\n%s", applicants, applicant);
                }
            }
        }
        return applicants;
    }

    /**
     * Returns null when either resourceManager or the answer is null, so callers must handle a
     * missing answer. localized picks the resource labels; otherwise the fixed English text used
     * in the email is returned.
     */
    public String formatYesNo(Boolean condition, boolean localized) {
        if (this.resourceManager == null || condition == null) {
            return null;
        }

        if (localized) {
            return condition ? resourceManager.getYesLabel() : resourceManager.getNoLabel();
        } else {
            // Use hardcoded labels for email
            return condition ? "Yes" : "No";
        }
    }

    /**
     * Sends the confirmed request as an email and reports the outcome to the view. It returns
     * silently, without showing loading, unless the request, its account, its customer details and
     * its account summary are all present.
     */
    public void submit() {
        if(request==null||request.getAccount()==null||request.getCustomerDetails()==null||request.getDetails()==null)return;
        view.setLoading(true);
        Account account = request.getAccount();
        CustomerDetails customerDetails = request.getCustomerDetails();
        AccountSummary accountDetails = request.getDetails();
        // The subject embeds the account number; for example, account 12345 gives "Mortgage
        // increase from mobile app with 12345".
        String subject = String.format("Mortgage increase from mobile app with %s", account.getAccountNumber());
        // Field order in this list is the order the pairs are sent in the payload.
        ArrayList<EmailBody> fields = new ArrayList<>();
        fields.add(new EmailBody("Northwind Trust account number", account.getAccountNumber()));
        fields.add(new EmailBody("Northwind Trust account name", account.getDisplayName()));
        fields.add(new EmailBody("Customer's first name", customerDetails.getFirstName()));
        fields.add(new EmailBody("Customer's last name OR business name", customerDetails.getLastName()));

        // Joint owners are joined with ", " for the email, unlike the newline list on screen. [J,
        // K, M] gives "J, K, M", and an empty list gives "", which is still sent as a pair.
        String applicants = "";
        for (String jointOwner : accountDetails.getJointOwners()) {
            if (applicants.isEmpty()) {
                applicants = jointOwner;
            } else {
                applicants = String.format("%s, %s", applicants, jointOwner);
            }
        }
        fields.add(new EmailBody("Co-applicant(s) name", applicants));
        // Address and contact pairs are added only when those parts exist, so the payload length
        // varies. The phone and email pairs are added or skipped together.
        if (customerDetails.getAddress() != null) fields.add(
                new EmailBody("Customer's address", customerDetails.getAddress().addressInlineFormatter()));
        if (customerDetails.getContact() != null) {
            CustomerDetails.Contact contact = customerDetails.getContact();
            fields.add(new EmailBody("Customer's phone number", contact.getAvailablePhone()));
            fields.add(new EmailBody("Customer's email address", contact.getEmail()));

        }
        // Amounts are formatted as currency; an amount that Utility.parseAmount cannot read
        // becomes a null value in its pair.
        fields.add(new EmailBody("Amount requested", formatCurrency(request.getAmountRequested())));
        fields.add(new EmailBody("Current estimated value of your home", formatCurrency(request.getHomeEstimate())));

        // This is the same substitution as on the screen row, so the email shows the description
        // whenever "other" was chosen.
        String employmentStatus = request.getEmploymentStatus();
        employmentStatus = employmentStatus.equals(resourceManager.getOtherLabel()) ?
                request.getEmploymentDescription() : employmentStatus;
        fields.add(new EmailBody("Employment status", employmentStatus));

        fields.add(new EmailBody("Annual gross household income", formatCurrency(request.getAnnualGrossIncome())));

        // Use the hardcoded form of Yes/No condition
        fields.add(new EmailBody("Do you have any credit concerns?", formatYesNo(request.hasCreditConcerns(), false)));
        fields.add(new EmailBody("Do you have any income taxes owing?", formatYesNo(request.hasIncomeTaxesOwing(), false)));
        fields.add(new EmailBody("Are you going to reside at this property?", formatYesNo(request.willResideAtProperty(), false)));
        fields.add(new EmailBody("Do you own other real estate?", formatYesNo(request.ownsOtherRealEstate(), false)));

        // Permission is the only answer given a fallback: a null answer is sent as "N/A" rather
        // than null.
        String permissionAnswer = formatYesNo(request.hasPermission(), false);
        permissionAnswer = permissionAnswer == null ? "N/A" : permissionAnswer;
        fields.add(new EmailBody("Does Northwind Trust have your permission to retrieve your credit bureau report?", permissionAnswer));

        EmailPayload payload = new EmailPayload(subject, fields);

        // Both callbacks clear the loading state set above before showing success or the error, so
        // once either runs the spinner is off.
        apiClient.sendEmail(new ResponseInterface<String>() {
            @Override
            public void onSuccess(String response) {
                view.setLoading(false);
                view.showSuccess();
            }

            @Override
            public void onFailure(DisplayableError error) {
                view.setLoading(false);
                view.showError(error);
            }
        }, payload, EmailType.MORTGAGE_INCREASE);
    }

    /**
     * Formats a numeric string as English currency with a "$" symbol. For example, "250000" gives
     * "$250,000.00". Returns null when Utility.toAmount gives null.
     */
    public String formatCurrency(String amount) {
        BigDecimal number = Utility.parseAmount(amount);
        if (number == null) {
            return null;
        }
        double pennies = number.doubleValue();
        // Locale.ENGLISH names a language with no country, so its currency symbol is replaced with
        // "$". This is done through an English symbols set that is applied back onto the format.
        DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.ENGLISH);
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        symbols.setCurrencySymbol("$");
        format.setDecimalFormatSymbols(symbols);
        return format.format(pennies);
    }

    @Override
    public void onPresenterDestroyed() {

    }
}
