/*
 * Implements the buffer contract over a DataHolder that may be null: with no holder, metadata is
 * null, the count is 0 and isClosed reports true. close only calls release, which closes the
 * holder. Both iterators walk the buffer through get, which subclasses define.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class DataBufferBase<T> implements DataBuffer<T> {

    @Override
    public abstract T get(int i);

    @Override
    public final Bundle getMetadata() {
        if (this.dataHolder == null) return null;
        return this.dataHolder.getMetadata();
    }

    @Override
    public int getCount() {
        if (this.dataHolder == null) return 0;
        return this.dataHolder.getCount();
    }

    protected DataBufferBase(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    @Deprecated
    public boolean isClosed() {
        // A missing holder counts as closed, so a buffer built without data never reports itself
        // open.
        return (this.dataHolder == null || this.dataHolder.isClosed());
    }

    @Override
    public final void close() {
        release();
    }

    @Override
    public Iterator<T> iterator() {
        return new DataBufferIterator<T>(this);
    }

    @Override
    public Iterator<T> reverseIterator() {
        return new ReverseIterator<T>(this);
    }

    @Override
    public void release() {
        if (this.dataHolder != null) {
            this.dataHolder.close();
        }
    }

    protected final DataHolder dataHolder;
}
