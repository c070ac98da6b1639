/*
 * Wraps a ByteBuffer handed to the image loader as an in-memory image source. The nested Factory
 * casts the incoming data to ByteBuffer and pairs it with the request options in a new fetcher.
 * fetch then copies the bytes, rewinds the buffer and returns the copy as a SourceResult marked as
 * memory data.
 */
package app.ui;

import coil.ImageLoader;
import coil.decode.DataSource;
import coil.decode.ImageSource;
import coil.decode.ImageSources;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.fetch.SourceResult;
import coil.request.Options;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;

/**
 * Serves image bytes held in a ByteBuffer by copying them into an okio Buffer first.
 */
public final class BufferFetcher implements Fetcher {
    private final ByteBuffer buffer;
    private final Options options;

    public BufferFetcher(ByteBuffer buffer, Options options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        try {
            okio.Buffer data;
            try {
                data = new okio.Buffer();
                // Copies the bytes from the buffer's current position up to its limit, which moves
                // that position to the limit.
                data.write(this.buffer);
            } finally {
                // Rewind so the byte buffer can be read again.
                ((Buffer) this.buffer).position(0);
            }

            ImageSource imageSource = ImageSources.create(data, this.options.getContext());
            // The MIME type is left null, so the result carries no declared content type.
            return new SourceResult(imageSource, (String) null, DataSource.MEMORY);
        } catch (Throwable t) {
            // Any failure, checked or not, reaches the caller unchanged instead of wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    public static final class Factory implements Fetcher.Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            // The cast throws ClassCastException if the loader passes anything other than a
            // ByteBuffer.
            return newFetcher((ByteBuffer) data, options, imageLoader);
        }

        public Fetcher newFetcher(ByteBuffer data, Options options, ImageLoader imageLoader) {
            return new BufferFetcher(data, options);
        }
    }
}
