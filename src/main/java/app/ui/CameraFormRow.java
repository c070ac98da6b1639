/*
 * A form row for a captured image, built through Builder, which copies its click listener and
 * error message into the row when build receives the view holder builder. Reading, setting and
 * validating the image all go through viewHolder and only work when it is a CameraViewHolder.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import ca.teldelor.MobileBanking.viewmodels.forms.CameraViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

public class CameraFormRow extends FormRow {
  private String errorMessage;

  public static class Builder {
    /**
     * The row is created with the builder, so repeated build calls return the same instance.
     */
    private CameraFormRow row = new CameraFormRow();
    private OnClickListener onClickListener;
    private String errorMessage;

    public Builder setOnClickListener(OnClickListener listener) {
      onClickListener = listener;
      return this;
    }

    public Builder setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }

    public CameraFormRow build(CameraViewHolder.Builder viewHolder) {
      row.builder = viewHolder;
      row.onClickListener = onClickListener;
      row.errorMessage = errorMessage;
      return row;
    }
  }

  public Drawable getImage() {
    return (viewHolder instanceof CameraViewHolder) ? ((CameraViewHolder)viewHolder).getImageDrawable() : null;
  }

  public void setImage(Drawable drawable) {
    if (viewHolder instanceof CameraViewHolder) {
      ((CameraViewHolder)viewHolder).setImageDrawable(drawable);
      ((CameraViewHolder)viewHolder).setError("");
    }
  }

  @Override
  public boolean validate() {
    boolean valid;
    // Valid only when the holder is a camera holder and already shows a drawable.
    if (viewHolder instanceof CameraViewHolder && ((CameraViewHolder)viewHolder).getImageDrawable() != null) {
      valid = true;
    } else {
      valid = false;
    }
    if (valid) {
      viewHolder.setError("");
    } else {
      // An invalid result can come from a null holder, so the error is only shown when one exists.
      if (viewHolder != null) {
        viewHolder.setError(errorMessage);
      }
    }
    return valid;
  }
}
