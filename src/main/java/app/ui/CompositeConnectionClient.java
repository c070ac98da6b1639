/*
 * Splits a set of API clients into two groups, those that need sign-in and those that do not, and
 * drives each group with its own ConnectionStateManager behind one ConnectionClient. Calls are
 * routed by client key to the owning manager. Each manager reports into anonResult and authResult,
 * and handleResults turns that pair into success or failure callbacks according to connectionMode.
 * A sign-in-required state (auth result code 4, set by reconnect) keeps the composite usable:
 * anonymous calls still run while auth calls fail at once with a resolution intent. Shared state
 * is guarded by the lock passed in, which must be reentrant because several locked methods call
 * other locked methods.
 */
package app.ui;

import com.google.android.gms.internal.base.zap;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.base.zap;
import android.app.PendingIntent;
import com.google.android.gms.internal.base.zap;
import android.content.Context;
import com.google.android.gms.internal.base.zap;
import android.os.Bundle;
import com.google.android.gms.internal.base.zap;
import android.os.Looper;
import com.google.android.gms.internal.base.zap;
import android.util.Log;

import com.google.android.gms.internal.base.zap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.base.zap;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.internal.base.zap;
import java.io.FileDescriptor;
import com.google.android.gms.internal.base.zap;
import java.io.PrintWriter;
import com.google.android.gms.internal.base.zap;
import java.util.ArrayList;
import com.google.android.gms.internal.base.zap;
import java.util.Collections;
import com.google.android.gms.internal.base.zap;
import java.util.Iterator;
import com.google.android.gms.internal.base.zap;
import java.util.Map;
import com.google.android.gms.internal.base.zap;
import java.util.Map.Entry;
import com.google.android.gms.internal.base.zap;
import java.util.Set;
import com.google.android.gms.internal.base.zap;
import java.util.WeakHashMap;
import com.google.android.gms.internal.base.zap;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.internal.base.zap;
import java.util.concurrent.locks.Lock;
import com.google.android.gms.internal.base.zap;
import com.google.android.gms.common.internal.Preconditions;

final class CompositeConnectionClient implements ConnectionClient {

    private final Context context;
    private final Lock lock;
    private final Looper looper;
    final GoogleApiClientImpl client;
    /**
     * Maps every client key to the manager that owns it; create puts each client into exactly one
     * group, so no key maps to both.
     */
    private final Map managersByKey;
    /**
     * Client whose sign-in intent backs the resolution PendingIntent; null when no client provides
     * sign-in.
     */
    private final Api.ApiClient signInClient;
    final ConnectionStateManager anonManager;
    final ConnectionStateManager authManager;
    /**
     * Listeners waiting for the next outcome, held weakly, so an entry may drop out once nothing
     * else references it.
     */
    private final Set pendingCallbacks = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Null means that manager has not reported since the last reset, and handleResults waits for
     * it.
     */
    ConnectionResult anonResult = null;
    ConnectionResult authResult = null;
    /**
     * Reset only by connect() and otherwise written and read through the static setConnecting and
     * isConnecting accessors.
     */
    private boolean connecting = false;
    /**
     * 0 means no dispatch is pending, 1 means only ready listeners are waiting (set by
     * addReadyListener), and 2 means a full connect() whose outcome also goes to the client
     * callbacks.
     */
    int connectionMode = 0;
    /**
     * Extras handed to client.onConnected on success, accumulated by saveBundle.
     */
    Bundle savedBundle;

