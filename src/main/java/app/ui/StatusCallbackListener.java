/*
 * Maps a Void task's completion onto a ResultDelivery as a Status, using the same mapping as
 * StatusCompletionListener.
 */
package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class StatusCallbackListener implements OnCompleteListener<Void> {
    private final ApiMethods.ResultDelivery delivery;

    @Override
    public final void onComplete(Task task) {
        Status status;
        ApiMethods.ResultDelivery resultDelivery = this.delivery;
        if (task.isSuccessful()) {
            // Only this branch calls setResult.
            resultDelivery.setResult(Status.RESULT_SUCCESS);
            return;
        } else if (task.isCanceled()) {
            // Cancellation becomes RESULT_CANCELED; an ApiException passes on its own Status, and
            // any other exception becomes RESULT_INTERNAL_ERROR.
            status = Status.RESULT_CANCELED;
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                resultDelivery.setFailedResult(((ApiException) exception).getStatus());
                return;
            } else {
                // For example, a task that failed with IllegalStateException reaches this branch
                // and is delivered as RESULT_INTERNAL_ERROR.
                status = Status.RESULT_INTERNAL_ERROR;
            }
        }
        resultDelivery.setFailedResult(status);
    }

    StatusCallbackListener(ApiMethods.ResultDelivery resultDelivery) {
        this.delivery = resultDelivery;
    }
}
