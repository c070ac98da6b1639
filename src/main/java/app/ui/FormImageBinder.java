/*
 * Sets an ImageView from a Result2: a URL loads asynchronously through Coil, and a code is applied
 * as a resource id.
 */
package app.ui;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

public final class FormImageBinder {

    public static final void bindImage(ImageView imageView, Result2 source) {
        if (source instanceof Result2.UrlResult) {
            String url = ((Result2.UrlResult) source).getUrl().toExternalForm();

            Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView).build());
        } else if (source instanceof Result2.CodeResult) {
            imageView.setImageResource(((Result2.CodeResult) source).getCode());
        } else {
            // Null or any other Result2 type clears the image.
            imageView.setImageDrawable(null);
        }

    }
}
