/*
 * Turns the inherited transfer form into a recurring savings schedule whose destination is the
 * account of type "HSA" and whose source defaults to the "EBA" account, both looked up in the
 * shared AccountListLoader. onCreate obtains that loader and presets a monthly frequency before
 * the base class runs, and onCreateView picks both accounts before delegating to the base view
 * creation. The other overrides feed the inherited form its defaults: prefilled start and end
 * dates, a frequency list with no one-time option, an amount of 100, the title and account rows.
 * Only the source account can be changed, through a dialog that leaves out the "HSA" account.
 */
package ca.teldelor.MobileBanking.fragments.savings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.TransferFundsFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import java.util.ArrayList;
import java.util.Date;

import app.ui.AccountListLoader;
import app.ui.AccountListAdapter;
import app.ui.AccountSelectDialog;
import app.ui.DateRangeRow;
import androidx.lifecycle.ViewModelProvider;
import app.ui.SessionProvider;
import app.ui.StringSelectAdapter;

public class SavingsScheduleFragment extends TransferFundsFragment {

    /**
     * Shared list of accounts; the default account lookups in onCreateView and the source picker
     * in openAccountsList both read it.
     */
    private AccountListLoader transferAccountsViewModel;
    private ViewModelProvider.Factory viewModelFactory;

    public SavingsScheduleFragment()
    {
        setPageName(AnalyticsHelper.PageName.SAVINGS_SET_SCHEDULE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(2, R.style.DialogFragmentSelectTheme);
        transferAccountsViewModel = SessionProvider.provide(requireActivity(), viewModelFactory).get(AccountListLoader.class);
        // Set before super.onCreate runs, and it matches the entry that getFrequencies preselects.
        currentFrequency = Frequency.MONTHLY;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Both accounts are assigned before super.onCreateView, so the base view creation already
        // sees them.
        toAccount = Account.findAccountByType(transferAccountsViewModel.getAccounts(), "HSA");
        fromAccount = Account.findAccountByType(transferAccountsViewModel.getAccounts(), "EBA");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public DateRangeRow.Builder getDateRangeRowBuilder() {

        // The start date is derived from today through Utility.addToDate, and the end date from
        // the start date the same way. Both then replace the select_date placeholder texts that
        // the base builder puts in the start and end contents, so the range arrives prefilled.
        Date savingsPaymentDate =  Utility.addToDate(todaysDate, 6, 1);

        String startDate = dateFormat.format(savingsPaymentDate);
        String endDate = dateFormat.format(Utility.addToDate(savingsPaymentDate, 1, 1));

        DateRangeRow.Builder builder = super.getDateRangeRowBuilder();
        builder.setStartContent(startDate);
        builder.setEndContent(endDate);

        return builder;
    }
    @Override
    public StringSelectAdapter getFrequencies() {
        Context context = getContext();
        // Without an attached context the labels cannot be localised, so null is returned, as the
        // base class does.
        if (context == null) {
            return null;
        }
        StringSelectAdapter adapter = new StringSelectAdapter(context);
        adapter.add(Frequency.WEEKLY.toString(context));
        adapter.add(Frequency.BIWEEKLY.toString(context));
        adapter.add(Frequency.MONTHLY.toString(context));
        adapter.add(Frequency.ANNUALLY.toString(context));
        adapter.add(Frequency.END_OF_EVERY_MONTH.toString(context));
        // Position 2 is the third entry added, MONTHLY, matching the currentFrequency set in
        // onCreate. Unlike the base list there is no ONCE entry, so this form offers only
        // recurring choices.
        adapter.setSelectedPosition(2);
        return adapter;
    }

    @Override
    public String getDefaultAmount() {
        // The default amount is 100, formatted through Utility.formatCurrency.
        return Utility.formatCurrency("100", true);
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.schedule_savings_title);
    }

    @Override
    public void openAccountsList(FormRow row, int index) {

        // Only index 0, the source row, opens a picker; any other index does nothing, which keeps
        // the destination fixed.
        switch (index) {
            case 0: // From Account
                Account selectedAccount = fromAccount;
                // Copying the list lets the HSA entry be removed without touching the loader's own
                // list.
                final ArrayList<Account> accounts = new ArrayList<>(transferAccountsViewModel.getAccounts());
                accounts.remove(Account.findAccountByType(accounts, "HSA")); // the HSA account is not offered as a source

                AccountSelectDialog selectDialog = new AccountSelectDialog(requireContext());
                selectDialog.setAdapter(new AccountListAdapter(requireContext(), accounts, selectedAccount));
                // The click index refers to the filtered copy, so that same list is handed to
                // selectAccount to resolve it.
                selectDialog.setItemClickListener((dialog, idx) -> {
                    dialog.dismiss();
                    selectAccount(true, idx, accounts, row);
                });
                selectDialog.show();

                break;
        }
    }

    @Override
    public void selectAccount(boolean isFromAccountList, int index, ArrayList<Account> accounts, FormRow row) {
        // Only the source changes here, whatever isFromAccountList says. The row is rebuilt with
        // the balance layout and the source label, and the inherited setDateForExternalOrUS runs
        // only after fromAccount holds the new account.
        fromAccount = accounts.get(index);
        String accountChangeLabel = getString(R.string.from_account_placeholder);
        row.reset(new AccountViewHolder.Builder(fromAccount, R.layout.row_account_with_balance).setDisplay(accountChangeLabel));

        setDateForExternalOrUS();
    }

    @Override
    public AccountViewHolder.Builder getFromAccountViewHolder() {
        AccountViewHolder.Builder builder = super.getFromAccountViewHolder();
        builder.setDisplay(getString(R.string.from_account_placeholder));
        return builder;
    }

    @Override
    public AccountViewHolder.Builder getToAccountViewHolder() {
        AccountViewHolder.Builder builder =  super.getToAccountViewHolder();
        builder.setDisplay(getString(R.string.to_account_placeholder));
        // The destination row shows no dropdown, which fits openAccountsList ignoring every index
        // but 0.
        builder.setShowDropdown(false);
        return builder;
    }

    /**
     * Must be called before onCreate, which passes this factory to SessionProvider; until then the
     * field is null.
     */
    public void setViewModelFactory(ViewModelProvider.Factory configFactory) {
        this.viewModelFactory = configFactory;
    }
}
