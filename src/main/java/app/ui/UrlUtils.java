/*
 * Static helpers that check whether a string parses as a java.net.URL, URL-encode through
 * UrlEncoding, and extract query parameters from a URL.
 */
package app.ui;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class UrlUtils {
    private UrlUtils() {}

    /**
     * Returns true only when the text is non-empty and java.net.URL accepts it, which needs a
     * protocol the runtime knows. The host is never contacted.
     */
    public static boolean isValidUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return false;
        }
        try {
            new URL(url);
            return true;
        } catch (MalformedURLException ex) {
            return false;
        }
    }

    public static String encode(String str) {
        return UrlEncoding.encode(str);
    }

    /**
     * Returns an empty map when there are no usable parameters, and null when parsing fails, for
     * example on an opaque URI like mailto:a, where getQueryParameterNames throws.
     */
    public static Map<String, String> getQueryParams(String url) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            Uri uri = Uri.parse(url);
            Set<String> paramNames = uri.getQueryParameterNames();
            for (String name : paramNames) {
                // For a repeated name, getQueryParameter gives only the first value, so ?a=1&a=2
                // yields a=1.
                String value = uri.getQueryParameter(name);
                // Empty names or values are dropped, so ?a=&b=2 yields only b=2.
                if (!StringUtil.isEmpty(name) && !StringUtil.isEmpty(value)) {
                    params.put(name, value);
                }
            }
            return params;

        } catch (Exception ex) {

        }
        return null;
    }
}
