/*
 * A deferred lifecycle call paired with the state number it represents.
 */
package app.ui;

interface LifecycleAction {
    void execute(LifecycleDelegate delegate);

    int getState();
}
