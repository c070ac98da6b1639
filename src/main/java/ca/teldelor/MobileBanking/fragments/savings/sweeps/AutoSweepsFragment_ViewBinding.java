/*
 * Connects AutoSweepsFragment to its layout: the recyclerView field receives the RecyclerView with
 * id recycler_view, the back button calls onCancelClicked$app_prodRelease and the next button
 * calls onSaveClicked$app_prodRelease. Both button views are kept in fields so that unbind can
 * detach their listeners.
 */
package ca.teldelor.MobileBanking.fragments.savings.sweeps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AutoSweepsFragment_ViewBinding implements Unbinder {
  private AutoSweepsFragment target;

  private View backButtonView;

  private View nextButtonView;

  public AutoSweepsFragment_ViewBinding(final AutoSweepsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onCancelClicked$app_prodRelease'");
    backButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked$app_prodRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onSaveClicked$app_prodRelease'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked$app_prodRelease();
      }
    });
  }

  @Override
  public void unbind() {
    AutoSweepsFragment target = this.target;
    // The target is nulled on the first call, so unbinding twice throws. Removing the listeners
    // stops the views from referencing the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
