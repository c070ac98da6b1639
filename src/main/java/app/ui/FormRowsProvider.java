package app.ui;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

/**
 * Supplies and refreshes the rows of a form. onFormValid does nothing unless overridden.
 */
@Deprecated
public interface FormRowsProvider {

    void refreshRow(FormRow row, int position);

    /**
     * @return the number of rows in the form
     */
    int howManyRows();

    /**
     * Gets the row manager
     *
     * @return the row manager
     */
    FormRowList createFormRows();

    /**
     * Called when the form is valid.
     */
    default void onFormValid(){}
}
