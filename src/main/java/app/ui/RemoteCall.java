/*
 * Runs an action with a client and a completion object, possibly throwing RemoteException.
 */
package app.ui;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
  void accept(T client, U completion) throws RemoteException;
}
