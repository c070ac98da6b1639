/*
 * Listener stub that receives install status updates over binder. It hands each update to its
 * ApiCall inside a new StatusUpdateForwarder, which passes the update to whatever listener object
 * the ApiCall gives to onResult.
 */
package app.ui;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

final class StatusUpdateRelay extends ModuleInstallStatusListenerStub {
    private final ApiCall call;

    public StatusUpdateRelay(ApiCall call) {
        this.call = call;
    }

    @Override
    public final void onUpdate(ModuleInstallStatusUpdate update) {
        this.call.run(new StatusUpdateForwarder(this, update));
    }
}
