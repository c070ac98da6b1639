/*
 * Receiving side of the install status listener binder. Code 1 decodes one
 * ModuleInstallStatusUpdate, checks that the parcel was fully read, and passes the update to
 * onUpdate. Every other code returns false because it is not handled.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public abstract class ModuleInstallStatusListenerStub extends BinderStub2 implements ModuleInstallStatusListener2 {
    public ModuleInstallStatusListenerStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    @Override
    public final boolean onTransactInner(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        ModuleInstallStatusUpdate update = (ModuleInstallStatusUpdate)ParcelUtils3.createParcelable(parcel, ModuleInstallStatusUpdate.CREATOR);
        // The check runs before onUpdate, so the update is delivered only after checkFullyRead
        // returns normally.
        ParcelUtils3.checkFullyRead(parcel);
        onUpdate(update);
        return true;
    }
}
