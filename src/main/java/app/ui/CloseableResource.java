package app.ui;

public final class CloseableResource extends CloseableBase {
    @Override
    public final void finalize() {
    }

    @Override
    public final void close() {
        // Not supported here; always fails.
        throw null;
    }
}
