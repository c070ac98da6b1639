/*
 * A Coil mapper that turns a String input into an Android Uri with Uri.parse, ignoring the
 * options.
 */
package app.ui;

import android.net.Uri;

import coil.map.Mapper;
import coil.request.Options;

public final class StringUriConverter implements Mapper {
    @Override
    public Object map(Object input, Options options) {
        // A non-String input fails here with ClassCastException.
        return toUri((String) input, options);
    }

    public Uri toUri(String uriString, Options options) {
        return Uri.parse(uriString);
    }
}
