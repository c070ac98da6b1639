/*
 * A cache facade that stores nothing itself: set forwards each entry and its computed bitmap size
 * to the listener, keys comes from KeyRegistry, and lookups, sizes and removals report empty.
 * Reads through this object therefore always miss.
 */
package app.ui;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;
import java.util.Set;

public final class ForwardingMemoryCache implements MemoryCacheOps {

    private final CacheListener listener;

    public ForwardingMemoryCache(CacheListener listener) {
        this.listener = listener;
    }

    @Override
    public Set<MemoryCache.Key> keys() {
        return KeyRegistry.keys();
    }

    /**
     * Fixed zeros and the no-op clear and trimMemory mean this object cannot be used to measure or
     * shrink the cache.
     */
    @Override public int size() { return 0; }
    @Override public int maxSize() { return 0; }
    @Override public MemoryCache.Value get(MemoryCache.Key key) { return null; }
    @Override public boolean remove(MemoryCache.Key key) { return false; }
    @Override
    public void set(MemoryCache.Key key,
                     Bitmap bitmap,
                     Map<String, ? extends Object> extras) {

        // BitmapSizer.sizeOf runs on every set, so the listener gets the size together with the
        // key, bitmap and extras.
        listener.onSet(
                key,
                bitmap,
                extras,
                BitmapSizer.sizeOf(bitmap)
        );
    }
    @Override public void clear() {}
    @Override public void trimMemory(int level) {}
}
