package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A binder interface asking to clear the default account or to revoke access. Either call can fail with
 * RemoteException.
 */
public interface SignInEvents extends IInterface {
    void clearDefaultAccount() throws RemoteException;

    void revokeAccess() throws RemoteException;
}
