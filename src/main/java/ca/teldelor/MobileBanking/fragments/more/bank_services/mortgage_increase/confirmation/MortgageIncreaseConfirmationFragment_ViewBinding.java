/*
 * Adds to the parent form's bindings a debounced click listener that routes next_button taps to
 * onRightButtonClicked. unbind removes that listener and then lets the parent clear its own
 * bindings.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.confirmation;

import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MortgageIncreaseConfirmationFragment_ViewBinding extends ConfirmationFormFragment_ViewBinding {
  private MortgageIncreaseConfirmationFragment target;

  private View nextButtonView;

  public MortgageIncreaseConfirmationFragment_ViewBinding(
      final MortgageIncreaseConfirmationFragment target, View source) {
    // The parent binds its own views before this button is looked up.
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws if the layout has no next_button, and the message names the bound method.
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onRightButtonClicked'");
    nextButtonView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable runs on
    // the main thread, so several taps in one frame call onRightButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding may happen only once, and a second call throws before the listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops taps from reaching a fragment whose bindings are cleared.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The parent unbinds last and clears the bindings it set up.
    super.unbind();
  }
}
