/*
 * Declares an indexed, iterable view over rows with metadata, a count, forward and reverse
 * iteration, and release or close to end its use.
 */
package app.ui;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;

public interface DataBuffer<T> extends Iterable<T>, Releasable, Closeable {

    Bundle getMetadata();

    int getCount();

    @Deprecated
    boolean isClosed();

    T get(int position);

    @Override
    Iterator<T> iterator();

    Iterator<T> reverseIterator();

    @Override
    void release();

    @Override
    void close();
}
