/*
 * Builds rows through the subclass hook createFormRows, keeps them in manager, and passes them to
 * the view when both are non-null.
 */
package app.ui;

public abstract class AbstractFormPresenter<V extends FormRowsView, RM extends ResourcesHolder> extends BasePresenter<V, RM> {

    public FormRowList manager;

    public void loadForm() {
        manager = createFormRows();

        if (manager != null && view != null) {
            ((FormRowsView) view).showFormRows(manager);
        }
    }

    protected abstract FormRowList createFormRows();
}