    private CompositeConnectionClient(Context context, GoogleApiClientImpl client,
                                      Lock lock, Looper looper,
                                      GoogleApiAvailabilityLight serviceAvailability, Map authClients,
                                      Map anonClients, ClientSettings clientSettings,
                                      Api.AbstractClientBuilder abstractClientBuilder, Api.ApiClient signInClient,
                                      ArrayList authCallbacks, ArrayList anonCallbacks, Map authOptional,
                                      Map anonOptional) {

        this.context = context;
        this.client = client;
        this.lock = lock;
        this.looper = looper;
        this.signInClient = signInClient;
        AutoManageCallbacks callbacks = new AutoManageCallbacks(this, null);
        // The anonymous manager gets no ClientSettings and no client builder; only the auth
        // manager is built with them.
        this.anonManager = new ConnectionStateManager(context, this.client, lock, looper, serviceAvailability,
                anonClients, null, anonOptional, null, anonCallbacks, callbacks);
        ReconnectCallbacks reconnectCallbacks = new ReconnectCallbacks(this, null);
        this.authManager = new ConnectionStateManager(context, this.client, lock, looper, serviceAvailability,
                authClients, clientSettings, authOptional, abstractClientBuilder, authCallbacks, reconnectCallbacks);
        // Anonymous keys are added first and auth keys second, building the routing table read by
        // usesAuthClient and getConnectionResult.
        ArrayMap2 map = new ArrayMap2<>();
        Iterator anonIter = anonClients.keySet().iterator();
        while (anonIter.hasNext()) {
            map.put((Api.ClientKey) anonIter.next(), this.anonManager);
        }
        Iterator authIter = authClients.keySet().iterator();
        while (authIter.hasNext()) {
            map.put((Api.ClientKey) authIter.next(), this.authManager);
        }
        this.managersByKey = Collections.unmodifiableMap(map);
    }

    /**
     * Clearing both results after forwarding the suspension makes handleResults wait until both
     * managers report again.
     */
    static void handleSuspended(CompositeConnectionClient composite, int cause, boolean signInRequired) {
        composite.client.onConnectionSuspended(cause, signInRequired);
        composite.authResult = null;
        composite.anonResult = null;
    }

    /**
     * Each queued listener fires once and the set is emptied, so a listener must be added again to
     * hear a later outcome.
     */
    final void notifyPendingCallbacks() {
        for (ReadyListener readyListener : (Set<ReadyListener>) this.pendingCallbacks) {
            readyListener.onReady();
        }
        this.pendingCallbacks.clear();
    }

    final boolean isSignInRequired() {
        // 4 is the code reconnect() stores in authResult.
        return this.authResult != null && this.authResult.getErrorCode() == 4;
    }

