package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/**
 * Client that connects to the SMS retriever service; the SMS retriever, autofill and browser
 * clients all run their calls on it.
 */
public final class SmsCodeClientImpl extends BaseClient<SmsRetrieverService> {

    public SmsCodeClientImpl(final Context context, final Looper looper, final ClientSettings clientSettings, final ConnectionCallbacks3 connectionCallbacks3, final ConnectionFailureCallback connectionFailureCallback) {
        super(context, looper, 126, clientSettings, connectionCallbacks3, connectionFailureCallback);
    }

    @Override
    public final IInterface createInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (queryLocalInterface instanceof SmsRetrieverService) {
            return queryLocalInterface;
        }
        return new SmsRetrieverServiceProxy(binder);
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final Feature[] getApiFeatures() {
        return SmsFeatures.ALL;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
