/*
 * Read screen callbacks that toggle the loading indicator and show load errors.
 */
package app.ui;

public interface ETransferProfileReadView extends FormRowsView {
    void setLoading(boolean loading);
    void showError(DisplayableError error);
}
