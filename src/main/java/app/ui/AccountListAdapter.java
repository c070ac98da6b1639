package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.Utility;

import java.util.ArrayList;

/**
 * Accounts to pick from in an AccountSelectDialog (written from its callers): name, balance and
 * available balance on row_account_select.
 */
public class AccountListAdapter extends SelectableArrayAdapter<Account> {

  public AccountListAdapter(Context context, ArrayList<Account> items, Account selectedItem) {
    super(context, R.layout.row_account_select, items, selectedItem);
  }

  @Override
  protected void bindView(View convertView, Account item, boolean indicateSelection) {
    ((TextView) convertView.findViewById(R.id.account_name_txt)).setText(item.getDisplayName());
    ((TextView) convertView.findViewById(R.id.account_balance_txt)).setText(
        item.getBalance() != null ? Utility.formatCurrency(item.getBalance(), true) : null);
    ((TextView) convertView.findViewById(R.id.account_availablebalance_txt)).setText(
        item.getAvailableBalance() != null ? Utility.formatCurrency(item.getAvailableBalance(), true) : null);
  }
}
