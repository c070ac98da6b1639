/*
 * Binds a ManageContactsFragment's recycler view, title label and add button from a source view.
 * It sends debounced button clicks to onFABClicked, which each subclass implements. unbind clears
 * all of this once.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManageContactsFragment_ViewBinding implements Unbinder {
  private ManageContactsFragment target;

  /**
   * This is kept so unbind can remove the listener after addFAB is set to null on the target.
   */
  private View addFABView;

  public ManageContactsFragment_ViewBinding(final ManageContactsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.myContactLabel = Utils.findRequiredViewAsType(source, R.id.my_contacts_label, "field 'myContactLabel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addFAB' and method 'onFABClicked'");
    target.addFAB = Utils.castView(view, R.id.add_button, "field 'addFAB'", FloatingActionButton.class);
    addFABView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClick) {
        // The clicked view is dropped because onFABClicked takes no arguments.
        target.onFABClicked();
      }
    });
  }

  @Override
  public void unbind() {
    final ManageContactsFragment target = this.target;
    // unbind is single-use; a repeat call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.myContactLabel = null;
    target.addFAB = null;

    addFABView.setOnClickListener(null);
    addFABView = null;
  }
}
