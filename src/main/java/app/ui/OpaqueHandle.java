/*
 * Marker interface with no methods; OpaqueHandleImpl implements it, and HandleHolder hands one
 * out.
 */
package app.ui;

public interface OpaqueHandle {
}
