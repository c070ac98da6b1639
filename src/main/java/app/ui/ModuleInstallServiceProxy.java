/*
 * Proxy for the module install service binder. Each method fills a Parcel from obtainRequestParcel
 * with binder interfaces and, for most methods, an ApiFeatureRequest. It then sends the Parcel
 * through transactAndReadVoid under its own code: 1 for checkAvailability, 2 for installModule, 3
 * for getInstallIntent, 4 for getAvailability and 6 for registerStatusListener. Every method is
 * void, so apart from a RemoteException, the only way back to the caller in this code is the
 * callbacks and listeners written into the parcel.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class ModuleInstallServiceProxy extends AccountTransferProxy implements IInterface {
    ModuleInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    public final void getInstallIntent(ModuleInstallCallbacks moduleInstallCallbacks, ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // The write order is the wire order: the callback binder first, then the request.
        ParcelUtils3.writeStrongInterface(request, moduleInstallCallbacks);
        ParcelUtils3.writeParcelable(request, apiFeatureRequest);
        transactAndReadVoid(3, request);
    }

    /**
     * Sends no ApiFeatureRequest, only two binders: the callback and the listener.
     * ModuleInstallListenerCall calls this method with a StatusUpdateRelay.
     */
    public final void registerStatusListener(StatusCallback statusCallback, ModuleInstallStatusListener2 moduleInstallStatusListener2) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils3.writeStrongInterface(request, statusCallback);
        ParcelUtils3.writeStrongInterface(request, moduleInstallStatusListener2);
        transactAndReadVoid(6, request);
    }

    public final void checkAvailability(ModuleInstallCallbacks moduleInstallCallbacks, ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils3.writeStrongInterface(request, moduleInstallCallbacks);
        ParcelUtils3.writeParcelable(request, apiFeatureRequest);
        transactAndReadVoid(1, request);
    }

    /**
     * Writes three arguments in the order callbacks, request, listener. ModuleInstallStartCall
     * passes its StatusUpdateRelay as the listener.
     */
    public final void installModule(ModuleInstallCallbacks moduleInstallCallbacks, ApiFeatureRequest apiFeatureRequest, ModuleInstallStatusListener2 moduleInstallStatusListener2) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils3.writeStrongInterface(request, moduleInstallCallbacks);
        ParcelUtils3.writeParcelable(request, apiFeatureRequest);
        ParcelUtils3.writeStrongInterface(request, moduleInstallStatusListener2);
        transactAndReadVoid(2, request);
    }

    /**
     * Same layout as checkAvailability, but with a StatusCallback in place of
     * ModuleInstallCallbacks and sent under code 4.
     */
    public final void getAvailability(StatusCallback statusCallback, ApiFeatureRequest apiFeatureRequest) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils3.writeStrongInterface(request, statusCallback);
        ParcelUtils3.writeParcelable(request, apiFeatureRequest);
        transactAndReadVoid(4, request);
    }
}
