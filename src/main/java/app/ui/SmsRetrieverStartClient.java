package app.ui;

import com.google.android.gms.tasks.Task;

public interface SmsRetrieverStartClient extends ApiOwner<Api.ApiOptions.NoOptions> {
    /**
     * Completes with no value; callers only learn success or failure.
     */
    Task<Void> startSmsCodeBrowser();
}
