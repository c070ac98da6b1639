/*
 * Closeable base class whose finalize only acquires and releases this object's monitor.
 */
package app.ui;

import java.io.Closeable;

class CloseableBase implements Closeable {
    @Override
    public void close() {
        // Not supported here; always fails.
        throw null;
    }

    @Override
    public void finalize() {
        synchronized (this) {
        }
    }
}
