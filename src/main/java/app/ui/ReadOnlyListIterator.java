/*
 * Extends the no-remove base to list iterators. add and set also throw
 * UnsupportedOperationException, and subclasses supply navigation and index methods.
 */
package app.ui;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyListIterator() {
    }
}
