/*
 * Shows a read-only summary of a WireTransferRequest and, on confirmation, submits it as an email
 * through BankingApiClient. createFormRows turns the request into six display rows: customer,
 * source account, amount, recipient, recipient bank and reason. sendRequest flattens the same data
 * into labeled EmailBody pairs and sends them asynchronously. It turns the view's loading state on
 * before the call and reports either success or the error to the view. The currency is fixed as
 * CAD in both the summary and the email.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferRequest;
import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.api.EmailBody;
import ca.teldelor.MobileBanking.models.api.EmailPayload;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WireTransferConfirmPresenter extends AbstractFormPresenter<FormResultView, WireTransferResourceManager> {

    private WireTransferRequest request;
    private BankingApiClient bankingApiClient;

    public WireTransferConfirmPresenter(WireTransferRequest request, BankingApiClient client) {
        this.request = request;
        this.bankingApiClient = client;
    }

    @Override
    public FormRowList createFormRows() {
        FormRowList rows = new FormRowList();

        // A null request yields an empty list. Otherwise the customer details, account, recipient
        // address and bank address are used without checks; only the customer's address falls back
        // to an empty subtitle.
        if(request != null) {
            //customer details
                rows.add(new FormRow.FormRowBuilder()
                    .build(new FormViewHolder.Builder(resourceManager.getSubtitleRowLayout())
                            .setSubtitle(request.getCustomerDetails().getAddress() == null ? "" : request.getCustomerDetails().getAddress().addressFormatter())
                            .setDrawableImage(resourceManager.getPersonIcon())
                            .setContent(request.getCustomerDetails().getFirstName() + " " + request.getCustomerDetails().getLastName())
                            .setTitle(resourceManager.getContactInfoTitle())));

            //account info
                rows.add(new FormRow.FormRowBuilder()
                        .build(new FormViewHolder.Builder(resourceManager.getSubtitleRowLayout())
                            .setSubtitle(request.getAccount().getAccountNumber())
                            .setDrawableImage(resourceManager.getAccountIcon())
                            .setContent(request.getAccount().getDisplayName())
                            .setTitle(resourceManager.getAccountLabel())));

                // The amount is shown as given with " CAD" appended, so a wire amount of 1500.00
                // displays as "1500.00 CAD".
                rows.add(new FormRow.FormRowBuilder()
                        .build(new FormViewHolder.Builder(resourceManager.getSimpleRowLayout())
                            .setDrawableImage(resourceManager.getAmountIcon())
                            .setContent(request.getWireAmount() + " CAD")
                            .setTitle(resourceManager.getAmountLabel())));

             // recipient details
                String recipientAdditionalInfo = request.getRecipientAdditionalInformation().isEmpty() ? "" :
                        request.getRecipientAdditionalInformation() + "\n";

                rows.add(new FormRow.FormRowBuilder()
                        .build(new FormViewHolder.Builder(resourceManager.getSubtitleRowLayout())
                            .setSubtitle(recipientAdditionalInfo + request.getRecipientAddress().addressFormatter())
                            .setDrawableImage(resourceManager.getPersonIcon())
                            .setContent(request.getRecipientName())
                            .setTitle(resourceManager.getRecipientInfoLabel())));

            // recipient bank details
                rows.add(new FormRow.FormRowBuilder()
                        .build(new FormViewHolder.Builder(resourceManager.getSubtitleRowLayout())
                            .setSubtitle(request.getRecipientBankAddress().addressFormatter() + "\n"
                                    + resourceManager.getInstitutionNumberLabel() + " " + request.getRecipientBankNumber() + "\n"
                                    + resourceManager.getBranchNumberLabel() + " " + request.getRecipientBranchNumber() + "\n"
                                    + resourceManager.getAccountNumberLabel() + " " + request.getRecipientAccountNumber())
                            .setDrawableImage(resourceManager.getBankIcon())
                            .setContent(request.getBankName())
                            .setTitle(resourceManager.getRecipientBankDetailsLabel())));

                rows.add(new FormRow.FormRowBuilder()
                        .build(new FormViewHolder.Builder(resourceManager.getSimpleRowLayout())
                            .setDrawableImage(resourceManager.getReasonIcon())
                            .setContent(request.getWireReason())
                            .setTitle(resourceManager.getReasonLabel())));
        }

        return rows;
    }

    public void sendRequest() {
        // This guard returns without touching the loading state. It checks only the request,
        // account and customer details; the addresses and contact below are used without checks.
        if(request == null || request.getAccount() == null || request.getCustomerDetails() == null) {
            return;
        }

        // Loading is switched on here and switched off again in both callbacks.
        view.setLoading(true);

        Account account = request.getAccount();
        CustomerDetails customerDetails = request.getCustomerDetails();

        String title = String.format("Outgoing Wire Transfer request from mobile app with %s", account.getAccountNumber());
        ArrayList<EmailBody> body = new ArrayList<>();
        body.add(new EmailBody("Example Trust account number", account.getAccountNumber()));
        body.add(new EmailBody("Example Trust account name", account.getDisplayName()));
        // The submission time uses the device's default locale and time zone.
        body.add(new EmailBody("Time submitted", DateFormat.getDateTimeInstance().format(new Date())));
        body.add(new EmailBody("Wire amount", request.getWireAmount()));
        body.add(new EmailBody("Wire currency", "CAD"));
        body.add(new EmailBody("Reason for wire", request.getWireReason()));
        body.add(new EmailBody("Bank name", request.getBankName()));
        body.add(new EmailBody("Bank address", request.getRecipientBankAddress().addressFormatter()));
        body.add(new EmailBody("Institution number", request.getRecipientBankNumber()));
        body.add(new EmailBody("Branch number", request.getRecipientBranchNumber()));
        body.add(new EmailBody("Recipient's account number", request.getRecipientAccountNumber()));
        body.add(new EmailBody("Recipient's name", request.getRecipientName()));
        // Unlike the display rows, the email always includes this field, even when it is empty.
        body.add(new EmailBody("Additional information", request.getRecipientAdditionalInformation()));
        body.add(new EmailBody("Recipient's address", request.getRecipientAddress().addressFormatter()));
        body.add(new EmailBody("Customer's first name", customerDetails.getFirstName()));
        body.add(new EmailBody("Customer's last name OR business name", customerDetails.getLastName()));
        // The customer's address is the only value here with a null fallback; getContact() is used
        // without a check.
        body.add(new EmailBody("Customer's address", customerDetails.getAddress() == null ? "" : customerDetails.getAddress().addressFormatter()));
        body.add(new EmailBody("Customer's phone number", customerDetails.getContact().getHomePhone()));
        body.add(new EmailBody("Customer's email address", customerDetails.getContact().getEmail()));

        // Each callback clears the loading state before showing its result, so the view leaves
        // loading after either reply.
        bankingApiClient.sendEmail(new ResponseInterface<String>() {
            @Override
            public void onSuccess(String object) {
                view.setLoading(false);
                view.showSuccess();
            }

            @Override
            public void onFailure(DisplayableError error) {
                view.setLoading(false);
                view.showError(error);
            }
        }, new EmailPayload(title, body), EmailType.WIRE_TRANSFER);

    }

    @Override
    public void onPresenterDestroyed() {

    }
}
