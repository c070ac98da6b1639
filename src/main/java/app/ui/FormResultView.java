package app.ui;

/**
 * A view that shows form rows, a loading state,
 * a success state or an error.
 */
public interface FormResultView extends FormRowsView {

    /**
     * Error, loading and success states are each shown through their own call.
     */
    void showError(DisplayableError error);

    void setLoading(boolean isLoading);

    void showSuccess();
}
