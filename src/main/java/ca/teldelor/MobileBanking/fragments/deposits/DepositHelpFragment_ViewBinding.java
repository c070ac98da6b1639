/*
 * Connects DepositHelpFragment's appToolbarLayout field to the toolbar_help_layout view in a given
 * view tree, and clears it again on unbind.
 */
package ca.teldelor.MobileBanking.fragments.deposits;

import android.view.View;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.Utils;

public class DepositHelpFragment_ViewBinding implements Unbinder {
  private DepositHelpFragment target;

  public DepositHelpFragment_ViewBinding(DepositHelpFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an AppBarLayout, so a bad layout fails at bind time.
    target.appToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_help_layout, "field 'appToolbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    DepositHelpFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appToolbarLayout = null;
  }
}
