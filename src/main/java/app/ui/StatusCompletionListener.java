package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Bridges a Task<Void> to a Status result. It has three outcomes, each reported exactly once.
 */
final class StatusCompletionListener implements OnCompleteListener<Void> {
    private final ApiMethods.ResultDelivery resultDelivery;

    @Override
    public final void onComplete(Task task) {
        Status status;
        ApiMethods.ResultDelivery resultDelivery = this.resultDelivery;
        if (task.IconCompatParcelizer()) {
            // Only this branch goes through deliverResult. The others use setStatusResult.
            resultDelivery.deliverResult(Status.IconCompatParcelizer);
            return;
        } else if (task.write()) {
            status = Status.write;
        } else {
            Exception exception = task.read();
            if (exception instanceof ApiException) {
                // An ApiException keeps its own Status.
                resultDelivery.setStatusResult(((ApiException) exception).getStatus());
                return;
            } else {
                // Any other exception is reduced to one fixed Status.
                status = Status.RemoteActionCompatParcelizer;
            }
        }
        resultDelivery.setStatusResult(status);
    }

    StatusCompletionListener(ApiMethods.ResultDelivery resultDelivery) {
        this.resultDelivery = resultDelivery;
    }
}
