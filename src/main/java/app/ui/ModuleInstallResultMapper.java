package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;

public final class ModuleInstallResultMapper implements SuccessContinuation {
    public final AtomicReference response;

    @Override
    public final Task then(Object obj) {
        Void voidR = (Void) obj;
        // Value is read but not used.
        int i = ModuleInstallCallbackProvider.classMarker;
        // A null reference means no install response was stored, so the task fails with an
        // ApiException built from Status.RESULT_INTERNAL_ERROR.
        if (response.get() != null) {
            return Tasks.forResult((ModuleInstallResponse) response.get());
        }
        return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }

    public ModuleInstallResultMapper(AtomicReference atomicReference) {
        response = atomicReference;
    }
}
