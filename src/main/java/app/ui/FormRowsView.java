/*
 * A view that shows a given list of form rows.
 */
package app.ui;

public interface FormRowsView extends PresenterContracts.ViewPresenterHost {

    void showFormRows(FormRowList formRows);

}
