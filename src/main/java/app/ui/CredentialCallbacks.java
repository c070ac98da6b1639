/*
 * Declares the three ways a credential call reports back: a status with a credential, a status
 * with a string, or a status alone, each able to throw RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

public interface CredentialCallbacks extends IInterface {
     void onCredentialResult(Status status, Credential credential) throws RemoteException;
     void onGeneratedResult(Status status, String str) throws RemoteException;
     void onStatusResult(Status status) throws RemoteException;
}
