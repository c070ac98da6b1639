/*
 * Binds an OutageFragment's recycler view and button layout from a source view into its fields.
 * unbind clears them once and throws if called again.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class OutageFragment_ViewBinding implements Unbinder {
  private OutageFragment target;

  public OutageFragment_ViewBinding(OutageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.buttonLayout = Utils.findRequiredView(source, R.id.button_layout, "field 'buttonLayout'");
  }

  @Override
  public void unbind() {
    final OutageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.buttonLayout = null;
  }
}
