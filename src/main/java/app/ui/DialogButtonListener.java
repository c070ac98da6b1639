/*
 * Callbacks for a dialog's left button, right button and cancellation.
 */
package app.ui;

public interface DialogButtonListener {

    void onLeftButtonClicked();

    void onRightButtonClicked();

    void onDialogCancelled();
}
