/*
 * Empty package-private class; OpaqueHandleImpl accepts one, and HandleHolder passes null.
 */
package app.ui;

final class HandleKey {
}
