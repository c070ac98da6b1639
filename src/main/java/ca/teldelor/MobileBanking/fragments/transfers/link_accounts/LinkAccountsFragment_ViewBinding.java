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

import app.ui.ClickListener;
import app.ui.ViewFinder;
import app.ui.RootView;

/**
 * Attaches LinkAccountsFragment's views and seven click handlers. Every view with a handler is
 * also stored privately, so unbind can detach its listener after the target's fields are cleared.
 */
public class LinkAccountsFragment_ViewBinding implements Unbinder {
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
    target.accountDetails = ViewFinder.findRequiredViewAsType(source, R.id.external_account_details, "field 'accountDetails'", ImageView.class);
    // The banner is both a field and a tap target that calls onDetailClick.
    view = ViewFinder.findRequiredView(source, R.id.external_detail_banner, "field 'accountDetailsBanner' and method 'onDetailClick'");
    target.accountDetailsBanner = ViewFinder.castView(view, R.id.external_detail_banner, "field 'accountDetailsBanner'", RelativeLayout.class);
    viewDetailBanner = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailClick();
      }
    });
    target.accountBannerChevron = ViewFinder.findRequiredViewAsType(source, R.id.detail_banner_chevron, "field 'accountBannerChevron'", ImageView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.attachImageLayout = ViewFinder.findRequiredViewAsType(source, R.id.attach_image_layout, "field 'attachImageLayout'", FrameLayout.class);
    target.attachImageOptions = ViewFinder.findRequiredViewAsType(source, R.id.attach_image_options, "field 'attachImageOptions'", LinearLayout.class);
    // Tapping the overlay calls hideUploadOptions.
    view = ViewFinder.findRequiredView(source, R.id.cancel_overlay, "field 'cancelOverlay' and method 'hideUploadOptions'");
    // Stored as a plain View without a cast, so any view type is accepted for this id.
    target.cancelOverlay = view;
    viewCancelOverlay = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.hideUploadOptions();
      }
    });
    // The three option rows start different sources: camera, file upload and image upload.
    view = ViewFinder.findRequiredView(source, R.id.photo_row, "field 'photoRow' and method 'startCamera'");
    target.photoRow = ViewFinder.castView(view, R.id.photo_row, "field 'photoRow'", RootView.class);
    viewPhotoRow = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.startCamera();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.upload_file_row, "field 'uploadFileRow' and method 'startUploadFile'");
    target.uploadFileRow = ViewFinder.castView(view, R.id.upload_file_row, "field 'uploadFileRow'", RootView.class);
    viewUploadFileRow = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.startUploadFile();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.upload_image_row, "field 'uploadImageRow' and method 'startUploadImage'");
    target.uploadImageRow = ViewFinder.castView(view, R.id.upload_image_row, "field 'uploadImageRow'", RootView.class);
    viewUploadImageRow = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.startUploadImage();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = ViewFinder.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    viewNextButton = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on as a Button. The extra arguments name parameter 0 of
        // doClick and parameter 0 of onNextButtonClick.
        target.onNextButtonClick(
          ViewFinder.castParam(v, "doClick", 0, "onNextButtonClick", 0, Button.class)
        );
      }
    });
    // back_button has a handler only, with no field on the target.
    view = ViewFinder.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    viewBackButton = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    LinkAccountsFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed. The private view copies keep listener
    // removal working.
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

    // Removing listeners drops the anonymous classes' reference to the target, so the views no
    // longer hold the fragment after unbind.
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
