/*
 * Walks a buffer forward by index, starting before the first row and reading get(++position) on
 * each step; remove is unsupported.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;
import com.google.android.gms.common.internal.Preconditions;

public class DataBufferIterator<T> implements Iterator<T> {
    @Override
    public final boolean hasNext() {
        // For a count of 3, hasNext holds at positions -1, 0 and 1, so rows 0 to 2 are returned;
        // for a count of 0, -1 < -1 fails at once.
        return position < buffer.getCount() - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
        }
        return (T) buffer.get(++position);
    }

    public DataBufferIterator(DataBuffer dataBuffer) {
        buffer = Preconditions.checkNotNull(dataBuffer);
        position = -1;
    }

    protected final DataBuffer buffer;
    protected int position;
}