    private final void handleFailure(ConnectionResult result) {
        // Mode 1 only releases the listeners; mode 2 also reports the failure to the client first.
        switch(this.connectionMode) {
            case 1:
                this.notifyPendingCallbacks();
                break;
            case 2:
                this.client.onConnectionFailed(result);
                this.notifyPendingCallbacks();
                break;
            default:
                Log.wtf("CompositeGAC", "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new Exception());
        }
        // Any failure dispatch ends the pending mode, whatever it was.
        this.connectionMode = 0;
    }


    /**
     * Throws through checkNotNull when the call's client key was never registered, rather than
     * picking a manager.
     */
    private final boolean usesAuthClient(final ApiMethods.ApiMethodImpl call) {
        ConnectionStateManager manager = (ConnectionStateManager)this.managersByKey.get(call.getClientKey());
        Preconditions.checkNotNull(manager, "GoogleApiClient is not configured to use the API required for this call.");
        return manager.equals(this.authManager);
    }

    /**
     * Builds the two groups and checks that every optional-API entry and every callback relay
     * belongs to exactly one group. For example, clients A (requires sign-in) and B (does not)
     * give authClients {A} and anonClients {B}; an optional entry for A's Api then goes to
     * authOptional, and a relay for that Api goes to authCallbacks.
     */
    public static CompositeConnectionClient create(
            Context context, GoogleApiClientImpl client, Lock lock, Looper looper,
            GoogleApiAvailabilityLight serviceAvailability, Map clients,
            ClientSettings clientSettings, Map isOptionalMap,
            Api.AbstractClientBuilder abstractClientBuilder, ArrayList callbacks) {
        Api.ApiClient apiClient;
        Object authClients = new ArrayMap2();//Portion of "clients" that requires sign-in scope
        Object anonClients = new ArrayMap2();//Portion of "clients" that does not require sign-in scope
        Api.ApiClient signInClient = null;
        //Filtering the clients
        for (Entry entry : (Set<Entry>) clients.entrySet()) {
            apiClient = (Api.ApiClient) entry.getValue();
            // If several clients provide sign-in, the last one in the map's iteration order wins.
            if (true == apiClient.providesSignIn()) {
                signInClient = apiClient;
            }
            if (apiClient.requiresSignIn()) {
                ((Map) authClients).put(entry.getKey(), apiClient);
            } else {
                ((Map) anonClients).put(entry.getKey(), apiClient);
            }
        }
        // At least one client must require sign-in, otherwise checkState throws.
        Preconditions.checkState(!((Map)authClients).isEmpty(), "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");
        Map authOptional = new ArrayMap2();//Portion of "isOptionalMap" that requires sign-in scope
        Map anonOptional = new ArrayMap2();//Portion of "isOptionalMap" that does not require sign-in scope
        // An Api whose client key is in neither group throws IllegalStateException.
        for (Api api : (Set<Api>) isOptionalMap.keySet()) {
            Object clientKey = api.getClientKey();
            if (((Map) authClients).containsKey(clientKey)) {
                authOptional.put(api, isOptionalMap.get(api));
            } else if (((Map) anonClients).containsKey(clientKey)) {
                anonOptional.put(api, isOptionalMap.get(api));
            } else {
                throw new IllegalStateException("Each API in the isOptionalMap must have a corresponding client in the clients map.");
            }
        }
        ArrayList authCallbacks = new ArrayList();
        ArrayList anonCallbacks = new ArrayList();
        // A relay is matched through the optional maps, so its Api must also appear in
        // isOptionalMap.
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            Object connectionCallbackRelay = callbacks.get(i);
            if (authOptional.containsKey(((ConnectionCallbackRelay) connectionCallbackRelay).api)) {
                authCallbacks.add(connectionCallbackRelay);
            } else if (anonOptional.containsKey(((ConnectionCallbackRelay) connectionCallbackRelay).api)) {
                anonCallbacks.add(connectionCallbackRelay);
            } else {
                throw new IllegalStateException("Each ClientCallbacks must have a corresponding API in the isOptionalMap");
            }
        }
        return new CompositeConnectionClient(context, client, lock, looper,
                serviceAvailability, (Map) authClients, (Map) anonClients,
                clientSettings, abstractClientBuilder, signInClient,
                authCallbacks, anonCallbacks, authOptional, anonOptional);
    }

    static void saveBundle(CompositeConnectionClient composite, Bundle bundle) {
        // The first bundle is kept by reference and later ones are merged into it with putAll; a
        // null bundle adds nothing once one is saved.
        Bundle saved = composite.savedBundle;
        if (saved == null) {
            composite.savedBundle = bundle;
            return;
        }
        if (bundle != null) {
            saved.putAll(bundle);
        }
    }

