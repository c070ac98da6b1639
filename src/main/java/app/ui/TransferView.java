package app.ui;

/**
 * View interface for transfer fields
 */
public interface TransferView extends PresenterContracts.ViewPresenterHost {
    /**
     * The presenter passes null here once all checks pass.
     */
    void showError(String message);

    void clearErrors();

    void showEmptyState();

    void onValidInput();
}
