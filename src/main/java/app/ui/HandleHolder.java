/*
 * Static holder whose volatile field starts as an OpaqueHandleImpl built with a null key.
 */
package app.ui;

public final class HandleHolder {
    private static final OpaqueHandle EMPTY_HANDLE = new OpaqueHandleImpl(null);
    private static volatile OpaqueHandle handle = EMPTY_HANDLE;

    public static OpaqueHandle getHandle() {
        return handle;
    }
}
