/*
 * Receiving side of the module install callbacks binder. onTransactInner decodes the arguments of
 * an incoming transaction and calls the matching ModuleInstallCallbacks method. Each case reads a
 * Status first, then the case's response object if there is one, and checks that the parcel was
 * fully read before calling the callback. Codes 1 to 4 select availability, install, intent and
 * plain status. Any other code returns false to report that it was not handled.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbacksStub extends BinderStub2 implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        // This string is passed to BinderStub2 as the descriptor of the interface this stub
        // answers.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public final boolean onTransactInner(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                Status status = (Status)ParcelUtils3.createParcelable(parcel, Status.CREATOR);
                ModuleAvailabilityResponse response = (ModuleAvailabilityResponse)ParcelUtils3.createParcelable(parcel, ModuleAvailabilityResponse.CREATOR);
                // The callback runs only after checkFullyRead returns normally, so a failed check
                // stops dispatch before onAvailability is called.
                ParcelUtils3.checkFullyRead(parcel);
                onAvailability(status, response);
                break;
            case 2:
                // The status declared in case 1 is reused here. All cases of a switch share one
                // scope, so later cases assign the variable instead of declaring it again.
                status = (Status)ParcelUtils3.createParcelable(parcel, Status.CREATOR);
                ModuleInstallResponse installResponse = (ModuleInstallResponse)ParcelUtils3.createParcelable(parcel, ModuleInstallResponse.CREATOR);
                ParcelUtils3.checkFullyRead(parcel);
                onInstall(status, installResponse);
                break;
            case 3:
                status = (Status)ParcelUtils3.createParcelable(parcel, Status.CREATOR);
                ModuleInstallIntentResponse intentResponse = (ModuleInstallIntentResponse)ParcelUtils3.createParcelable(parcel, ModuleInstallIntentResponse.CREATOR);
                ParcelUtils3.checkFullyRead(parcel);
                onIntent(status, intentResponse);
                break;
            case 4:
                // Code 4 carries only a Status, with no response object after it.
                status = (Status)ParcelUtils3.createParcelable(parcel, Status.CREATOR);
                ParcelUtils3.checkFullyRead(parcel);
                onStatus(status);
                break;
            default:
                return false;
        }
        // Every handled code ends here. The reply parcel is never written, so the caller gets no
        // return data.
        return true;
    }
}
