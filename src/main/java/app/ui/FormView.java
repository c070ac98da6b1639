/*
 * Form row view that also receives a callback when validation succeeds.
 */
package app.ui;

public interface FormView extends FormRowsView {

    void onFormValid();
}
