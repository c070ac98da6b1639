/*
 * Result listener that delivers one stored ModuleInstallStatusUpdate. onResult casts the object it
 * receives to ModuleInstallStatusListener and passes it the update. onComplete does nothing.
 */
package app.ui;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

final class StatusUpdateForwarder implements ApiCall.ResultListener {
    final ModuleInstallStatusUpdate update;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onResult(Object moduleInstallStatusListener) {
        ((ModuleInstallStatusListener) moduleInstallStatusListener).onStatusUpdate(update);
    }

    StatusUpdateForwarder(StatusUpdateRelay relay, ModuleInstallStatusUpdate update) {
        this.update = update;
    }
}
