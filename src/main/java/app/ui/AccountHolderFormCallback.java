/*
 * Adds validation-result and dismissal callbacks to FormView.
 */
package app.ui;

public interface AccountHolderFormCallback extends FormView {
    void onValidated(boolean isValid);
    void onDismiss();
}
