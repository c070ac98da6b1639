/*
 * Contract for one binder operation, which callService runs between binding and unbinding the auth
 * service.
 */
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

interface RemoteCall2<T> {
    T execute(IBinder iBinder) throws RemoteException, IOException, GoogleAuthException;
}
