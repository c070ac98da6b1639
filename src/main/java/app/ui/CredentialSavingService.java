/*
 * Remote interface for saving a password; savePassword returns nothing, and the outcome arrives
 * later through the SavePasswordCallback passed with the request.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;

public interface CredentialSavingService extends IInterface {
    void savePassword(SavePasswordCallback savePasswordCallback, SavePasswordRequest savePasswordRequest) throws RemoteException;
}
