package ca.teldelor.MobileBanking.fragments.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import app.ui.ViewFinder;
import app.ui.RootView;
import app.ui.SwitchView2;

/**
 * Binds the multi-factor switch, body text, info text and info box. unbind nulls all four and
 * throws if called twice.
 */
public final class MultiFactorAuthenticationFragment_ViewBinding implements Unbinder {
  private MultiFactorAuthenticationFragment target;

  public MultiFactorAuthenticationFragment_ViewBinding(MultiFactorAuthenticationFragment target,
      View source) {
    this.target = target;

    // Uses the same toggle_enabled id as the other toggle screens, typed here as SwitchView2.
    target.multiFactorEnabledSwitch = ViewFinder.findRequiredViewAsType(source, R.id.toggle_enabled, "field 'multiFactorEnabledSwitch'", SwitchView2.class);
    target.body = ViewFinder.findRequiredViewAsType(source, R.id.content, "field 'body'", TextView.class);
    target.infoText = ViewFinder.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);
    target.infoBox = ViewFinder.findRequiredViewAsType(source, R.id.mfa_info_box, "field 'infoBox'", RootView.class);
  }

  @Override
  public void unbind() {
    MultiFactorAuthenticationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiFactorEnabledSwitch = null;
    target.body = null;
    target.infoText = null;
    target.infoBox = null;
  }
}
