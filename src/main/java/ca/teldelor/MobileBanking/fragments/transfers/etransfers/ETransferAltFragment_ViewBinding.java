/*
 * Binds the empty-page views of ETransferAltFragment to its fields by id and routes the action
 * button's clicks to onButtonClicked; unbind clears those references and the listener, and may be
 * called only once.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ETransferAltFragment_ViewBinding implements Unbinder {
  private ETransferAltFragment target;

  private View createItemTextView;

  /**
   * Each lookup is required: a missing id or a view of the wrong type fails here, naming the
   * quoted field in the message.
   */
  public ETransferAltFragment_ViewBinding(final ETransferAltFragment target, View source) {
    this.target = target;

    View view;
    target.emptyIcon = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'emptyIcon'", ImageView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_item_text, "field 'createItemMessage' and method 'onButtonClicked'");
    target.createItemMessage = Utils.castView(view, R.id.create_item_text, "field 'createItemMessage'", Button.class);
    // Kept so that unbind can detach the click listener later.
    createItemTextView = view;
    // The debouncing listener ignores a second tap that comes right after the first, so a quick
    // double tap can't open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ETransferAltFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyIcon = null;
    target.emptyMessage = null;
    target.createItemMessage = null;

    createItemTextView.setOnClickListener(null);
    createItemTextView = null;
  }
}
