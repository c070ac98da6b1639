/*
 * Binder interface for the results the module install service sends back, with one method per
 * outcome. Each method receives a Status. All except onStatus also receive a response object for
 * availability, install or intent. ModuleInstallCallbacksStub maps incoming codes 1 to 4 onto
 * these methods.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onAvailability(Status status, ModuleAvailabilityResponse response) throws RemoteException;

    void onInstall(Status status, ModuleInstallResponse response) throws RemoteException;

    void onIntent(Status status, ModuleInstallIntentResponse response) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
