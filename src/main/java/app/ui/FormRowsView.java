package app.ui;

public interface FormRowsView extends PresenterContract.ViewPresenterHost {

    /**
     * Gives the view the complete list of rows to display.
     */
    void showFormRows(FormRowList formRows);

}
