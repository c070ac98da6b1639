package app.ui;

/**
 * All callbacks are empty, so subclasses override only the ones they need.
 */
public abstract class NodeListener {
    public void onSuccess(HostActivity act, AuthPrompt.Result result) {
    }

    public void onError(HostActivity act, int errorCode, CharSequence errString) {
    }

    public void onFailed(HostActivity act) {
    }
}
