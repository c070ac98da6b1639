/*
 * Delivers one uri's load result to every request waiting on it, on the main thread. The uri's
 * ImageReceiver is taken out of the per-uri map. Each of its requests gets a BitmapDrawable of the
 * loaded bitmap, or its placeholder when the bitmap is null, and a failed load stamps the uri with
 * the current elapsed time in the failure map. Cached requests also leave the request-to-receiver
 * map. Last, the uri leaves the shared static set, under the same lock LoadImageRunnable uses to
 * add it.
 */
package app.ui;

import com.google.android.gms.common.internal.Asserts;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.gms.common.images.ImageManager;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

final class BitmapLoadedRunnable implements Runnable {
	final ImageManager imageManager;
	private final Bitmap bitmap;
	private final CountDownLatch latch;
	private final Uri uri;


	public BitmapLoadedRunnable(ImageManager imageManager, Uri uri, Bitmap bitmap, boolean flag, CountDownLatch latch) {
		this.imageManager = imageManager;
		this.uri = uri;
		this.bitmap = bitmap;
		this.latch = latch;
	}

	@Override
	public final void run() {
		Asserts.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
		boolean hasBitmap = bitmap != null;
		ImageManager.ImageReceiver imageReceiver = (ImageManager.ImageReceiver) ImageManager.MediaBrowserCompatItemReceiver(imageManager).remove(uri);
		if (imageReceiver != null) {
			ArrayList requests = ImageManager.ImageReceiver.IconCompatParcelizer(imageReceiver);
			int size = requests.size();
			for (int i = 0; i < size; i++) {
				ImageRequest2 imageRequest = (ImageRequest2) requests.get(i);
				if (hasBitmap) {
					Bitmap loaded = bitmap;
					imageRequest.setBitmap(ImageManager.RemoteActionCompatParcelizer(imageManager), loaded, false);
				} else {
					// Remember when loading failed so the uri is not retried right away
					ImageManager.read(imageManager).put(uri, Long.valueOf(SystemClock.elapsedRealtime()));
					imageRequest.setPlaceholder(ImageManager.RemoteActionCompatParcelizer(imageManager), ImageManager.MediaBrowserCompatCustomActionResultReceiver(imageManager), false);
				}
				if (!(imageRequest instanceof UncachedImageRequest)) {
					ImageManager.IconCompatParcelizer(imageManager).remove(imageRequest);
				}
			}
		}
		// The latch is counted down even when no receiver was registered for the uri, so whatever
		// awaits it is never left blocked.
		latch.countDown();
		synchronized (ImageManager.write()) {
			ImageManager.IconCompatParcelizer().remove(uri);
		}
	}
}
