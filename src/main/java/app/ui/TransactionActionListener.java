package app.ui;

/**
 * View of the wire transfer forms: loading state and request errors; onFormValid opens the next step.
 */
public interface TransactionActionListener extends FormView {

    void setLoading(boolean loading);
    void onError(DisplayableError error);
}
