package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/**
 * Client that connects to the module-install service; the module-install client runs its calls
 * on it. Written from its callers (ModuleInstallClientBuilder and the module-install calls).
 */
public final class ModuleInstallServiceClient extends BaseClient<ModuleInstallServiceProxy> {

    public ModuleInstallServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback connectionFailureCallback) {
        super(context, looper, 308, clientSettings, connectionCallbacks3, connectionFailureCallback);
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (local instanceof ModuleInstallServiceProxy) {
            return local;
        }
        return new ModuleInstallServiceProxy(binder);
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final Feature[] getApiFeatures() {
        return com.google.android.gms.internal.base.zav.zab;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
