/*
 * Lazily produced iterator: subclasses supply elements from computeNext and call endOfData to mark
 * the end. hasNext fetches at most one value ahead into nextValue and next hands it out, so
 * repeated hasNext calls compute the value only once.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;

@NullMarked
abstract class AbstractIterator implements Iterator {
    @Nullable
    private Object nextValue;
    // 1 = value ready, 2 = not yet computed, 3 = end of data, 4 = computing or failed
    private int state = 2;

    @Nullable
    protected abstract Object computeNext();

    @Nullable
    protected final Object endOfData() {
        this.state = 3;
        return null;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i == 4) {
            throw new IllegalStateException();
        }
        // Ordinal 0 is state 1, a value waiting; ordinal 2 is state 3, exhausted; any other state
        // triggers a computation.
        int ordinal = i - 1;
        if (i == 0) {
            throw null;
        }
        if (ordinal != 0) {
            if (ordinal != 2) {
                // Set before computing, so a computeNext that throws leaves state 4 and every
                // later hasNext or next throws IllegalStateException.
                this.state = 4;
                this.nextValue = computeNext();
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 2;
        Object obj = this.nextValue;
        this.nextValue = null;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected AbstractIterator() {
    }
}
