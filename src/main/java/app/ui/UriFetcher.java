/*
 * Loads images from the app's assets for the image loader. The nested Factory builds a fetcher
 * only for a Uri that MimeTypeUtils.isAssetUri accepts and returns null for any other. fetch turns
 * the Uri path into an asset path, opens that asset and wraps the stream as a buffered source
 * tagged with AssetMetadata. It returns the source with a MIME type looked up from the path,
 * marked as disk data.
 */
package app.ui;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import coil.decode.DataSource;
import kotlin.coroutines.Continuation;

public final class UriFetcher implements Fetcher {
    private final Uri uri;
    private final MappingOptions options;

    public UriFetcher(Uri uri, MappingOptions options) {
        this.uri = uri;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchOutcome> continuation) {
        try {
            // Drops the first path segment and joins the rest with "/". Example: segments [x, img,
            // logo.png] give "img/logo.png".
            String path = CollectionUtils2.joinToString$default(CollectionUtils2.drop(this.uri.getPathSegments(), 1), "/", null, null, 0, null, null, 62, null);
            // If the asset path does not exist, open throws IOException, which reaches the caller
            // through rethrow unchanged.
            ImageSource source = ImageSources.create(OkioUtils.buffer(OkioUtils.source(this.options.getContext().getAssets().open(path))), this.options.getContext(), new AssetMetadata(path));
            MimeTypeMap mtMap = MimeTypeMap.getSingleton();
            return new FetchResult(source, MimeTypeUtils.getMimeType(mtMap, path), DataSource.DISK);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Factory implements Fetcher.FetcherFactory {

        @Override
        public Fetcher create(Object data, MappingOptions options, ImageLoader imageLoader) {
            // The cast throws ClassCastException for data that is not a Uri.
            return newFetcher((Uri) data, options, imageLoader);
        }

        public Fetcher newFetcher(Uri uri, MappingOptions options, ImageLoader imageLoader) {
            return MimeTypeUtils.isAssetUri(uri) ? new UriFetcher(uri, options) : null;
        }
    }
}
