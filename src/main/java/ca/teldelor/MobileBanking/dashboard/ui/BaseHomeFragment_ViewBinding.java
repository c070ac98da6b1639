/*
 * Binds BaseHomeFragment. The constructor looks up the five outage banner views under the given
 * root and assigns them to the fragment's fields, and unbind sets them back to null.
 */
package ca.teldelor.MobileBanking.dashboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class BaseHomeFragment_ViewBinding implements Unbinder {
  private BaseHomeFragment target;

  public BaseHomeFragment_ViewBinding(BaseHomeFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, so the inflated layout must contain all five
    // outage views.
    target.outageContainer = Utils.findRequiredView(source, R.id.outage_container, "field 'outageContainer'");
    target.outageTitle = Utils.findRequiredViewAsType(source, R.id.outage_title, "field 'outageTitle'", TextView.class);
    target.outageIcon = Utils.findRequiredViewAsType(source, R.id.outage_icon, "field 'outageIcon'", ImageView.class);
    target.outageDismiss = Utils.findRequiredViewAsType(source, R.id.outage_button_dismiss, "field 'outageDismiss'", TextView.class);
    target.outageDetails = Utils.findRequiredViewAsType(source, R.id.outage_button_details, "field 'outageDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseHomeFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outageContainer = null;
    target.outageTitle = null;
    target.outageIcon = null;
    target.outageDismiss = null;
    target.outageDetails = null;
  }
}
