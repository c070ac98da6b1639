/*
 * Binds MultiFactorAuthenticationFragment's switch, body text, info text and info box from an
 * inflated view, and clears those fields once on unbind.
 */
package ca.teldelor.MobileBanking.fragments.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.SwitchCompat;

public final class MultiFactorAuthenticationFragment_ViewBinding implements Unbinder {
  private MultiFactorAuthenticationFragment target;

  public MultiFactorAuthenticationFragment_ViewBinding(MultiFactorAuthenticationFragment target,
      View source) {
    this.target = target;

    // Uses the same toggle_enabled id as the other toggle screens, typed here as SwitchCompat.
    target.multiFactorEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.toggle_enabled, "field 'multiFactorEnabledSwitch'", SwitchCompat.class);
    // Every one of these lookups is required, so a layout that lacks content, info_text or
    // mfa_info_box fails as soon as the binding is created.
    target.body = Utils.findRequiredViewAsType(source, R.id.content, "field 'body'", TextView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);
    target.infoBox = Utils.findRequiredViewAsType(source, R.id.mfa_info_box, "field 'infoBox'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MultiFactorAuthenticationFragment target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, because this binding sets no listeners.
    target.multiFactorEnabledSwitch = null;
    target.body = null;
    target.infoText = null;
    target.infoBox = null;
  }
}
