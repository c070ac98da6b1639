/*
 * Adapts a zzaz sequence to SizedIndexedList, passing its size and an expected size to the base
 * and reading elements by index.
 */
package app.ui;

import com.google.android.gms.internal.maps.zzaz;

public final class ArrayElementList extends SizedIndexedList {
    private final zzaz values;

    public ArrayElementList(zzaz values, int expectedSize) {
        super(values.size(), expectedSize);
        this.values = values;
    }

    @Override
    protected final Object get(int i) {
        return this.values.get(i);
    }
}
