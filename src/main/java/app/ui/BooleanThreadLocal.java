/*
 * A thread-local flag whose value starts as false on each thread.
 */
package app.ui;

final class BooleanThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return false;
    }
}
