/*
 * Base for one image request on an ImageSource2 built from its uri; subclasses render through
 * setDrawable. setBitmap passes a BitmapDrawable of a non-null bitmap with flags (immediate,
 * false, true), setPlaceholder passes the placeholderResId drawable, or null when it is 0, with
 * (immediate, false, false), and LoadImageRunnable passes (null, false, true, false) as a load
 * starts.
 */
package app.ui;

import com.google.android.gms.common.internal.Asserts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class ImageRequest2 {
	public int placeholderResId = 0;
	final ImageSource2 imageSource;

	protected abstract void setDrawable(Drawable drawable, boolean immediate, boolean loading, boolean loaded);

	final void setBitmap(Context context, Bitmap bitmap, boolean immediate) {
		Asserts.checkNotNull(bitmap);
		setDrawable(new BitmapDrawable(context.getResources(), bitmap), immediate, false, true);
	}

	final void setPlaceholder(Context context, ImageOptions options, boolean immediate) {
		int i = placeholderResId;
		setDrawable(i != 0 ? context.getResources().getDrawable(i) : null, immediate, false, false);
	}

	public ImageRequest2(Uri uri, int resourceId) {
		imageSource = new ImageSource2(uri);
		placeholderResId = resourceId;
	}
}
