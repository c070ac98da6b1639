/*
 * Connects the add_payee_button in a PayeeSelectFragment view to its onAddPayeeClicked method, and
 * removes that connection on unbind.
 */
package ca.teldelor.MobileBanking.fragments.payments.paybills;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.teldelor.MobileBanking.R;

public class PayeeSelectFragment_ViewBinding implements Unbinder {
  private PayeeSelectFragment target;

  private View view;

  /**
   * findRequiredView fails if the button is missing. The debouncing listener drops rapid repeat
   * clicks.
   */
  public PayeeSelectFragment_ViewBinding(final PayeeSelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_payee_button, "method 'onAddPayeeClicked'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPayeeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works once only. A second call throws, because the target has been cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.view.setOnClickListener(null);
    this.view = null;
  }
}
