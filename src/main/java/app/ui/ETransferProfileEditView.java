package app.ui;

/**
 * Edit screen: error and loading display, and finish() to close it once the profile is saved.
 */
public interface ETransferProfileEditView extends FormView {
    void showError(DisplayableError error);
    void setLoading(boolean loading);
    void finish();
}
