/*
 * Starts or joins the load for one image request on the main thread. The request is first detached
 * from any receiver it was mapped to, then shown its placeholder if it has no uri or its uri
 * failed less than an hour ago. Otherwise it is shown loading, added to the uri's ImageReceiver,
 * which is created and registered on first use, and, unless uncached, mapped to that receiver.
 * uriReceiver.read() is called only when the uri is not yet in the shared static set, so repeated
 * requests call it once until BitmapLoadedRunnable removes the uri.
 */
package app.ui;

import com.google.android.gms.common.internal.Asserts;

import android.net.Uri;
import android.os.SystemClock;

import com.google.android.gms.common.images.ImageManager;

public final class LoadImageRunnable implements Runnable {
	private final ImageRequest2 imageRequest;
	final ImageManager imageManager;


	public LoadImageRunnable(ImageManager imageManager, ImageRequest2 imageRequest) {
		this.imageManager = imageManager;
		this.imageRequest = imageRequest;
	}

	@Override
	public final void run() {
		Asserts.checkMainThread("LoadImageRunnable must be executed on the main thread");
		ImageManager.ImageReceiver imageReceiver = (ImageManager.ImageReceiver) ImageManager.IconCompatParcelizer(imageManager).get(imageRequest);
		if (imageReceiver != null) {
			ImageManager.IconCompatParcelizer(imageManager).remove(imageRequest);
			imageReceiver.read(imageRequest);
		}
		ImageSource2 imageSource = imageRequest.imageSource;
		if (imageSource.uri == null) {
			imageRequest.setPlaceholder(ImageManager.RemoteActionCompatParcelizer(imageManager), ImageManager.MediaBrowserCompatCustomActionResultReceiver(imageManager), true);
			return;
		}
		Long failedTime = (Long) ImageManager.read(imageManager).get(imageSource.uri);
		if (failedTime != null) {
			// Within an hour of a failed load, show the placeholder instead of retrying
			if (SystemClock.elapsedRealtime() - failedTime.longValue() < 3600000) {
				imageRequest.setPlaceholder(ImageManager.RemoteActionCompatParcelizer(imageManager), ImageManager.MediaBrowserCompatCustomActionResultReceiver(imageManager), true);
				return;
			} else {
				// An expired failure stamp is dropped so this load goes ahead.
				ImageManager.read(imageManager).remove(imageSource.uri);
			}
		}
		imageRequest.setDrawable(null, false, true, false);
		ImageManager.ImageReceiver uriReceiver = (ImageManager.ImageReceiver) ImageManager.MediaBrowserCompatItemReceiver(imageManager).get(imageSource.uri);
		if (uriReceiver == null) {
			uriReceiver = imageManager.new ImageReceiver(imageSource.uri);
			ImageManager.MediaBrowserCompatItemReceiver(imageManager).put(imageSource.uri, uriReceiver);
		}
		uriReceiver.write(imageRequest);
		if (!(imageRequest instanceof UncachedImageRequest)) {
			ImageManager.IconCompatParcelizer(imageManager).put(imageRequest, uriReceiver);
		}
		synchronized (ImageManager.write()) {
			if (!ImageManager.IconCompatParcelizer().contains(imageSource.uri)) {
				ImageManager.IconCompatParcelizer().add(imageSource.uri);
				uriReceiver.read();
			}
		}
	}
}
