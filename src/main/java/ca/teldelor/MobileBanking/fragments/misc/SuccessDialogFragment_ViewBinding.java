/*
 * Binds a SuccessDialogFragment's message text, image and next button from a source view into its
 * fields. unbind nulls them once, and no click listener is attached here.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public final class SuccessDialogFragment_ViewBinding implements Unbinder {
  private SuccessDialogFragment target;

  public SuccessDialogFragment_ViewBinding(SuccessDialogFragment target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    final SuccessDialogFragment target = this.target;
    // A repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.imageView = null;
    target.nextButton = null;
  }
}
