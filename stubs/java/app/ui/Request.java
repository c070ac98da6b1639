package app.ui;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the sign-in SDK's (ForgeRock) HTTP request as its interceptors see it, under the
 * name the app gave it: the URL and the headers; newBuilder() makes a changed copy.
 */
public final class Request {
    private final URL url;
    private final Map<String, String> headers;

    private Request(URL url, Map<String, String> headers) {
        this.url = url;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }

    public URL url() {
        return url;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.headers.putAll(headers);
        return builder;
    }

    public static final class Builder {
        private URL url;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder url(String value) {
            try {
                url = new URL(value);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(value, e);
            }
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Request build() {
            return new Request(url, headers);
        }
    }
}
