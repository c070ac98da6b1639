package app.ui;

import app.ui.ihA;

public final class EmptyArrays {
    public static final <T> T[] emptyArray() {
        ihA.RemoteActionCompatParcelizer(0, "T?");
        // Returns a new zero-length array on every call.
        return (T[]) new Object[0];
    }
}
