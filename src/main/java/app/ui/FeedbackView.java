/*
 * The view contract the feedback presenter drives for validation, errors, loading, info and
 * success.
 */
package app.ui;

public interface FeedbackView extends PresenterContracts.ViewPresenterHost {

    void showValidationError(String errorMessage);

    void showError(DisplayableError error);

    void setLoading(boolean isLoading);

    void showInfo();

    void showLoading();

    void showSuccess();
}
