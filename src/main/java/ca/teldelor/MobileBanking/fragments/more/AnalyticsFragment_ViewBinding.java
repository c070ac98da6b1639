/*
 * Binds AnalyticsFragment's toggle switch from the view with id toggle_enabled, and clears that
 * field once on unbind.
 */
package ca.teldelor.MobileBanking.fragments.more;

import android.view.View;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;
import androidx.appcompat.widget.SwitchCompat;

public final class AnalyticsFragment_ViewBinding implements Unbinder {
  private AnalyticsFragment target;

  public AnalyticsFragment_ViewBinding(AnalyticsFragment target, View source) {
    this.target = target;

    // The lookup throws when toggle_enabled is missing or is not a SwitchCompat.
    target.toggleSwitch = Utils.findRequiredViewAsType(source, R.id.toggle_enabled, "field 'toggleSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    AnalyticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleSwitch = null;
  }
}
