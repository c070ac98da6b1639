/*
 * Binds the views of CashbackDetailFragment for two cashback cards, each with an amount, date
 * range, title and background view, plus one shared body text. Every view is looked up as
 * required, so a layout missing any of these ids fails while binding. There are no click handlers,
 * so unbind only nulls the fields, and it may run once.
 */
package ca.teldelor.MobileBanking.fragments.accounts.insights.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public final class CashbackDetailFragment_ViewBinding implements Unbinder {
  private CashbackDetailFragment target;

  public CashbackDetailFragment_ViewBinding(CashbackDetailFragment target, View source) {
    this.target = target;

    target.cardOneAmount = Utils.findRequiredViewAsType(source, R.id.cashback_amount, "field 'cardOneAmount'", TextView.class);
    // The body field takes the view with id textView2, so renaming that id in the layout breaks
    // this lookup.
    target.body = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'body'", TextView.class);
    target.cardOneDateRange = Utils.findRequiredViewAsType(source, R.id.cashback_range, "field 'cardOneDateRange'", TextView.class);
    // The background views are bound as plain View with no cast, since only View methods are
    // needed on them.
    target.cardOneBackgroundView = Utils.findRequiredView(source, R.id.view2, "field 'cardOneBackgroundView'");
    target.cardTwoAmount = Utils.findRequiredViewAsType(source, R.id.card_2_cashback_amount, "field 'cardTwoAmount'", TextView.class);
    target.cardTwoDateRange = Utils.findRequiredViewAsType(source, R.id.card_2_cashback_range, "field 'cardTwoDateRange'", TextView.class);
    target.cardTwoBackgroundView = Utils.findRequiredView(source, R.id.card_2_view, "field 'cardTwoBackgroundView'");
    target.cardOneTitle = Utils.findRequiredViewAsType(source, R.id.cashback_earned_title, "field 'cardOneTitle'", TextView.class);
    target.cardTwoTitle = Utils.findRequiredViewAsType(source, R.id.card_2_cashback_earned_title, "field 'cardTwoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CashbackDetailFragment target = this.target;
    // Clearing target first means any later unbind call throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardOneAmount = null;
    target.body = null;
    target.cardOneDateRange = null;
    target.cardOneBackgroundView = null;
    target.cardTwoAmount = null;
    target.cardTwoDateRange = null;
    target.cardTwoBackgroundView = null;
    target.cardOneTitle = null;
    target.cardTwoTitle = null;
  }
}
