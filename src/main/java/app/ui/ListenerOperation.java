/*
 * Callback that ListenerRegistration2.accept uses to send a listener key, notify flag and Boolean
 * task source to LocationClient.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

interface ListenerOperation {
    void deliver(LocationClient client, ApiCall.ApiCallResultCallback key, boolean hasListener, TaskCompletionSource<Boolean> tcs) throws RemoteException;
}
