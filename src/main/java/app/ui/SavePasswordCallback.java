/*
 * Binder callback through which the credential-saving service returns a Status together with the
 * SavePasswordResult of one save request.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

public interface SavePasswordCallback extends IInterface {
    void onResult(Status status, SavePasswordResult savePasswordResult) throws RemoteException;
}
