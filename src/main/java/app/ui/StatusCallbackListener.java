package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Same mapping as StatusCompletionListener: a Task<Void> outcome becomes exactly one Status
 * result.
 */
final class StatusCallbackListener implements OnCompleteListener<Void> {
    private final ApiMethods.ResultDelivery delivery;

    @Override
    public final void onComplete(Task task) {
        Status status;
        ApiMethods.ResultDelivery resultDelivery = this.delivery;
        if (task.IconCompatParcelizer()) {
            // Only this branch calls deliverResult.
            resultDelivery.deliverResult(Status.IconCompatParcelizer);
            return;
        } else if (task.write()) {
            status = Status.write;
        } else {
            Exception exception = task.read();
            if (exception instanceof ApiException) {
                // An ApiException's own Status is passed on unchanged.
                resultDelivery.setStatusResult(((ApiException) exception).getStatus());
                return;
            } else {
                // A non-ApiException failure loses its detail and becomes this fixed Status.
                status = Status.RemoteActionCompatParcelizer;
            }
        }
        resultDelivery.setStatusResult(status);
    }

    StatusCallbackListener(ApiMethods.ResultDelivery resultDelivery) {
        this.delivery = resultDelivery;
    }
}
