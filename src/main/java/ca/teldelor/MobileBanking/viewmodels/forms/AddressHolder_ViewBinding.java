/*
 * Binds the address holder's recycler view from the given root view and clears it again on
 * unbind(), which fails if called a second time. The lookup throws if R.id.recycler_view is
 * missing.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class AddressHolder_ViewBinding implements Unbinder {
  private AddressHolder target;

  public AddressHolder_ViewBinding(AddressHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
