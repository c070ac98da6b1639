package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzk;

/**
 * Callbacks a service broker calls once it has set up a service connection: GmsCallbacksStub
 * receives them, GmsCallbacksProxy sends them.
 */
public interface GmsCallbacks extends IInterface {
    void onPostInitComplete(int statusCode, IBinder service, Bundle extras) throws RemoteException;

    void onPostInitCompleteWithExtras(int statusCode, Bundle extras) throws RemoteException;

    void onPostInitCompleteWithInfo(int statusCode, IBinder service, zzk info) throws RemoteException;
}
