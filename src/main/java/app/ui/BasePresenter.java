package app.ui;

/**
 * Base of the screen presenters: holds the attached view and the resource manager that supplies
 * the presenter's texts and layouts.
 */
public abstract class BasePresenter<V extends PresenterContracts.ViewPresenterHost, R extends PresenterContracts.ResourceManager>
        implements PresenterContracts.Presenter<V, R> {

    protected V view;
    protected R resourceManager;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public R getResourceManager() {
        return resourceManager;
    }

    @Override
    public void setResourceManager(R resourceManager) {
        this.resourceManager = resourceManager;
    }
}
