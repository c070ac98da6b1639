/*
 * Base class for the callback stub in which every callback throws UnsupportedOperationException. A
 * subclass overrides only the results it expects. Any other result that arrives raises the
 * exception from inside the stub's onTransactInner dispatch.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public class ModuleInstallCallbacksAdapter extends ModuleInstallCallbacksStub {
    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAvailability(Status status, ModuleAvailabilityResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onInstall(Status status, ModuleInstallResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onIntent(Status status, ModuleInstallIntentResponse response) {
        throw new UnsupportedOperationException();
    }
}
