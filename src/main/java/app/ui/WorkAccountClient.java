/*
 * Connection client for the work-account service, passing service ID 120 to BaseClient. It gives
 * BaseClient the start action, the service descriptor and the minimum APK version. It converts the
 * bound binder into an interface through the library's zzd.zzb helper.
 */
package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class WorkAccountClient extends BaseClient {
    public WorkAccountClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback connectionFailedListener) {
        super(context, looper, 120, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.account.workaccount.START";
    }

    @Override
    public final String getServiceDescriptor() {
        // Descriptor of the remote interface that the bound binder is expected to implement.
        return "com.google.android.gms.auth.account.IWorkAccountService";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // The library's IWorkAccountService stub turns the binder into its interface.
        return com.google.android.gms.auth.account.zzd.zzb(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
