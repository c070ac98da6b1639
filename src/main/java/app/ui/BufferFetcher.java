package app.ui;

import coil.decode.DataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;

/**
 * Serves image bytes held in a ByteBuffer by copying them into a DataBuffer first.
 */
public final class BufferFetcher implements Fetcher {
    private final ByteBuffer buffer;
    private final MappingOptions options;

    public BufferFetcher(ByteBuffer buffer, MappingOptions options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchOutcome> continuation) {
        try {
            DataBuffer data;
            // The finally block resets the position even when the copy throws. Casting to Buffer
            // binds the call to Buffer.position, which every runtime has.
            try {
                data = new DataBuffer();
                data.write(this.buffer);
            } finally {
                // Rewind so the byte buffer can be read again.
                ((Buffer) this.buffer).position(0);
            }

            ImageSource imageSource = ImageSources.create((BufferedSource) data, this.options.getContext());
            // A raw buffer gives no MIME type, so none is passed, and the source is reported as
            // memory.
            return new FetchResult(imageSource, (String) null, DataSource.MEMORY);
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
            return newFetcher((ByteBuffer) data, options, imageLoader);
        }

        public Fetcher newFetcher(ByteBuffer data, MappingOptions options, ImageLoader imageLoader) {
            // Accepts every ByteBuffer, with no check on its contents.
            return new BufferFetcher(data, options);
        }
    }
}
