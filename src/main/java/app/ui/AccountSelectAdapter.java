package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.util.List;

/**
 * Rows of the account picker dialog (row_account_select): name, balance and available balance.
 * The selected account's row is shown activated.
 */
public class AccountSelectAdapter extends ArrayAdapter<Account> {
    private final Account selectedAccount;

    public AccountSelectAdapter(Context context, List<Account> accounts, Account selectedAccount) {
        super(context, 0, accounts);
        this.selectedAccount = selectedAccount;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        RowAccountSelectBinding row = convertView == null
                ? RowAccountSelectBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : RowAccountSelectBinding.bind(convertView);
        Account account = getItem(position);
        row.name.setText(account.getDisplayName());
        row.balance.setText(account.getFormattedBalance());
        row.availableBalance.setText(account.getFormattedAvailableBalance());
        row.getRoot().setActivated(account.equals(selectedAccount));
        return row.getRoot();
    }
}
