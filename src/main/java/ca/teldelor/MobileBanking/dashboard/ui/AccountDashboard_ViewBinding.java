/*
 * Wires AccountDashboard to its layout: the constructor finds each required view by id and assigns
 * it to the fragment's field, and sends debounced clicks on the insight button to
 * showInsightManagerFragment. unbind clears those fields and the listener.
 */
package ca.teldelor.MobileBanking.dashboard.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import androidx.compose.ui.platform.ComposeView;
import butterknife.internal.Utils;

public class AccountDashboard_ViewBinding implements Unbinder {
  private AccountDashboard target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View insightButton;

  @UiThread
  public AccountDashboard_ViewBinding(AccountDashboard target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with the quoted field description.
    target.dashboardLogo = Utils.findRequiredViewAsType(source, R.id.teldelor_logo, "field 'dashboardLogo'", ImageView.class);
    target.logoScrim = Utils.findRequiredView(source, R.id.scrim, "field 'logoScrim'");
    target.accountList = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'accountList'", ComposeView.class);
    target.insightRecyclerView = Utils.findRequiredViewAsType(source, R.id.insight_recycler_view, "field 'insightRecyclerView'", RecyclerView.class);
    target.dashboardImageRecycler = Utils.findRequiredViewAsType(source, R.id.parallax_recycler, "field 'dashboardImageRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.insight_button, "method 'showInsightManagerFragment'");
    insightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showInsightManagerFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDashboard target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardLogo = null;
    target.logoScrim = null;
    target.accountList = null;
    target.insightRecyclerView = null;
    target.dashboardImageRecycler = null;

    // Removing the listener keeps the button from holding a reference to the fragment after
    // unbinding.
    insightButton.setOnClickListener(null);
    insightButton = null;
  }
}
