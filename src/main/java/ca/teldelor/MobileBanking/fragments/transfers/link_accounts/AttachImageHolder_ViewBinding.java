/*
 * Connects an AttachImageHolder to its layout. ButterKnife.bind on the holder creates this binder,
 * which finds each view by id, stores it in the holder's public fields, and attaches click
 * listeners that call chooseImage and cancelUpload. unbind reverses this by nulling the fields and
 * removing both listeners, and it may be called only once.
 */
package ca.teldelor.MobileBanking.fragments.transfers.link_accounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import app.ui.ButtonsLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

public class AttachImageHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AttachImageHolder target;

  /**
   * Kept so unbind can detach the chooseImage listener from the same view that fills
   * attachImageContainer.
   */
  private View viewAttachImageContainer;

  /**
   * The cancel control has no field in the holder, so this reference is the only way unbind can
   * reach it to detach cancelUpload.
   */
  private View viewCancelUpload;

  public AttachImageHolder_ViewBinding(final AttachImageHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent from the layout, and castView throws if the view is not a ButtonsLayout.
    view = Utils.findRequiredView(source, R.id.attach_image_container, "field 'attachImageContainer' and method 'chooseImage'");
    target.attachImageContainer = Utils.castView(view, R.id.attach_image_container, "field 'attachImageContainer'", ButtonsLayout.class);
    viewAttachImageContainer = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap does not run chooseImage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseImage();
      }
    });
    target.displayView = Utils.findRequiredViewAsType(source, R.id.display, "field 'displayView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.imageHolder = Utils.findRequiredViewAsType(source, R.id.row_image_wrapper, "field 'imageHolder'", ConstraintLayout.class);
    target.uploadedImageContainer = Utils.findRequiredViewAsType(source, R.id.uploaded_image_container, "field 'uploadedImageContainer'", RelativeLayout.class);
    target.uploadedImage = Utils.findRequiredViewAsType(source, R.id.uploaded_image, "field 'uploadedImage'", ImageView.class);
    target.uploadedContent = Utils.findRequiredViewAsType(source, R.id.uploaded_content, "field 'uploadedContent'", TextView.class);
    target.uploadedSubtitle = Utils.findRequiredViewAsType(source, R.id.uploaded_subtitle, "field 'uploadedSubtitle'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.message, "field 'errorView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_upload, "method 'cancelUpload'");
    viewCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelUpload();
      }
    });
  }

  @Override
  public void unbind() {
    AttachImageHolder target = this.target;
    // A second unbind fails here instead of dereferencing listener views that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attachImageContainer = null;
    target.displayView = null;
    target.contentView = null;
    target.imageView = null;
    target.imageHolder = null;
    target.uploadedImageContainer = null;
    target.uploadedImage = null;
    target.uploadedContent = null;
    target.uploadedSubtitle = null;
    target.errorView = null;

    // Listeners are detached because the anonymous classes capture the holder and would otherwise
    // stay attached to the views.
    viewAttachImageContainer.setOnClickListener(null);
    viewAttachImageContainer = null;
    viewCancelUpload.setOnClickListener(null);
    viewCancelUpload = null;
  }
}
