/*
 * Used by the PendingResult geofencing operations: it listens on their private Void task and
 * reports the outcome to the operation through its ResultDelivery as a Status.
 */
package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class StatusCompletionListener implements OnCompleteListener<Void> {
    private final ApiMethods.ResultDelivery resultDelivery;

    @Override
    public final void onComplete(Task task) {
        Status status;
        ApiMethods.ResultDelivery resultDelivery = this.resultDelivery;
        if (task.isSuccessful()) {
            // Only this branch goes through setResult. The others use setFailedResult.
            resultDelivery.setResult(Status.RESULT_SUCCESS);
            return;
        } else if (task.isCanceled()) {
            // A cancelled task yields RESULT_CANCELED, a failure with an ApiException passes on
            // that exception's Status, and any other failure becomes RESULT_INTERNAL_ERROR.
            status = Status.RESULT_CANCELED;
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                resultDelivery.setFailedResult(((ApiException) exception).getStatus());
                return;
            } else {
                status = Status.RESULT_INTERNAL_ERROR;
            }
        }
        resultDelivery.setFailedResult(status);
    }

    StatusCompletionListener(ApiMethods.ResultDelivery resultDelivery) {
        this.resultDelivery = resultDelivery;
    }
}
