package app.ui;

import com.google.android.gms.common.internal.Preconditions;

import java.util.NoSuchElementException;

/**
 * The buffer iterator that hands out one row object and moves it along the buffer, instead of
 * reading a new object for each position; the buffer's rows must be DataRow objects.
 */
public class ReverseIterator<T> extends DataBufferIterator<T> {
    private T row;

    public ReverseIterator(DataBuffer<T> dataBuffer) {
        super(dataBuffer);
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
        }
        position++;
        if (position == 0) {
            row = Preconditions.checkNotNull((T) buffer.get(0));
            if (!(row instanceof DataRow)) {
                throw new IllegalStateException("DataBuffer reference of type " + row.getClass() + " is not movable");
            }
        } else {
            ((DataRow) Preconditions.checkNotNull(row)).setPosition(position);
        }
        return row;
    }
}
