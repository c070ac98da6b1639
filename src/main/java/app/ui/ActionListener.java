/*
 * Single-method callback invoked for an action, with no arguments.
 */
package app.ui;

public interface ActionListener {
    void onAction();
}
