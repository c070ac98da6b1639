/*
 * Helpers for retrofit and OkHttp responses: traceId returns the first present of two trace
 * headers, and bodyString reads the whole body as text from a copy of its buffer. The charset
 * comes from a byte-order mark, else the declared content type, else UTF-8.
 */
package app.ui;

import java.io.Closeable;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.Buffer;
import retrofit2.Response;

public final class ResponseBodyKt {
    public static final String traceId(final Response<?> apiResult) {
        return findTraceId(apiResult);
    }

    public static final String bodyString(final ResponseBody responseBody) {
        return readBodyString(responseBody);
    }

    private static final String findTraceId(final Response<?> apiResult) {
        // Header names are tried in order, so X-Secure-Message-Trace-Id wins when both exist, and
        // the result is null when neither is present.
        return SequencesKt.firstOrNull(
                SequencesKt.mapNotNull(
                        SequencesKt.sequenceOf(new String[] { "X-Secure-Message-Trace-Id", "X-Vcap-Request-Id" }),
                        name -> headerValue(apiResult, name)
                )
        );
    }

    private static final String headerValue(
            final Response<?> apiResult,
            final String name
    ) {
        return apiResult.headers().get(name);
    }

    private static final String readBodyString(final ResponseBody source) {
        try {
            // Requesting Long.MAX_VALUE buffers the entire body; reading from a clone afterwards
            // leaves the original buffer unconsumed, so the body can still be read elsewhere.
            source.source().request(Long.MAX_VALUE);
            // Reads from a copy of the buffered body
            final Closeable closeable = source.source().getBuffer().clone();
            String string;
            try {
                final Buffer buffer = (Buffer) closeable;
                final MediaType contentType = source.contentType();
                Charset charset;
                // UTF-8 is used when there is no content type or it yields no charset.
                if (contentType == null
                        || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                    charset = Charsets.UTF_8;
                }
                // readBomAsCharset uses a leading byte-order mark when one is present and
                // otherwise the charset chosen above.
                string = buffer.readString(Util.readBomAsCharset(buffer, charset));
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    // The clone is closed on failure too, with the original throwable kept as the
                    // primary error.
                    CloseableKt.closeFinally(closeable, throwable);
                }
            }
            CloseableKt.closeFinally(closeable, null);
            return string;
        } catch (Throwable throwable) {
            // Any failure, checked or not, propagates unchanged instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
