/*
 * Binder interface with the single method onUpdate, which receives a ModuleInstallStatusUpdate.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public interface ModuleInstallStatusListener2 extends IInterface {
    void onUpdate(ModuleInstallStatusUpdate update) throws RemoteException;
}
