/*
 * Binds a RootedFragment's policy message, disclaimer and back button from a source view into its
 * fields. No click listener is attached here.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public final class RootedFragment_ViewBinding implements Unbinder {
  private RootedFragment target;

  public RootedFragment_ViewBinding(RootedFragment target, View source) {
    this.target = target;

    target.policyMessage = Utils.findRequiredViewAsType(source, R.id.policy_message, "field 'policyMessage'", TextView.class);
    target.policyDisclaimer = Utils.findRequiredViewAsType(source, R.id.policy_disclaimer, "field 'policyDisclaimer'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
  }

  @Override
  public void unbind() {
    final RootedFragment target = this.target;
    // unbind works once: it nulls target first, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyMessage = null;
    target.policyDisclaimer = null;
    target.backButton = null;
  }
}
