/*
 * A single-method callback that is handed a LifecycleDelegate; LifecycleDelegateHost passes one to
 * dispatch.
 */
package app.ui;

public interface DelegateAction<T extends LifecycleDelegate> {
    public void onDelegateCreated(T delegate);
}
