/*
 * Supplies the texts, the destination-account row and the analytics calls for a dialog that shows
 * an upcoming transfer and lets the user delete it, while the detail and delete flow itself stays
 * in TransactionDetailFragment. The string getters and buildTransactionRow are overrides the
 * parent calls for content. onSuccess and onFailure run the parent's handling first and only then
 * record analytics.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.transactions.TransactionDetailFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

/**
 * A class to handle showing the dialog for Future Transfer Details
 */

public class FutureTransferDetailsFragment extends TransactionDetailFragment {

    /**
     * Puts the transaction into the argument bundle under "TRANSACTION_KEY" and sets a frameless
     * dialog style before returning. Arguments set through setArguments are restored by the
     * framework when it recreates the fragment, which a constructor parameter would not be.
     */
    public static FutureTransferDetailsFragment newInstance(Transaction transaction) {
        Bundle args = new Bundle();
        args.putSerializable("TRANSACTION_KEY", transaction);

        FutureTransferDetailsFragment fragment = new FutureTransferDetailsFragment();
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME,R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    /**
     * The framework calls this no-argument constructor when it recreates the fragment, so the
     * analytics page name set here applies to fresh and restored instances alike.
     */
    public FutureTransferDetailsFragment() {
        setPageName(AnalyticsHelper.PageName.FUTURE_TRANSFER_DETAILS);
    }

    ////////////////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////////////////

    @Override
    public String getToolbarTitle() {
        return getString(R.string.transfer_details);
    }

    /**
     * Each of these overrides only returns a string resource; where the title, cancel messages and
     * button texts appear is decided by the parent class.
     */
    @Override
    public String getDialogTitle() {
        return getString(R.string.delete_upcoming_transfer);
    }

    @Override
    public String getOnceCancelMessage() {
        return getString(R.string.transfers_stop_one_time_payment);
    }

    @Override
    public String getRecurringCancelMessage() {
        return getString(R.string.transfers_stop_recurring_payment);
    }

    @Override
    public String getStopButtonText() {
        return getString(R.string.delete_transfer);
    }

    @Override
    public String getConfirmText() {
        return getString(R.string.delete);
    }

    ////////////////////////////////////////////////////////////////////////
    // Form View Delegation
    ////////////////////////////////////////////////////////////////////////

    @Override
    public FormViewHolder.Builder buildTransactionRow(Transaction transaction) {
        // Splits the display name at its last space into name and account number. For example,
        // "Savings Plus 1234" gives "Savings Plus" and "1234". A name without a space is kept
        // whole as the name, with an empty account number.
        String targetAccountDisplayName = transaction.getTargetAccount().getDisplayName();
        int blankSpaceBetweenNameAndAccountNumber = targetAccountDisplayName.lastIndexOf(" ");
        Account targetAccount = new Account();
        targetAccount.setAccountNumber(blankSpaceBetweenNameAndAccountNumber < 0 ? "" : targetAccountDisplayName.substring(blankSpaceBetweenNameAndAccountNumber + 1));
        targetAccount.setDisplayName(blankSpaceBetweenNameAndAccountNumber < 0 ? targetAccountDisplayName : targetAccountDisplayName.substring(0, blankSpaceBetweenNameAndAccountNumber));

        // The "to" label comes from a different R class than the other strings in this file.
        String label = getString(ca.teldelor.principal.R.string.to);
        String displayName = targetAccount.getDisplayName();
        String accountNumber = targetAccount.getAccountNumber();

        // The fourth and fifth builder arguments are passed as null, and the row is inflated from
        // row_confirm_text.
        return new FormViewHolder.Builder(label, displayName, accountNumber, null, null, R.layout.row_confirm_text);
    }

    @Override
    public <I> void onSuccess(I response) {
        // The parent's success handling runs before the delete action is tracked, with the
        // delete_transfer string as the action name.
        super.onSuccess(response);
        AnalyticsHelper.trackAction(null,
                getString(R.string.delete_transfer), null, null);
    }

    @Override
    public void onFailure(DisplayableError error) {
        // After the parent handles the error, it is reported as a backend error with its code as
        // text and the message built for the current context.
        super.onFailure(error);
        AnalyticsHelper.trackError(null,
                error.getCode().toString(),
                AnalyticsHelper.ErrorType.Backend,
                error.getDisplayError(getContext()));
    }

    /**
     * Returns the same resource as getConfirmText.
     */
    public String getDeleteButtonText() {
        return getString(R.string.delete);
    }
}
