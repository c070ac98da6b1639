/*
 * Memberless handle; neither constructor stores anything, including the HandleKey argument.
 */
package app.ui;

final class OpaqueHandleImpl implements OpaqueHandle {
    OpaqueHandleImpl(HandleKey key) {
    }

    private OpaqueHandleImpl() {
    }
}
