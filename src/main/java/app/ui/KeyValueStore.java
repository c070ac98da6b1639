package app.ui;

import java.util.Map;
import java.util.Set;

/**
 * String-keyed values held in a map; {@link MapBundle} adds the writers. Written from MapBundle,
 * its only caller.
 */
public class KeyValueStore {
    protected final Map<String, Object> map;

    protected KeyValueStore(Map<String, Object> map) {
        this.map = map;
    }

    public Object get(String key) {
        return map.get(key);
    }

    public Set<String> keySet() {
        return map.keySet();
    }
}
