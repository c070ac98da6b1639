/*
 * Remote callback that takes one Status; clearSmsStatus and listenForSmsStatus receive it.
 */
package app.ui;

public interface SmsStatusCallback extends android.os.IInterface {
    void onStatus(com.google.android.gms.common.api.Status status) throws android.os.RemoteException;
}
