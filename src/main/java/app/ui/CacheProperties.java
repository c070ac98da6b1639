/*
 * Builds Kotlin property delegates that read and write one CacheStore entry keyed by a
 * TransactionAware value. Reads go straight to cacheStore.get, writing a non-null value calls put,
 * and writing null calls remove, so a delegated property never stores null. The second factory
 * differs only in substituting a default when the read finds nothing.
 */
package app.ui;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CacheProperties {
    // Property backed by the cache entry; assigning null removes the entry.
    public static final <T> ReadWriteProperty<Object, T> inlineProperty(CacheStore cacheStore,
            TransactionAware transaction) {
        return new ReadWriteProperty<Object, T>() {
            @Override
            public T getValue(Object thisRef, KProperty<?> property) {
                // The result is cast unchecked to T, and null is returned as is when nothing is
                // stored.
                return (T) cacheStore.get(transaction);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, T value) {
                if (value != null) {
                    cacheStore.put(transaction, value);
                } else {
                    cacheStore.remove(transaction);
                }
            }
        };
    }

    // Same as above, but reads fall back to the default value when nothing is cached.
    public static final <T> ReadWriteProperty<Object, T> property(CacheStore cacheStore, TransactionAware transaction,
            T defaultValue) {
        return new ReadWriteProperty<Object, T>() {
            @Override
            public T getValue(Object thisRef, KProperty<?> property) {
                Object cached = cacheStore.get(transaction);
                // Because null means absent, reading right after assigning null yields
                // defaultValue rather than null.
                return cached == null ? defaultValue : (T) cached;
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, T value) {
                if (value != null) {
                    cacheStore.put(transaction, value);
                } else {
                    cacheStore.remove(transaction);
                }
            }
        };
    }
}
