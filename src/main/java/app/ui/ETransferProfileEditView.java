package app.ui;

/**
 * Edit screen. Besides the error and loading display declared here, the presenter also calls
 * finish() on it, which FormView supplies.
 */
public interface ETransferProfileEditView extends FormView {
    void showError(DisplayableError error);
    void setLoading(boolean loading);
}
