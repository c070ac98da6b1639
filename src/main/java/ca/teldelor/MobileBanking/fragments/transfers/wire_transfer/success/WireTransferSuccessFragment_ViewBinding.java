/*
 * Binds the success fragment's button, description and header fields to views in the source view,
 * and sends debounced button clicks to goToTransfers along with the clicked view. unbind nulls the
 * fields and detaches the listener. It calls no parent binding, and a second call throws
 * IllegalStateException.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.success;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WireTransferSuccessFragment_ViewBinding implements Unbinder {
  private WireTransferSuccessFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View buttonView;

  public WireTransferSuccessFragment_ViewBinding(final WireTransferSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.button = Utils.castView(view = Utils.findRequiredView(source, R.id.success_button, "field 'button' and method 'goToTransfers'"), R.id.success_button, "field 'button'", Button.class);
    this.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goToTransfers(view);
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.success_description, "field 'message'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.success_header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    WireTransferSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so that any later unbind fails the check above.
    this.target = null;

    target.button = null;
    target.message = null;
    target.header = null;

    this.buttonView.setOnClickListener(null);
    this.buttonView = null;
  }
}
