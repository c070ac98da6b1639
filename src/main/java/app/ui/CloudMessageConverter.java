/*
 * Continuation that takes the "notification_data" Intent from a task's Bundle result and wraps it
 * in a CloudMessage, returning null when the Bundle has no such entry.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class CloudMessageConverter implements Continuation {
    public static final CloudMessageConverter INSTANCE = new CloudMessageConverter();

    private CloudMessageConverter() {
    }

    @Override
    public final Object then(Task task) {
        Intent intent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        return intent != null ? new CloudMessage(intent) : null;
    }
}
