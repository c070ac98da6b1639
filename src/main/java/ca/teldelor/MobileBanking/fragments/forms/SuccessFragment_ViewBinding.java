/*
 * Connects SuccessFragment's confirmation button to its confirmationButton method, and removes
 * that click listener again on unbind.
 */
package ca.teldelor.MobileBanking.fragments.forms;

import android.view.View;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuccessFragment_ViewBinding implements Unbinder {
  private SuccessFragment target;

  /**
   * Kept so that unbind can take the listener back off the same button.
   */
  private View confirmationButtonView;

  public SuccessFragment_ViewBinding(final SuccessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirmation_success_button, "method 'confirmationButton'");
    confirmationButtonView = view;
    // ButterKnife's debouncing listener drops clicks that come right after one already handled, so
    // quick repeat taps do not call confirmationButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmationButton(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessFragment target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    confirmationButtonView.setOnClickListener(null);
    confirmationButtonView = null;
  }
}