    private final PendingIntent createResolutionIntent() {
        if (this.signInClient == null) {
            return null;
        }
        // The request code is the client's identity hash, so each client gets its own
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the intent of an existing one.
        return PendingIntent.getActivity(this.context, System.identityHashCode(this.client), this.signInClient.getSignInIntent(), zap.zaa | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Dispatches the callbacks once the results of both managers decide the outcome.
    static void handleResults(CompositeConnectionClient composite) {
        // Success needs anon success plus either auth success or a sign-in-required auth result.
        // For example, anon success with auth code 4 and mode 2 calls onConnected(savedBundle),
        // releases listeners and resets the mode to 0. If either result is still null and no rule
        // below applies, nothing is dispatched yet.
        if (isSuccessful(composite.anonResult)) {
            if (isSuccessful(composite.authResult) || composite.isSignInRequired()) {
                switch (composite.connectionMode) {
                    case 1:
                        composite.notifyPendingCallbacks();
                        break;
                    case 2:
                        Preconditions.checkNotNull(composite.client).onConnected(composite.savedBundle);
                        composite.notifyPendingCallbacks();
                        break;
                    default:
                        Log.wtf("CompositeGAC", "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new AssertionError());
                }
                composite.connectionMode = 0;
                return;
            }
            // Anon succeeded but auth failed with another code.
            ConnectionResult result = composite.authResult;
            if (result != null) {
                // In mode 1 only the listeners are released and the mode stays 1; the anonymous
                // side stays connected.
                if (composite.connectionMode == 1) {
                    composite.notifyPendingCallbacks();
                    return;
                }
                // In a full connect the auth failure fails the whole composite, so the connected
                // anonymous side is torn down too.
                composite.handleFailure(result);
                composite.anonManager.disconnect();
                return;
            }
        } else {
            // Auth succeeded but anon failed: auth is disconnected and the anonymous failure is
            // reported.
            if (composite.anonResult != null && isSuccessful(composite.authResult)) {
                composite.authManager.disconnect();
                composite.handleFailure(Preconditions.checkNotNull(composite.anonResult));
                return;
            }
            // Both failed: neither manager is disconnected here, and only one result is reported,
            // ties going to the anonymous one.
            ConnectionResult anonResult = composite.anonResult;
            if (anonResult != null) {
                ConnectionResult authResult = composite.authResult;
                if (authResult != null) {
                    // The manager with the lower priority value reports its result
                    composite.handleFailure(composite.authManager.failurePriority
                            < composite.anonManager.failurePriority ? authResult : anonResult);
                }
            }
        }
    }

    private static boolean isSuccessful(ConnectionResult result) {
        return (result != null) && result.isSuccess();
    }

    @Override
    public final ApiMethods.ApiMethodImpl submit(ApiMethods.ApiMethodImpl call) {
        // While sign-in is required, auth calls are failed in place with code 4 and the resolution
        // intent, which is null without a sign-in client, and are not queued.
        if (this.usesAuthClient(call)) {
            if (this.isSignInRequired()) {
                call.setFailedResult(new Status(4, null, this.createResolutionIntent()));
                return call;
            } else {
                return this.authManager.submit(call);
            }
        }
        return this.anonManager.submit(call);
    }

    @Override
    public final void disconnect() {
        // Results and mode are cleared before the managers disconnect, so handleResults dispatches
        // nothing until new results arrive; waiting listeners are then released.
        this.authResult = null;
        this.anonResult = null;
        this.connectionMode = 0;
        this.anonManager.disconnect();
        this.authManager.disconnect();
        this.notifyPendingCallbacks();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Prints the auth section before the anonymous one, each manager indented two spaces
        // deeper than the prefix.
        writer.append(prefix).append("authClient").println(":");
        String authPrefix = String.valueOf(prefix);
        this.authManager.dump(authPrefix.concat("  "), fd, writer, args);
        writer.append(prefix).append("anonClient").println(":");
        String anonPrefix = String.valueOf(prefix);
        this.anonManager.dump(anonPrefix.concat("  "), fd, writer, args);
    }

    @Override
    public final boolean addReadyListener(ReadyListener listener) {
        this.lock.lock();
        try {
            // Only when the composite is up or starting but the auth side is down does it restart
            // auth and queue the listener; otherwise false is returned and the listener is not
            // queued.
            if ((this.isConnected() || this.isConnecting()) && !this.authManager.isConnected()) {
                this.pendingCallbacks.add(listener);
                // An ongoing full connect keeps mode 2, so its outcome still reaches the client
                // callbacks.
                if (this.connectionMode == 0) {
                    this.connectionMode = 1;
                }
                // Clearing authResult makes handleResults wait for the new auth outcome.
                this.authResult = null;
                this.authManager.connect();
                return true;
            } else {
                return false;
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        // Blocking connects are not supported; only the asynchronous connect() is.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void connect() {
        // Starts both managers from a clean state; the outcome arrives later through handleResults
        // in mode 2.
        this.connectionMode = 2;
        this.connecting = false;
        this.authResult = null;
        this.anonResult = null;
        this.anonManager.connect();
        this.authManager.connect();
    }

    @Override
    public final boolean isConnected() {
        this.lock.lock();
        try {
            // Connected means anon connected plus one of: auth connected, sign-in required, or a
            // mode-1 auth restart under way. For example, after reconnect() with anon still
            // connected this is true while auth is down.
            return this.anonManager.isConnected() && (this.authManager.isConnected() || this.isSignInRequired() || this.connectionMode == 1);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnecting() {
        this.lock.lock();
        boolean connected = false;

        try {
            // Mode 2 lasts from connect() until its outcome is dispatched.
            if (this.connectionMode == 2) {
                connected = true;
            }
        } finally {
            this.lock.unlock();
        }
        return connected;
    }

    @Override
    public final void onStart() {
        // Forwards start to both managers, anonymous first.
        this.anonManager.onStart();
        this.authManager.onStart();
    }

    @Override
    public final ApiMethods.ApiMethodImpl execute(ApiMethods.ApiMethodImpl call) {
        // Same routing as submit, but execute always returns the call passed in.
        if (this.usesAuthClient(call)) {
            if (this.isSignInRequired()) {
                call.setFailedResult(new Status(4, null, this.createResolutionIntent()));
            } else {
                this.authManager.execute(call);
            }
        } else {
            this.anonManager.execute(call);
        }
        return call;
    }

    @Override
    public final void reconnect() {
        this.lock.lock();
        try {
            // Captured before authResult is replaced, because code 4 changes what isConnected
            // reports.
            boolean wasConnected = this.isConnected();
            this.authManager.disconnect();
            // Marks sign-in as required, so auth calls fail fast and isConnected rests on the
            // anonymous side alone.
            this.authResult = new ConnectionResult(4);
            // If connected, follow-up work is posted to the looper rather than run here under the
            // lock; otherwise waiting listeners are released at once.
            if (wasConnected) {
                (new BaseHandler(this.looper)).post(new LockedRunnable(this));
            } else {
                this.notifyPendingCallbacks();
            }
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ConnectionResult getConnectionResult(Api api) {
        // A key with no manager compares unequal and falls through to the anonymous manager
        // instead of throwing as usesAuthClient does.
        if (Equality.areEqual(((Map)this.managersByKey).get(api.getClientKey()), this.authManager)) {
            return this.isSignInRequired() ? new ConnectionResult(4, this.createResolutionIntent()) : this.authManager.getConnectionResult(api);
        } else {
            return this.anonManager.getConnectionResult(api);
        }
    }

    /**
     * These static accessors expose private state to other classes of the package.
     */
    static boolean isConnecting(CompositeConnectionClient composite) {
        return composite.connecting;
    }

    static void setConnecting(CompositeConnectionClient composite, boolean connecting) {
        composite.connecting = connecting;
    }

    static void setAuthResult(CompositeConnectionClient composite, ConnectionResult result) {
        composite.authResult = result;
    }

    static void setAnonResult(CompositeConnectionClient composite, ConnectionResult result) {
        composite.anonResult = result;
    }

    static Lock getLock(CompositeConnectionClient composite) {
        return composite.lock;
    }

    static ConnectionStateManager getAuthManager(CompositeConnectionClient composite) {
        return composite.authManager;
    }

    static ConnectionStateManager getAnonManager(CompositeConnectionClient composite) {
        return composite.anonManager;
    }

    static ConnectionResult getAuthResult(CompositeConnectionClient composite) {
        return composite.authResult;
    }
}
