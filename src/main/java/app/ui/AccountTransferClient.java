/*
 * Connection client for the account-transfer service, passing service ID 128 to BaseClient. It
 * supplies BaseClient with the action that starts the service, the interface descriptor, an extras
 * bundle and a minimum APK version. It also wraps the bound IBinder as an AccountTransferService.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AccountTransferClient extends BaseClient {
    private final Bundle mExtras;

    public AccountTransferClient(Context context, Looper looper, ClientSettings clientSettings, AccountTransferOptions options, ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback connectionFailedListener) {
        super(context, looper, 128, clientSettings, connectionCallbacks, connectionFailedListener);
        if (options != null) {
            throw new NoSuchMethodError();
        }
        // The bundle starts empty, and getExtras returns this same instance on every call.
        mExtras = new Bundle();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.accounttransfer.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        // This is the same descriptor string that asInterface passes to queryLocalInterface.
        return "com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferService";
    }

    @Override
    public final Bundle getExtras() {
        return mExtras;
    }

    @Override
    public final IInterface asInterface(IBinder service) {
        // A null binder gives null, a binder from this process returns its local
        // AccountTransferService object directly, and any other binder is wrapped in
        // AccountTransferServiceProxy.
        if (service == null) {
            return null;
        }
        IInterface local = service.queryLocalInterface("com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferService");
        if (local instanceof AccountTransferService) {
            return (AccountTransferService) local;
        }
        return new AccountTransferServiceProxy(service);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
