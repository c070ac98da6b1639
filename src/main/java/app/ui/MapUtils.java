package app.ui;

import java.util.Collection;
import java.util.Map;

public final class MapUtils {

    private MapUtils() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Put (key, value) in map only if value is not empty.
     */
    public static void putIfNotEmpty(Map<String, Object> map, String key, Object value) {
        // A null map, key or value makes this a no-op.
        if (map != null && key != null && value != null) {
            boolean empty;
            if (value instanceof String) {
                empty = ((String) value).isEmpty();
            } else if (value instanceof Map) {
                empty = ((Map<?, ?>) value).isEmpty();
            } else {
                // Values other than String, Map or Collection are always stored, whatever their
                // content.
                if (!(value instanceof Collection)) {
                    map.put(key, value);
                    return;
                }
                empty = ((Collection<?>) value).isEmpty();
            }
            if (!empty) {
                map.put(key, value);
            }
        }
    }

}
