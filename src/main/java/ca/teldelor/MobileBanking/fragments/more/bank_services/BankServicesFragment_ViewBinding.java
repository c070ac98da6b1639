/*
 * Assigns the recycler view from the inflated layout to the fragment's public field, and clears
 * that field again on unbind.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class BankServicesFragment_ViewBinding implements Unbinder {
  private BankServicesFragment target;

  public BankServicesFragment_ViewBinding(BankServicesFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id or that view is not a RecyclerView,
    // and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankServicesFragment target = this.target;
    // Unbinding may happen only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
