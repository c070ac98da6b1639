package app.ui;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Extension of {@link KeyValueStore KeyValueStore}
 * which stores data in a {@link android.util.ArrayMap ArrayMap}.
 *
 */
@SuppressWarnings("unused")
public class MapBundle extends KeyValueStore {

    /**
     * Private, so instances come only from create or copyOf.
     */
    private MapBundle(@NonNull Map<String, Object> map) {
        super(map);
    }

    /**
     * Returns a new instance backed by a {@link android.util.ArrayMap ArrayMap}.
     */
    public static MapBundle create() {
        return new MapBundle(new ArrayMap<>());
    }

    /**
     * Returns a {@code MapBundle} containing all the mappings in
     * the specified {@code KeyValueStore}.
     */
    public static MapBundle copyOf(KeyValueStore store) {
        // Copies the keys into a new ArrayMap, but the same value objects are shared with the
        // source store.
        Map<String, Object> map = new ArrayMap<>();
        for (String key : store.keySet()) {
            map.put(key, store.get(key));
        }
        return new MapBundle(map);
    }

    /**
     * Associates the specified value with the specified key.
     */
    public void put(String key, Object value) {
        // Replaces any value already stored under the same key.
        map.put(key, value);
    }

    /**
     * Copies all the mappings from the specified {@link KeyValueStore}.
     */
    public void putAll(@NonNull KeyValueStore store) {
        // Does nothing, without error, if either backing map is null.
        if ((map != null) && (store.map != null)) {
            map.putAll(store.map);
        }
    }
}
