/*
 * Binds SavingsLandingFragment's recyclerView field to the RecyclerView with id recycler_view in
 * the supplied root view, and unbind clears that field so the fragment stops holding the view.
 */
package ca.teldelor.MobileBanking.fragments.savings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public final class SavingsLandingFragment_ViewBinding implements Unbinder {
  private SavingsLandingFragment target;

  public SavingsLandingFragment_ViewBinding(SavingsLandingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SavingsLandingFragment target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of clearing
    // the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
