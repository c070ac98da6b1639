/*
 * Binds the recycler view and main button of an MVP_SuccessFragment from an inflated view and
 * sends debounced button clicks to confirmationButton. unbind clears the fields and the click
 * listener, and only the first call succeeds.
 */
package ca.teldelor.MobileBanking.fragments.misc.success;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MVP_SuccessFragment_ViewBinding implements Unbinder {
  private MVP_SuccessFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been set to
   * null.
   */
  private View mainButtonView;

  public MVP_SuccessFragment_ViewBinding(final MVP_SuccessFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The required lookup throws when the id is missing, and its message names both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.confirmation_success_button, "field 'mainButton' and method 'confirmationButton'");
    target.mainButton = Utils.castView(view, R.id.confirmation_success_button, "field 'mainButton'", Button.class);
    mainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmationButton();
      }
    });
  }

  @Override
  public void unbind() {
    MVP_SuccessFragment target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mainButton = null;

    mainButtonView.setOnClickListener(null);
    mainButtonView = null;
  }
}
