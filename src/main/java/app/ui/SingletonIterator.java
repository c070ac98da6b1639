/*
 * Yields its single value, which may be null, exactly once. After that hasNext is false and next
 * throws NoSuchElementException. The consumed flag is the only state that changes.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ReadOnlyIterator {
    boolean consumed = false;
    final Object value;

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        throw new NoSuchElementException();
    }

    public SingletonIterator(Object value) {
        this.value = value;
    }
}
