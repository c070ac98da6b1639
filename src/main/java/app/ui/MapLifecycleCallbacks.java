package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback interface. Both calls can throw RemoteException when the peer process is gone.
 */
public interface MapLifecycleCallbacks extends IInterface {
   void onFinish() throws RemoteException;

   void onCancel() throws RemoteException;
}
