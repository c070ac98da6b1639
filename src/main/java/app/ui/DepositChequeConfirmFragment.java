/*
 * Confirmation step of a cheque deposit that shows the summary rows passed in and submits the
 * deposit on Confirm. The deposit, account number, account type, branch and bank IDs come from
 * setters and must be set before Confirm, because onNextClicked passes them to submitMdcDeposit.
 * The fragment is its own SubmitMdcListener. onSubmitted either shows a general error dialog or
 * builds rows for the success screen, navigates there and dismisses itself. onError shows a dialog
 * whose title depends on the error code. Both callbacks start by hiding the loading overlay that
 * onNextClicked shows.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.api.SubmitMdcResponse;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public class DepositChequeConfirmFragment extends FormListFragment implements SubmitMdcListener {

    private ChequeDeposit chequeDeposit;
    private String accountNumber;
    private String frontImage;
    private String backImage;
    private String errorCode;
    private String accountType;
    private String branchId;
    private String bankId;

    /**
     * Only the rows go into the arguments, under FORM_LIST_KEY, where
     * FormListFragment.onCreateView reads them back.
     */
    public static DepositChequeConfirmFragment newInstance(ArrayList<FormViewHolder.Builder> rows, String accountNumber, String frontImage) {
        DepositChequeConfirmFragment frag = new DepositChequeConfirmFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(FORM_LIST_KEY, rows);
        frag.setArguments(arguments);
        frag.setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Records the analytics page name, then builds the view through the base class.
        setPageName(AnalyticsHelper.PageName.DEPOSIT_CHEQUE_CONFIRM);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.confirm);
    }

    @Override
    public String getNextButtonText() {
        return getString(R.string.confirm);
    }

    @Override
    public String getBackButtonText() {
        return getString(R.string.edit);
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_close;
    }

    @Override
    public void toolbarAction() {
       // Close and Edit both just dismiss the dialog without submitting.
       dismiss();
    }

    @Override
    public void onBackClicked() {
        dismiss();
    }

    @Override
    public void onNextClicked() {
        // Loading stays visible until onSubmitted or onError hides it.
        showLoading();
        // The result comes back through onSubmitted or onError on this fragment.
        BankingApiClient.getInstance().submitMdcDeposit(this, chequeDeposit, accountNumber, branchId, bankId, accountType);
    }

    /**
     * Getters and Setters
     */

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public ChequeDeposit getChequeDeposit() {
        return chequeDeposit;
    }

    public void setChequeDeposit(ChequeDeposit chequeDeposit) {
        this.chequeDeposit = chequeDeposit;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    /**
     * SubmitMdcListener
     */

    @Override
    public void onSubmitted(SubmitMdcResponse response) {
        hideLoading();
        // A response with unsuccessful feedback records GENERAL_ERROR and shows a dialog with only
        // a title, leaving the user on this screen.
        if (!response.getResult().getFeedback().isSuccessful()) {
            setErrorCode(ErrorCode.GENERAL_ERROR.toString());
            new AlertDialogBuilder(getContext())
                    .setTitle(getString(R.string.deposits_error_general_title))
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show();
            return;
        }
        // The completed transaction is tracked only after a successful submission.
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete, null,
                AnalyticsHelper.TransactionCategories.Deposit,
                AnalyticsHelper.TransactionNames.DepositCheque.getValue(),
                AnalyticsHelper.PageName.DEPOSIT_CHEQUE_SUCCESS.toString(),null);

        ArrayList<FormViewHolder.Builder> rows = new ArrayList<>();
        SubmitMdcResponse.Result result = response.getResult();

        // Each confirmation row is copied with its title, content and HTML flag; rows with an
        // image use the image layout and the others use the plain form layout.
        for (FormViewHolder.Builder row : formRowBuilders) {
            int layout;
            if (row.getDrawableImage() != null) {
                layout = R.layout.row_confirm_image;
            } else {
                layout = R.layout.row_form;
            }
            String rawContent = row.getTitle();
            FormViewHolder.Builder formRow = new FormViewHolder.Builder(rawContent, null, null, null, row.getDrawableImage(), layout)
                    .setContent(row.getContent())
                    .setHtmlContent(row.isHtmlContent());
            rows.add(formRow);
        }

        // The success screen gets the copied rows and the confirmation number from the result;
        // this dialog is dismissed after navigating.
        DepositChequeSuccessFragment successFrag = DepositChequeSuccessFragment.newInstance(rows, result.getIntriaConfirmationNumber());
        navigation.navigateTo(successFrag, "mobile_deposit_success");
        dismiss();
    }

    @Override
    public void onError(DisplayableError error) {
        hideLoading();

        String msg = String.format("%s", error.getDisplayError(getContext()));
        AlertDialog dialog = new AlertDialogBuilder(getContext())
                .setTitle(getErrorTitle(error))
                .setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        dialog.show();
    }

    public String getErrorTitle(DisplayableError error) {
        int errorMsgRes;
        // The error's code is cast to ErrorCode to choose the dialog title.
        ErrorCode code = (ErrorCode) error.getCode();

        switch(code) {
            // Multi-currency gets the invalid-deposit title, both duplicate codes get the
            // duplicate-cheque title, and any other code gets the general title.
            case MULTI_CURRENCY_ERROR:
                errorMsgRes = R.string.deposits_error_invalid_deposit_title;
                break;
            case DUPLICATE_DEPOSIT_FAILED_ERROR:
            case DUPLICATE_ERROR:
                errorMsgRes = R.string.deposits_error_duplicate_cheque_title;
                break;
            default:
                errorMsgRes = R.string.deposits_error_general_title;

        }
        return getResources().getString(errorMsgRes);
    }

}
