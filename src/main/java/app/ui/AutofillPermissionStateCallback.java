/*
 * Remote callback carrying a Status and an int autofill permission state.
 */
package app.ui;

public interface AutofillPermissionStateCallback extends android.os.IInterface {
    void onResult(com.google.android.gms.common.api.Status status, int permissionState) throws android.os.RemoteException;
}
