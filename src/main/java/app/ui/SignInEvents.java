package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A binder interface carrying start and end notifications. Either call can fail with
 * RemoteException.
 */
public interface SignInEvents extends IInterface {
    void onEventStart() throws RemoteException;

    void onEventEnd() throws RemoteException;
}
