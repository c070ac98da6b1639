/*
 * Drives the attach-image row of the link-accounts screen, which shows either a prompt to attach
 * an image or a preview of the chosen file, never both. ButterKnife binds the views in the
 * constructor. Taps on the prompt and on the cancel control go to the owning fragment through
 * ToggleCallback, and the fragment hands the chosen file back through setUploadFile. showError
 * shows or hides an error line and reports each shown message to analytics.
 */
package ca.teldelor.MobileBanking.fragments.transfers.link_accounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.UploadFile;

import app.ui.AccountPayeeBase;
import app.ui.ButtonsLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import app.ui.ToggleCallback;

public class AttachImageHolder extends AccountPayeeBase {

    @BindView(R.id.attach_image_container)
    public ButtonsLayout attachImageContainer;
    @BindView(R.id.display)
    public TextView displayView;
    @BindView(R.id.content)
    public TextView contentView;
    @BindView(R.id.image)
    public ImageView imageView;
    @BindView(R.id.row_image_wrapper)
    public ConstraintLayout imageHolder;

    @BindView(R.id.uploaded_image_container)
    public RelativeLayout uploadedImageContainer;
    @BindView(R.id.uploaded_image)
    public ImageView uploadedImage;
    @BindView(R.id.uploaded_content)
    public TextView uploadedContent;
    @BindView(R.id.uploaded_subtitle)
    public TextView uploadedSubtitle;

    @BindView(R.id.message)
    public TextView errorView;

    private ToggleCallback callback;
    private FragmentActivity activity;
    /**
     * The file currently chosen, or null while the prompt is shown instead of the preview.
     */
    private UploadFile uploadFile;

    /**
     * A non-null fragment must implement ToggleCallback or the cast throws ClassCastException.
     * Binding runs first because the text and icon below are set on the bound views.
     */
    public AttachImageHolder(View view, FragmentActivity activity, Fragment fragment) {
        ButterKnife.bind(this, view);
        this.activity = activity;
        callback = (ToggleCallback) fragment;

        displayView.setText(R.string.attach_image);
        contentView.setText(R.string.upload_an_image);
        imageView.setImageResource(R.drawable.ic_image_attach_active);
    }

    @OnClick(R.id.attach_image_container)
    public void chooseImage() {
        // With no callback the tap does nothing, since choosing where the image comes from is left
        // to the fragment.
        if (callback != null) {
            callback.showUploadOptions(null, null);
        }
    }

    /**
     * Clears the chosen file and reports it as not validated. The prompt-to-upload error is shown
     * only when a callback is present.
     */
    @OnClick(R.id.cancel_upload)
    public void cancelUpload() {
        this.setUploadFile(null);
        if (callback != null) {
            callback.onFileValidated(false);
            showError(activity.getString(R.string.please_upload_an_image));
        }
    }

    public void setUploadFile(UploadFile uploadFile) {
        this.uploadFile = uploadFile;
        callback.showUploadOptions(false, null);

        // A null file brings back the prompt and hides the preview. The early return skips the
        // preview fields, so they keep their last values while hidden.
        if (this.uploadFile == null) {
            attachImageContainer.setVisibility(View.VISIBLE);

            uploadedImageContainer.setVisibility(View.GONE);
            return;
        }

        attachImageContainer.setVisibility(View.GONE);

        uploadedImageContainer.setVisibility(View.VISIBLE);
        uploadedImage.setImageDrawable(uploadFile.getThumbnail());
        uploadedContent.setText(uploadFile.getFileName());
        if (uploadFile.getFileSize() != null) {
            uploadedSubtitle.setText(activity.getString(R.string.filesize_in_kb, uploadFile.getFileSize()));
        } else {
            uploadedSubtitle.setText(null);
        }
    }

    public void showError(String message) {
        // A null message hides the line and clears its text. Only non-null messages are tracked as
        // front-end validation errors.
        errorView.setVisibility(message != null ? View.VISIBLE : View.GONE);
        errorView.setText(message);
        if (message != null)
            AnalyticsHelper.trackError(null, null, AnalyticsHelper.ErrorType.FrontValidation, message);
    }
}
