/*
 * Looks up the success layout's button, description and header and assigns them to the fragment's
 * public fields; unbind sets all three back to null.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class MortgageIncreaseSuccessFragment_ViewBinding implements Unbinder {
  private MortgageIncreaseSuccessFragment target;

  public MortgageIncreaseSuccessFragment_ViewBinding(MortgageIncreaseSuccessFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain all three views with these types.
    target.button = Utils.findRequiredViewAsType(source, R.id.success_button, "field 'button'", Button.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.success_description, "field 'message'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.success_header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    MortgageIncreaseSuccessFragment target = this.target;
    // Unbinding may happen only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be garbage collected once the fragment's view
    // hierarchy is gone.
    target.button = null;
    target.message = null;
    target.header = null;
  }
}
