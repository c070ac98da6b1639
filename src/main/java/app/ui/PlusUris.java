package app.ui;

import android.net.Uri;

/**
 * stores base URIs for Google+ data
 */
public final class PlusUris {
    /**
     * Base URI for accessing Google+ data.
     */
    private static final Uri BASE_URI = Uri.parse("https://plus.google.com/");
    /**
     * URI of the circles find page.
     */
    private static final Uri CIRCLES_FIND_URI = BASE_URI.buildUpon()
            .appendPath("circles")
            .appendPath("find")
            .build();
}
