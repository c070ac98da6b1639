/*
 * Lets a result free what it holds; ResultCallbacks calls this after a failure.
 */
package app.ui;

public interface Releasable {
    void release();
}
