/*
 * A form row that shows a picture instead of text: setContent does nothing, and getContent2 always
 * returns an empty string through getContentText. Builder inflates the layout, applies the shared
 * form settings, and then sets the image if one was given.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ca.teldelor.MobileBanking.R;

public class CameraViewHolder extends FormViewHolder {

    private final ImageView imageView;

    @Override
    public CharSequence getContent2() {
        return getContentText();
    }


    public CameraViewHolder(View itemView) {
        super(itemView);

        // The layout must hold R.id.content_image, because setImageDrawable and getImageDrawable
        // use this view without a null check.
        imageView = itemView.findViewById(R.id.content_image);
    }

    @Override
    public void setContent(CharSequence text) {
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        // Made visible on every set, so a view that the layout hides appears once an image
        // arrives.
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public Drawable getImageDrawable() {
        return imageView.getDrawable();
    }

    @Override
    public boolean isEditText() {
        return false;
    }



    public static class Builder extends FormViewHolder.Builder {
        /**
         * Transient, so the drawable is skipped if the builder is serialized.
         */
        transient private Drawable contentImage;

        public Builder(String label, String subtitle, String hint, String content, Drawable errorIcon, Integer icon) {
            super(label, subtitle, hint, content, errorIcon, icon);
        }

        public Builder(int layout) {
            super(layout);
        }

        public Builder setContentImage(Drawable contentImage) {
            this.contentImage = contentImage;
            return this;
        }

        @Override
        public FormViewHolder create(ViewGroup parent) {
            CameraViewHolder holder = new CameraViewHolder(createView(parent));
            buildViewHolder(holder, parent.getContext());

            if (contentImage != null) {
                holder.setImageDrawable(contentImage);
            }
            return holder;
        }
    }

    public String getContentText() {
        return "";
    }
}
