/*
 * Abstract presenter for FingerprintView screens; subclasses implement execute() to perform their
 * action.
 */
package app.ui;

public abstract class FingerprintActionBase<R extends ResourcesHolder> extends BasePresenter<FingerprintView, R> {

  public abstract void execute();
}
