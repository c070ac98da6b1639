/*
 * Connection settings for the client telemetry service: the start action, the interface
 * descriptor, the required features, a minimum APK version, and extra arguments taken from the
 * stored options. createInterface wraps the bound binder as a TelemetryService.
 */
package app.ui;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/**
 * Client that connects to the client telemetry service.
 */
public final class TelemetryServiceClient extends BaseClient {
    /**
     * Kept from construction for use by getExtraArguments.
     */
    private final TelemetryLoggingOptions telemetryOptions;

    public TelemetryServiceClient(final Context context, final Looper looper, final ClientSettings clientSettings, final TelemetryLoggingOptions telemetryOptions, final ConnectionCallbacks3 connectionCallbacks3, final ConnectionFailureCallback connectionFailureCallback) {
        super(context, looper, 270, clientSettings, connectionCallbacks3, connectionFailureCallback);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // Returns the shared Features.FEATURES array itself, the same reference on every call.
        return Features.FEATURES;
    }

    @Override
    public final IInterface createInterface(final IBinder binder) {
        // A null binder gives null instead of a proxy.
        if (binder == null) {
            return null;
        }
        // This is the same descriptor that getInterfaceDescriptor returns. A TelemetryService in
        // the same process is used directly; any other binder gets a new TelemetryService that
        // wraps it.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryService) {
            return (TelemetryService)queryLocalInterface;
        }
        return new TelemetryService(binder);
    }

    @Override
    public final Bundle getExtraArguments() {
        return this.telemetryOptions.zaa();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
