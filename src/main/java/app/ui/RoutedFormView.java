package app.ui;

/**
 * RoutedFormView adds a general loading bar and error handling to ViewPresenterHost
 */
public interface RoutedFormView extends PresenterContracts.ViewPresenterHost {
	/**
	 * RoutedFormPresenter calls this with false once every loader of the current route has loaded.
	 */
	void setProgressVisible(boolean visible);
	void showError(DisplayableError displayableError);
}
