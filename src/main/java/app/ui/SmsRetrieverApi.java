/*
 * Declares two calls, one to start SMS retrieval and one to start SMS user consent; each completes
 * through a Task.
 */
package app.ui;

import com.google.android.gms.tasks.Task;

public interface SmsRetrieverApi {
    Task<Void> startSmsRetriever();
    Task<Void> startSmsUserConsent(String senderPhoneNumber);
}
