/*
 * Routes taps on the stop_transaction_button view to TransactionDetailFragment.onStopTransaction
 * through a debouncing click listener, and unbind removes that listener again.
 */
package ca.teldelor.MobileBanking.fragments.transactions;

import android.view.View;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransactionDetailFragment_ViewBinding implements Unbinder {
  private TransactionDetailFragment target;

  private View stopTransactionButtonView;

  public TransactionDetailFragment_ViewBinding(final TransactionDetailFragment target, View source) {
    this.target = target;

    View view;
    // Keeping the view in a field lets unbind detach the listener later; the lookup throws if the
    // layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.stop_transaction_button, "method 'onStopTransaction'");
    stopTransactionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStopTransaction();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    stopTransactionButtonView.setOnClickListener(null);
    stopTransactionButtonView = null;
  }
}
