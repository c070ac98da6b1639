/*
 * Fills the graph fragment's chart and two text fields from a layout, and empties them again on
 * unbind. The constructor has to run before the fragment reads those fields. Unbind clears its own
 * target first, so a second call throws IllegalStateException.
 */
package ca.teldelor.MobileBanking.accounts.summary.activity.graph;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;
import app.ui.ChartView;

public class AccountGraphFragment_ViewBinding implements Unbinder {
  private AccountGraphFragment target;

  public AccountGraphFragment_ViewBinding(AccountGraphFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", ChartView.class);
    target.transactionBalance = Utils.findRequiredViewAsType(source, R.id.transaction_balance, "field 'transactionBalance'", TextView.class);
    target.transactionDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'transactionDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountGraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.transactionBalance = null;
    target.transactionDate = null;
  }
}
