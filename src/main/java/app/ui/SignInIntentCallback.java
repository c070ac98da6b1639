/*
 * Binder callback that returns a Status and a PendingIntent for one getSignInIntent request.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface SignInIntentCallback extends IInterface {
    void sendResult(Status status, PendingIntent pendingIntent) throws RemoteException;
}
