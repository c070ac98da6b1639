package app.ui;

public interface DelegateAction<T extends LifecycleDelegate> {
    public void execute(T delegate);
}
