/*
 * Connects to a service by binding an Intent addressed either to a component or to a package plus
 * action, and exposes the resulting IBinder. connect, disconnect and the state getters must run on
 * the thread of the Looper handed in. ServiceConnection callbacks are posted to a handler on that
 * same Looper, so bound and binder are read and written only on that thread. Outcomes reach
 * callers through the ConnectionCallbacks3 and ConnectionFailureCallback given at construction.
 * The client declares no scopes, features, sign-in, account or Play services requirement.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;
import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

public final class ServiceBrokerClient
        implements Api.ApiClient, ServiceConnection {
    private static final String TAG = "NonGmsServiceBrokerClient";
    private final Context context;
    private final Handler handler;
    private final String action;
    private final String packageName;
    private final ComponentName componentName;
    private final ConnectionCallbacks3 connectionCallbacks;
    private final ConnectionFailureCallback connectionFailureCallback;
    /**
     * True from a successful bindService call until the service connects or disconnects;
     * isConnecting reports it.
     */
    private boolean bound = false;
    /**
     * Non-null only between onServiceConnected and a disconnect; isConnected checks it.
     */
    private IBinder binder;
    /**
     * Set by disconnect(String) and returned by getLastDisconnectReason; the no-argument
     * disconnect leaves it unchanged.
     */
    private String lastDisconnectReason = null;
    private String lastDisconnectMessage;

    /**
     * Binds by explicit component; package and action stay null.
     */
    public ServiceBrokerClient(Context context, Looper looper, ComponentName componentName,
            ConnectionCallbacks3 connectionCallbacks,
            ConnectionFailureCallback connectionFailureCallback) {
        this(context, looper, null, null, componentName, connectionCallbacks,
                connectionFailureCallback);
    }

    /**
     * Binds by package and action; component stays null.
     */
    public ServiceBrokerClient(Context context, Looper looper, String packageName, String action,
            ConnectionCallbacks3 connectionCallbacks,
            ConnectionFailureCallback connectionFailureCallback) {
        this(context, looper, packageName, action, null, connectionCallbacks,
                connectionFailureCallback);
    }

    private ServiceBrokerClient(Context context, Looper looper, String packageName,
            String action, ComponentName componentName,
            ConnectionCallbacks3 connectionCallbacks,
            ConnectionFailureCallback connectionFailureCallback) {
        this.context = context;
        this.handler = new BaseHandler(looper);
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailureCallback = connectionFailureCallback;

        // Must use either package or component, but not both.
        if ((packageName != null && action != null) ? componentName != null : componentName == null) {
            throw new AssertionError("Must specify either package or component, but not both");
        }
        this.packageName = packageName;
        this.action = action;
        this.componentName = componentName;
    }

    /**
     * Any thread other than the handler's Looper thread gets IllegalStateException.
     */
    private final void checkHandlerThread() {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
    }

    @Override
    public final void connect(final ClientBase.ConnectRequest connectRequest) {
        checkHandlerThread();

        String.valueOf(this.binder);
        // A live connection is dropped first with a recorded reason. Any exception from that is
        // swallowed so the new bind still runs.
        if (isConnected()) {
            try {
                disconnect("connect() called when already connected");
            } catch (Exception e) {

            }
        }
        try {
            Intent intent = new Intent();
            // The component wins when present. Otherwise the constructor guarantees both package
            // and action are set.
            if (this.componentName != null) {
                intent.setComponent(this.componentName);
            } else {
                intent.setPackage(this.packageName).setAction(this.action);
            }
            // bindService reports only whether binding started. The service itself arrives later
            // through onServiceConnected.
            this.bound = this.context.bindService(intent, this, ClientManager.getBindFlags());
        } catch (SecurityException e) {
            this.bound = false;
            this.binder = null;
            throw e;
        }
        // A refused bind is reported as a ConnectionResult with code 16 rather than as an
        // exception.
        if (!this.bound) {
            this.binder = null;
            this.connectionFailureCallback.onConnectionFailed(new ConnectionResult(16));
        }
        String.valueOf(this.binder);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Posting moves the state change onto the handler thread that checkHandlerThread enforces.
        this.handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // bound is cleared because the pending bind is over, and the stored binder
                        // now makes isConnected true. onConnected receives an empty Bundle.
                        bound = false;
                        binder = iBinder;
                        String.valueOf(iBinder);
                        Bundle bundle = new Bundle();
                        connectionCallbacks.onConnected(bundle);
                    }
                });
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Also posted to the handler. It clears both fields and reports suspension with cause 1.
        this.handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        bound = false;
                        binder = null;
                        connectionCallbacks.onConnectionSuspended(1);
                    }
                });
    }

    @Override
    public final void disconnect() {
        checkHandlerThread();

        String.valueOf(this.binder);
        // Ignoring the unregistered case lets disconnect run after a refused bind, or twice, and
        // still reset the state below.
        try {
            this.context.unbindService(this);
        } catch (IllegalArgumentException e) {
            // The service connection was not registered.
        }
        this.bound = false;
        this.binder = null;
    }

    @Override
    public final void disconnect(String reason) {
        checkHandlerThread();
        // Records the reason first, so getLastDisconnectReason returns it after the disconnect.
        this.lastDisconnectReason = reason;
        disconnect();
    }

    @Override
    public final boolean isConnected() {
        checkHandlerThread();
        return this.binder != null;
    }

    @Override
    public final boolean isConnecting() {
        checkHandlerThread();
        return this.bound;
    }

    @Override
    public final Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public final String getEndpointPackageName() {
        // A component-based client has a null packageName, so the package is taken from the
        // component. The constructor ensures one of the two is present.
        if (this.packageName != null) {
            return this.packageName;
        }
        Preconditions.checkNotNull(this.componentName);
        return this.componentName.getPackageName();
    }

    @Override
    public final String getLastDisconnectReason() {
        return this.lastDisconnectReason;
    }

    @Override
    public final Feature[] getAvailableFeatures() {
        // A new empty array is returned on every call, as in getRequiredFeatures.
        return new Feature[0];
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final Intent getSignInIntent() {
        return new Intent();
    }

    @Override
    public final void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) {

    }

    @Override
    public final IBinder getDefaultAccount() {
        return null;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    public final void setLastDisconnectMessage(String str) {
        this.lastDisconnectMessage = str;
    }

    /**
     * Returns null unless a service connection is currently live.
     */
    public IBinder getBinder() {
        checkHandlerThread();
        return this.binder;
    }

    @Override
    public final void onPostInitComplete(ClientBase.ServiceResponse serviceResponse) {

    }
}
