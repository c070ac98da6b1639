/*
 * Base for iterators that refuse removal: remove always throws UnsupportedOperationException, and
 * subclasses supply hasNext and next.
 */
package app.ui;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyIterator() {
    }
}
