package app.ui;

/**
 * Callbacks for transaction selection mode and for delete errors.
 */
public interface TransactionActionListener extends FormView {

    void setSelectionMode(boolean selectionMethod);
    void onFailure(DisplayableError error);
}
