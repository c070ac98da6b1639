/*
 * Binds Payee items into row_payee_select rows for a selectable list, writing each payee's display
 * name and account number into two text views.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.api.Payee;

import java.util.ArrayList;

public class PayeeAdapter3 extends SelectableArrayAdapter<Payee> {

  public PayeeAdapter3(Context context, ArrayList<Payee> items, Payee selectedItem) {
    super(context, R.layout.row_payee_select, items, selectedItem);
  }

  protected void bindPayee(View convertView, Payee item, boolean indicateSelection) {
    final TextView payeeName = (TextView) convertView.findViewById(R.id.row_recipient_name);
    // The account number goes into the view whose id is row_recipient_email. The selection flag is
    // passed in but leaves the row unchanged.
    final TextView accountNumber = (TextView) convertView.findViewById(R.id.row_recipient_email);

    payeeName.setText(item.getDisplayName());

    accountNumber.setText(item.getAccountNumber());
  }

  @Override
  protected void bindView(View convertView, Payee item, boolean indicateSelection) {
    bindPayee(convertView, item, indicateSelection);
  }
}
