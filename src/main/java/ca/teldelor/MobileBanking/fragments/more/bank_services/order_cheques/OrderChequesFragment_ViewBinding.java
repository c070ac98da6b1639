/*
 * Binds the fragment's recyclerView field to the view with id recycler_view, failing if that view
 * is missing or of another type, and clears the field again on unbind.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class OrderChequesFragment_ViewBinding implements Unbinder {
  private OrderChequesFragment target;

  public OrderChequesFragment_ViewBinding(OrderChequesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderChequesFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
