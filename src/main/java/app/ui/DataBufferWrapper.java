/*
 * Presents a held result as a DataBuffer by forwarding each DataBuffer method to getResult(), cast
 * to DataBufferBase on every call. The bound on R requires the object to be both a DataBufferBase
 * of T and a Result, so one object serves as buffer and API result.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.api.Result;

import java.util.Iterator;

import android.os.Bundle;

import java.util.Iterator;
import com.google.android.gms.common.api.Result;

public class DataBufferWrapper<T, R extends DataBufferBase<T> & Result> extends ResultHolder<R> implements DataBuffer<T> {
    public DataBufferWrapper(R r) {
        super(r);
    }

    /**
     * Passes no result to the superclass; the forwarding methods below still read getResult(), so
     * they need a result to be available when they run.
     */
    public DataBufferWrapper() {
    }

    @Override
    public final int getCount() {
        return ((DataBufferBase) getResult()).getCount();
    }

    @Override
    public final T get(int i) {
        return (T) ((DataBufferBase) getResult()).get(i);
    }

    @Override
    public final void close() {
        ((DataBufferBase) getResult()).close();
    }

    @Override
    public final Iterator<T> reverseIterator() {
        return ((DataBufferBase) getResult()).reverseIterator();
    }

    @Override
    public final Iterator<T> iterator() {
        return ((DataBufferBase) getResult()).iterator();
    }

    @Override
    public final boolean isClosed() {
        return ((DataBufferBase) getResult()).isClosed();
    }

    @Override
    public final void release() {
        ((DataBufferBase) getResult()).release();
    }

    @Override
    public final Bundle getMetadata() {
        return ((DataBufferBase) getResult()).getMetadata();
    }
}
