/*
 * Wires ConfirmMortgageRenewalFragment to its layout on top of the parent binding: the next button
 * becomes submitButton and sends clicks to onRightButtonClicked, and the terms checkbox fills
 * checkBox. unbind clears both fields and the click listener, then lets the parent clean up its
 * own bindings.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_renewal;

import android.view.View;
import android.widget.Button;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment_ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmMortgageRenewalFragment_ViewBinding extends ConfirmationFormFragment_ViewBinding {
  private ConfirmMortgageRenewalFragment target;

  private View nextButtonView;

  public ConfirmMortgageRenewalFragment_ViewBinding(
      final ConfirmMortgageRenewalFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_button, "field 'submitButton' and method 'onRightButtonClicked'");
    target.submitButton = Utils.castView(view, R.id.next_button, "field 'submitButton'", Button.class);
    nextButtonView = view;
    // Debounced, so a quick second tap does not reach onRightButtonClicked again straight after
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightButtonClicked();
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.terms_check_box, "field 'checkBox'", MaterialCheckBox.class);
  }

  @Override
  public void unbind() {
    ConfirmMortgageRenewalFragment target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitButton = null;
    target.checkBox = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
