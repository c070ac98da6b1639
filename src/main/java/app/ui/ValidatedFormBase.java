package app.ui;

/**
 * A form presenter that validates its form.
 */
public abstract class ValidatedFormBase<V extends FormView, RM extends ResourcesHolder>
        extends AbstractFormPresenter<V, RM> {

    /**
     * Validates the values entered in the form.
     */
    public abstract void validateForm();

}
