package app.ui;

import android.widget.ImageView;

public final class FormImageBinder {

    /**
     * URL sources are handed to the image loader, and resource codes are set directly. Any other
     * source, including null, clears the image so an old picture does not remain.
     */
    public static final void bindImage(ImageView imageView, ImageSource source) {
        if (source instanceof ImageSource.UrlResult) {
            String url = ((ImageSource.UrlResult) source).getUrl().toExternalForm();

            ImageLoaderProvider.with(imageView.getContext()).load(((ImageLoadRequest.ImageRequestBuilder) ((ImageLoadRequest.ImageRequestBuilder) (new ImageLoadRequest.ImageRequestBuilder(imageView.getContext())).source((Object) url)).into(imageView)).build());
        } else if (source instanceof ImageSource.CodeResult) {
            imageView.setImageResource(((ImageSource.CodeResult) source).getResId());
        } else {
            imageView.setImageDrawable(null);
        }

    }
}
