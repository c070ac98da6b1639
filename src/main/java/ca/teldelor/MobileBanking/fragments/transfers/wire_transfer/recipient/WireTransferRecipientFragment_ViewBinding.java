/*
 * Binds the recipient fragment's address layout, list and next button to views found in the given
 * source view, and sends debounced next-button clicks to onNextButton. The parent binding binds
 * its own fields first through super. unbind clears this class's fields and listener before it
 * calls the parent's unbind, so teardown runs in the reverse order of binding. A second call to
 * unbind throws IllegalStateException.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.recipient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WireTransferRecipientFragment_ViewBinding extends FormFragment_ViewBinding {
  private WireTransferRecipientFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View buttonView;

  public WireTransferRecipientFragment_ViewBinding(final WireTransferRecipientFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", FrameLayout.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerViewList'", RecyclerView.class);
    View view;
    target.nextButton = Utils.castView(view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButton'"), R.id.next_button, "field 'nextButton'", Button.class);
    this.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNextButton();
      }
    });
  }

  @Override
  public void unbind() {
    WireTransferRecipientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so that any later unbind fails the check above.
    this.target = null;

    target.addressLayout = null;
    target.recyclerViewList = null;
    target.nextButton = null;

    this.buttonView.setOnClickListener(null);
    this.buttonView = null;

    super.unbind();
  }
}
