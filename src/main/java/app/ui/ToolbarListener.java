/*
 * Receives toolbar clicks and search text; every method defaults to doing nothing.
 */
package app.ui;

public interface ToolbarListener {
    default void toolbarAction() {
    }

    default void firstAction() {
    }

    default void secondAction() {
    }

    default void toolbarSearchTextChanged(String value) {
    }
}
