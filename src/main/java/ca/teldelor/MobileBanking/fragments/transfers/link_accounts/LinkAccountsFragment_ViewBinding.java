/*
 * Binds the views of LinkAccountsFragment to its fields and routes taps to its handlers. The
 * detail banner goes to onDetailClick and the cancel overlay to hideUploadOptions. The photo, file
 * and image rows go to startCamera, startUploadFile and startUploadImage, and the next and back
 * buttons go to their own handlers. Each listener is debounced, so rapid repeated taps are
 * dropped. The seven clickable views are kept in private fields so unbind can detach their
 * listeners after nulling the eleven fragment fields, and unbind may run only once.
 */
package ca.teldelor.MobileBanking.fragments.transfers.link_accounts;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.constraintlayout.widget.ConstraintLayout;

public class LinkAccountsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind nulls it, which marks the binding as cleared.
   */
  private LinkAccountsFragment target;

  private View viewDetailBanner;

  private View viewCancelOverlay;

  private View viewPhotoRow;

  private View viewUploadFileRow;

  private View viewUploadImageRow;

  private View viewNextButton;

  private View viewBackButton;

  public LinkAccountsFragment_ViewBinding(final LinkAccountsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing, and the
    // typed lookups throw if the view has another class. A layout change therefore fails at bind
    // time rather than later as a null or a bad cast.
    target.accountDetails = Utils.findRequiredViewAsType(source, R.id.external_account_details, "field 'accountDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.external_detail_banner, "field 'accountDetailsBanner' and method 'onDetailClick'");
    target.accountDetailsBanner = Utils.castView(view, R.id.external_detail_banner, "field 'accountDetailsBanner'", RelativeLayout.class);
    viewDetailBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailClick();
      }
    });
    target.accountBannerChevron = Utils.findRequiredViewAsType(source, R.id.detail_banner_chevron, "field 'accountBannerChevron'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.attachImageLayout = Utils.findRequiredViewAsType(source, R.id.attach_image_layout, "field 'attachImageLayout'", FrameLayout.class);
    target.attachImageOptions = Utils.findRequiredViewAsType(source, R.id.attach_image_options, "field 'attachImageOptions'", LinearLayout.class);
    // cancelOverlay is stored as a plain View without a cast, so any view type under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.cancel_overlay, "field 'cancelOverlay' and method 'hideUploadOptions'");
    target.cancelOverlay = view;
    viewCancelOverlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideUploadOptions();
      }
    });
    // Each upload option row is both a ConstraintLayout field and a click target, and the field
    // and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.photo_row, "field 'photoRow' and method 'startCamera'");
    target.photoRow = Utils.castView(view, R.id.photo_row, "field 'photoRow'", ConstraintLayout.class);
    viewPhotoRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_file_row, "field 'uploadFileRow' and method 'startUploadFile'");
    target.uploadFileRow = Utils.castView(view, R.id.upload_file_row, "field 'uploadFileRow'", ConstraintLayout.class);
    viewUploadFileRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startUploadFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_image_row, "field 'uploadImageRow' and method 'startUploadImage'");
    target.uploadImageRow = Utils.castView(view, R.id.upload_image_row, "field 'uploadImageRow'", ConstraintLayout.class);
    viewUploadImageRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startUploadImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    viewNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam passes the clicked view to onNextButtonClick typed as Button and throws if it
        // has another type. Here it is the next button itself, which castView already checked.
        target.onNextButtonClick(
          Utils.castParam(v, "doClick", 0, "onNextButtonClick", 0, Button.class)
        );
      }
    });
    // The back button has no fragment field, so viewBackButton is the only reference unbind has to
    // it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    LinkAccountsFragment target = this.target;
    // A second unbind throws here before touching the listener views, which are null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountDetails = null;
    target.accountDetailsBanner = null;
    target.accountBannerChevron = null;
    target.recyclerView = null;
    target.attachImageLayout = null;
    target.attachImageOptions = null;
    target.cancelOverlay = null;
    target.photoRow = null;
    target.uploadFileRow = null;
    target.uploadImageRow = null;
    target.nextButton = null;

    // Each listener is detached because the anonymous classes hold the fragment, and leaving them
    // on the views would keep it reachable after unbind.
    viewDetailBanner.setOnClickListener(null);
    viewDetailBanner = null;
    viewCancelOverlay.setOnClickListener(null);
    viewCancelOverlay = null;
    viewPhotoRow.setOnClickListener(null);
    viewPhotoRow = null;
    viewUploadFileRow.setOnClickListener(null);
    viewUploadFileRow = null;
    viewUploadImageRow.setOnClickListener(null);
    viewUploadImageRow = null;
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
