/*
 * Binds ModelListDialog. The constructor finds the add row, list and title in the source view,
 * assigns them to the dialog's fields, and routes clicks on the add row to onAddItemClicked.
 * unbind clears the fields and removes that click listener, and may run only once per instance.
 */
package ca.teldelor.MobileBanking.dialogs;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModelListDialog_ViewBinding implements Unbinder {
  private ModelListDialog target;

  private View addItemView;

  public ModelListDialog_ViewBinding(ModelListDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModelListDialog_ViewBinding(final ModelListDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_new_item, "field 'mAddView' and method 'onAddItemClicked'");
    target.mAddView = Utils.castView(view, R.id.add_new_item, "field 'mAddView'", TextView.class);
    addItemView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps call
    // onAddItemClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddItemClicked();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddView = null;
    target.mListView = null;
    target.mTitleView = null;

    // The kept addItemView reference lets unbind detach the listener, so the view no longer calls
    // into the dialog.
    addItemView.setOnClickListener(null);
    addItemView = null;
  }
}
