/*
 * Extends FormView with a signature-required flag, error display and an enabled switch.
 */
package app.ui;

public interface ChequeOptionsView extends FormView {
    boolean isSignatureRequired();

    void setSignatureRequired(boolean required);

    void showError(DisplayableError displayableError);

    void setEnabled(boolean enabled);
}
