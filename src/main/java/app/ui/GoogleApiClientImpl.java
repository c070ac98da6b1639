/*
 * Manages a group of API clients behind one connection. Calls run through a ConnectionClient that
 * setSignInMode creates on the first connect, blockingConnect or validate, and whose type follows
 * the chosen sign-in mode. Calls enqueued before that client exists wait in workQueue, and
 * onConnected replays them through doWrite. Listener callbacks in listenerHolders are turned on
 * when a connect starts and off on failure, suspension or disconnect. A suspension with cause 1
 * puts the object into a resuming state: handler messages 1 and 2 are scheduled, new doWrite calls
 * fail at once, and cancelResuming ends the state. One Lock guards the sign-in mode, the
 * connection client, the queue and the pending transforms.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.ui.ApiMethods.ApiMethodImpl;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.zabx;
import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ClientLibraryUtils;
import com.google.android.gms.common.api.Result;

/**
 * Implements ConnectionCallbacks2 because it passes itself to the connection client it builds, so
 * that client's connect, fail and suspend events come back to this object.
 */
public final class GoogleApiClientImpl extends ApiClient implements ConnectionCallbacks2 {
    /**
     * Built with this object and shared with listenerHolders, so both use the same ReadyCondition.
     */
    private final ReadyCondition callbackDispatcher;
    /**
     * Keyed by client key; hasApi, getClient, doWrite and enqueue check it, and the sign-in mode
     * is derived from its values.
     */
    final Map clients;
    final Map apiOptions;
    /**
     * A negative value means no automatic lifecycle management; from zero up, the constructor
     * fixes signInMode and connect() only checks that it is set.
     */
    private final int autoManageId;
    /**
     * Stays null until the first registerTransform call; detachTransform treats null as "nothing
     * registered".
     */
    Set pendingTransforms;
    final ClientSettings clientSettings;
    final Api.AbstractClientBuilder clientBuilder;
    /**
     * Delay before handler message 2 is sent after a resumable suspension.
     */
    private long retryDelayMs;
    /**
     * Delay before handler message 1 is sent after a resumable suspension; 120000 ms by default,
     * or 10000 ms when ClientLibraryUtils reports package side.
     */
    private long timeoutMs;
    /**
     * Holds calls submitted while no connection client exists; onConnected drains it, disconnect
     * cancels it and doWrite empties it while resuming.
     */
    final Queue workQueue;
    private final GoogleApiAvailability availabilityChecker;
    Set connectionScopes;
    private final ClientHandler handler;
    private final ArrayList clientList;
    /**
     * Null until resolved; 1 is required, 2 optional, 3 none, as in signInModeToString. Once set,
     * setSignInMode rejects any other value, including across disconnect and reconnect.
     */
    private Integer signInMode;
    private final Looper looper;
    /**
     * Tracks results handed out; disconnect cancels them all and a suspension finishes them with
     * CONNECTION_LOST.
     */
    final PendingResultRegistry pendingResultRegistry;
    private final ListenerUtil listenerUtil;
    final Lock lock;
    private final ListenerHolders listenerHolders;
    /**
     * Assigned only in setSignInMode and never set back to null, so once built it is reused after
     * disconnect.
     */
    private ConnectionClient connectionClient;
    private final Context appContext;
    /**
     * Read outside the lock, for example in onConnectionFailed; volatile makes a write on one
     * thread visible to reads on others.
     */
    volatile boolean resuming;
    /**
     * Set by availabilityChecker.zac when resuming starts; cancelResuming calls zab on it and
     * clears it.
     */
    zabx serviceBinding;

    /**
     * Tears down under the lock so enqueue and doWrite cannot add work halfway through. The
     * connection client object is kept, so a later connect reuses it with the same sign-in mode.
     */
    @Override
    public final void disconnect() {
        lock.lock();
        try {
            this.pendingResultRegistry.cancelAll();
            if (this.connectionClient != null) {
                connectionClient.disconnect();
            }
            this.listenerUtil.clear();
            // Queued calls never reached a connection client, so each is detached from its
            // registration listener and cancelled here, then the queue is emptied.
            Iterator<ApiMethodImpl<?, ?>> iterator1 = this.workQueue.iterator();
            while (iterator1.hasNext()) {
                ApiMethodImpl<?, ?> ApiMethodImpl = iterator1.next();
                ApiMethodImpl.setRegistrationListener(null);
                ApiMethodImpl.cancel();
            }
            this.workQueue.clear();
            // With no connection client, no sign-in mode was ever applied, so the method returns
            // before touching the resuming state or disabling callbacks.
            if (this.connectionClient == null) {
                return;
            }
            cancelResuming();
            this.listenerHolders.disableCallbacks();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Does not create the connection client; that waits for setSignInMode. The mode argument is
     * used only when autoManageId is zero or more. Listeners from both lists are registered in
     * list order.
     */
    public GoogleApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings clientSettings, GoogleApiAvailability availabilityChecker, Api.AbstractClientBuilder clientBuilder, Map apiOptions, List connectionCallbacks, List connectionFailedListeners, Map clients, int autoManageId, int mode, ArrayList clientList) {
        this.connectionClient = null;
        this.workQueue = new LinkedList();
        this.timeoutMs = 120000;
        if (true == ClientLibraryUtils.isPackageSide()) {
            this.timeoutMs = 10000L;
        }
        this.retryDelayMs = 5000L;
        this.connectionScopes = new HashSet();
        this.listenerUtil = new ListenerUtil();
        this.signInMode = null;
        this.pendingTransforms = null;

        ReadyCondition guardedAwaitOutcomeDispatcher = new ReadyCondition(this);
        this.callbackDispatcher = guardedAwaitOutcomeDispatcher;
        this.appContext = context;
        this.lock = lock;
        this.listenerHolders = new ListenerHolders(looper, guardedAwaitOutcomeDispatcher);
        this.looper = looper;
        this.handler = new ClientHandler(this, looper);
        this.availabilityChecker = availabilityChecker;
        this.autoManageId = autoManageId;
        // Under auto-manage the mode is fixed here, so connect() and validate() must find it
        // already set.
        if (autoManageId >= 0) {
            this.signInMode = mode;
        }
        this.apiOptions = apiOptions;
        this.clients = clients;
        this.clientList = clientList;
        this.pendingResultRegistry = new PendingResultRegistry();

        for (ApiClient.ConnectionCallbacks connectionCallbacks1 : (List<ApiClient.ConnectionCallbacks>) connectionCallbacks) {
            this.listenerHolders.registerConnectionCallbacks(connectionCallbacks1);
        }

        for (ApiClient.ConnectionFailedListener connectionFailedListener : (List<ApiClient.ConnectionFailedListener>) connectionFailedListeners) {
            this.listenerHolders.registerConnectionFailedListener(connectionFailedListener);
        }

        this.clientSettings = clientSettings;
        this.clientBuilder = clientBuilder;
    }

    /**
     * Connects and blocks with no timeout, off the main looper only. Example: if one client
     * requires sign-in and none provides it, getSignInMode(..., false) gives 1; since
     * allowOptional is false, a derived mode is never 2.
     */
    @Override
    @ResultIgnorabilityUnspecified
    public final ConnectionResult validate() {
        Preconditions.checkState(Looper.myLooper() != Looper.getMainLooper(), "blockingConnect must not be called on the UI thread");
        this.lock.lock();
        try {
            if (this.autoManageId >= 0) {
                Preconditions.checkState(this.signInMode != null, "Sign-in mode should have been set explicitly by auto-manage.");
            } else {
                if (this.signInMode == null) {
                    this.signInMode = getSignInMode(this.clients.values(), false);
                } else if (this.signInMode == 2) {
                    throw new IllegalStateException("Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
                }
            }

            // On the first call this builds the connection client; on later calls it only checks
            // that the mode matches.
            this.setSignInMode(Preconditions.checkNotNull(this.signInMode).intValue());
            // Callbacks are enabled before connecting, so listeners hear the outcome of this
            // connect.
            this.listenerHolders.enableCallbacks();
            return Preconditions.checkNotNull(this.connectionClient).blockingConnect();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Works like validate() but passes the timeout through and skips the auto-manage check, so an
     * unset mode is derived even when auto-managed.
     */
    @Override
    public final ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        Preconditions.checkState(Looper.myLooper() != Looper.getMainLooper(), "blockingConnect must not be called on the UI thread");
        Preconditions.checkNotNull(unit, "TimeUnit must not be null");
        this.lock.lock();
        try {
            if (this.signInMode == null) {
                this.signInMode = getSignInMode(this.clients.values(), false);
            } else if (this.signInMode == 2) {
                throw new IllegalStateException("Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
            }

            this.setSignInMode(Preconditions.checkNotNull(this.signInMode).intValue());
            this.listenerHolders.enableCallbacks();

            return Preconditions.checkNotNull(this.connectionClient).blockingConnect(timeout, unit);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Needs a live connection and rejects only mode 2, since a null or other mode passes the
     * second check. When the common API is already registered, the call runs on this client; if
     * not, a temporary client with just that API is built on this handler and the result is
     * completed from its callbacks.
     */
    @Override
    public final PendingResult<Status> clearDefaultAccount() {
        Preconditions.checkState(isConnected(), "GoogleApiClient is not connected yet.");
        Preconditions.checkState(this.signInMode == null || this.signInMode != 2, "Cannot use clearDefaultAccountAndReconnect with GOOGLE_SIGN_IN_API");
        StatusPendingResult pendingResult = new StatusPendingResult(this);

        if (this.clients.containsKey(CommonApis.CLIENT_KEY)) {
            attachResultCallback(this, pendingResult, false);
        } else {
            AtomicReference apiClientReference = new AtomicReference();
            ConnectedCallback connectedCallback = new ConnectedCallback(this, apiClientReference, pendingResult);
            ConnectionFailureCallback2 connectionFailureCallback = new ConnectionFailureCallback2(this, pendingResult);
            ApiClient.Builder clientBuilder = new Builder(this.appContext);
            clientBuilder.addApiWithoutOptions(CommonApis.API);
            clientBuilder.addConnectionCallbacks(connectedCallback);
            clientBuilder.addConnectionFailedListener(connectionFailureCallback);
            clientBuilder.setHandler(this.handler);
            ApiClient apiClient = clientBuilder.build();
            // The reference is filled before connect() so the connected callback, created earlier,
            // can reach the temporary client.
            apiClientReference.set(apiClient);
            apiClient.connect();
        }
        return pendingResult;
    }

    /**
     * Accepts only 1, 2 or 3; connect(4), for example, throws IllegalArgumentException with
     * "Illegal sign-in mode: 4", and the finally block still releases the lock. A mode that
     * differs from one already set makes setSignInMode throw.
     */
    @Override
    public final void connect(int mode) {
        boolean validMode = true;
        this.lock.lock();
        if (mode != 3 && mode != 1) {
            if (mode != 2) {
                validMode = false;
            }
        }

        try {
            Preconditions.checkArgument(validMode, "Illegal sign-in mode: " + mode);
            setSignInMode(mode);
            this.connectClient();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void registerConnectionCallbacks(ApiClient.ConnectionCallbacks connectionCallbacks) {
        listenerHolders.registerConnectionCallbacks(connectionCallbacks);
    }

    @Override
    public final void registerConnectionFailedListener(ApiClient.ConnectionFailedListener connectionFailedListener) {
        listenerHolders.registerConnectionFailedListener(connectionFailedListener);
    }

    /**
     * False until a sign-in mode has built a connection client.
     */
    @Override
    public final boolean isConnected() {
        return connectionClient != null && connectionClient.isConnected();
    }

    @Override
    public final boolean isConnecting() {
        return connectionClient != null && connectionClient.isConnecting();
    }

    @Override
    public final boolean hasApi(Api<?> api) {
        return clients.containsKey(api.getClientKey());
    }

    @Override
    public final boolean hasConnectionFailedListener(ApiClient.ConnectionFailedListener connectionFailedListener) {
        return listenerHolders.isConnectionFailedListenerRegistered(connectionFailedListener);
    }

    /**
     * Returns false when no connection client exists; otherwise the connection client decides.
     */
    @Override
    public final boolean maybeSignIn(ReadyListener listener) {
        return connectionClient != null && connectionClient.addReadyListener(listener);
    }

    /**
     * The cast is unchecked; a key that was never registered makes checkNotNull throw with
     * "Appropriate Api was not requested."
     */
    @Override
    public final <C extends Api.ApiClient> C getClient(Api.ClientKey<C> clientKey) {
        C client = (C) this.clients.get(clientKey);
        Preconditions.checkNotNull(client, "Appropriate Api was not requested.");
        return client;
    }

    @Override
    public final Context getContext() {
        return this.appContext;
    }

    /**
     * True only when the whole client is connected and that API's own client is connected too.
     */
    @Override
    public final boolean isApiRegistered(Api<?> api) {
        if (!isConnected()) {
            return false;
        } else {
            Api.ApiClient client = (Api.ApiClient) this.clients.get(api.getClientKey());
            return client != null && client.isConnected();
        }
    }

    @Override
    public final void unregisterConnectionFailedListener(ApiClient.ConnectionFailedListener connectionFailedListener) {
        listenerHolders.unregisterConnectionFailedListener(connectionFailedListener);
    }

    /**
     * Delegates to the connection client's reconnect and does nothing before a sign-in mode is
     * set.
     */
    @Override
    public final void release() {
        if (connectionClient != null) connectionClient.reconnect();
    }

    @Override
    public final void unregisterConnectionCallbacks(ApiClient.ConnectionCallbacks connectionCallbacks) {
        listenerHolders.unregisterConnectionCallbacks(connectionCallbacks);
    }

    @Override
    public final boolean isConnectionCallbacksRegistered(ApiClient.ConnectionCallbacks connectionCallbacks) {
        return listenerHolders.isConnectionCallbacksRegistered(connectionCallbacks);
    }

    @Override
    public final ConnectionResult getConnectionResult(Api<?> api) {
        this.lock.lock();
        try {
            // Allowed while resuming even when not connected. A null per-API result then yields
            // ConnectionResult.RESULT_SUCCESS. When not resuming, the state is dumped and code 8 is
            // returned.
            if (!this.isConnected() && !this.resuming) {
                throw new IllegalStateException("Cannot invoke getConnectionResult unless GoogleApiClient is connected");
            }

            // Checked even while resuming, so an unregistered API always gives
            // IllegalArgumentException.
            if (!this.clients.containsKey(api.getClientKey())) {
                throw new IllegalArgumentException(api.getName() + " was never registered with GoogleApiClient");
            }

            // A non-null per-API result from the connection client is returned whether or not the
            // client is resuming.
            ConnectionResult connectionResult = Preconditions.checkNotNull(this.connectionClient).getConnectionResult(api);
            if (connectionResult != null) {
                return connectionResult;
            }

            if (this.resuming) {
                return ConnectionResult.RESULT_SUCCESS;
            }

            LogInstrumentation.w("GoogleApiClientImpl", this.dumpToString());
            Log.wtf("GoogleApiClientImpl", api.getName() + " requested in getConnectionResult" + " is not connected but is not present in the failed " + " connections map", new Exception());
            return new ConnectionResult(8, null);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Wraps the listener for this looper with the type "NO_TYPE", under the lock.
     */
    @Override
    public final <L> ApiCall<L> registerListener(L listener) {
        this.lock.lock();
        try {
            return this.listenerUtil.create(listener, this.looper, "NO_TYPE");
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Unlike enqueue, this throws when no connection client exists. The API check runs before the
     * lock is taken and throws IllegalArgumentException, naming the API or "the API" when getApi
     * returns null. If not resuming, the connection client's execute result replaces the caller's
     * object.
     */
    @Override
    @ResultIgnorabilityUnspecified
    public final <A extends Api.AnyClient, T extends ApiMethodImpl<? extends Result, A>> T doWrite(T call) {
        Map clientMap = this.clients;
        Api api = call.getApi();
        Preconditions.checkArgument(clientMap.containsKey(call.getClientKey()), "GoogleApiClient is not configured to use " + (api != null ? api.getName() : "the API") + " required for this call.");
        this.lock.lock();

        try {
            ConnectionClient client = this.connectionClient;
            if (client == null) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }

            // While resuming, the new call is queued and then every queued call, including this
            // one, is registered and failed at once with Status.RESULT_INTERNAL_ERROR,
            // leaving the queue empty. The caller gets back its own object, already failed.
            if (this.resuming) {
                this.workQueue.add(call);

                while (!this.workQueue.isEmpty()) {
                    ApiMethodImpl workQueueCall = (ApiMethodImpl) this.workQueue.remove();
                    this.pendingResultRegistry.track(workQueueCall);
                    workQueueCall.setFailedResult(Status.RESULT_INTERNAL_ERROR);
                }
            } else {
                call = (T) client.execute(call);
            }
        } finally {
            this.lock.unlock();
        }

        return call;
    }

    /**
     * A missing connection client is not an error here: the call waits in workQueue and comes back
     * unchanged. onConnected later replays it through doWrite, so it is run with execute rather
     * than submit.
     */
    @Override
    @ResultIgnorabilityUnspecified
    public final <A extends Api.AnyClient, R extends Result, T extends ApiMethodImpl<R, A>> T enqueue(T call) {
        Api api = call.getApi();
        Preconditions.checkArgument(
                this.clients.containsKey(call.getClientKey()),
                "GoogleApiClient is not configured to use " + (api != null ? api.getName() : "the API") + " required for this call."
        );
        this.lock.lock();

        try {
            ConnectionClient client = this.connectionClient;
            if (client == null) {
                this.workQueue.add(call);
            } else {
                call = (T) client.submit(call);
            }

        } finally {
            this.lock.unlock();
        }

        return call;
    }

    /**
     * Throws when autoManageId is negative; otherwise the helper for this activity stops managing
     * that id.
     */
    @Override
    public final void stopAutoManage(FragmentActivity fragmentActivity) {
        ActivityWrapper activityWrapper = new ActivityWrapper(fragmentActivity);
        if (this.autoManageId < 0) {
            throw new IllegalStateException("Called stopAutoManage but automatic lifecycle management is not enabled.");
        } else {
            AutoManageHelper.from(activityWrapper).stopManaging(this.autoManageId);
        }
    }

    /**
     * Resolves the mode, then calls connect(int), which takes the same lock again while it is
     * held. Example: if no client requires sign-in, the mode is 3 and a ConnectionStateManager is
     * created.
     */
    @Override
    public final void connect() {
        this.lock.lock();

        try {
            if (this.autoManageId >= 0) {
                Preconditions.checkState(this.signInMode != null, "Sign-in mode should have been set explicitly by auto-manage.");

            } else if (this.signInMode == null) {
                this.signInMode = getSignInMode(this.clients.values(), false);
            } else if (this.signInMode == 2) {
                throw new IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
            }

            this.connect(Preconditions.checkNotNull(this.signInMode).intValue());
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final Looper getLooper() {
        return this.looper;
    }

    /**
     * Example: client A requires sign-in and client B provides it; allowOptional true gives 2,
     * false gives 1. If no client requires sign-in, the result is 3 whatever providesSignIn says,
     * and an empty collection also gives 3.
     */
    public static int getSignInMode(Iterable clients, boolean allowOptional) {
        boolean requiresSignIn = false;
        boolean usesGoogleSignIn = false;

        for (Api.ApiClient client : (Iterable<Api.ApiClient>) clients) {
            requiresSignIn |= client.requiresSignIn();
            usesGoogleSignIn |= client.providesSignIn();
        }

        if (requiresSignIn) {
            return usesGoogleSignIn && allowOptional ? 2 : 1;
        }

        return 3;
    }

    /**
     * Runs the common API's call on the given client and completes the pending result through a
     * ResultCallback that carries the responds flag.
     */
    final void attachResultCallback(ApiClient client, StatusPendingResult statusPendingResult, boolean responds) {
        CommonApis.CLIENT.execute(client).setResultCallback((new ResultCallback(this, statusPendingResult, responds, client)));
    }

    /**
     * Reconnects only if a resuming state was actually cancelled, so a trigger that arrives after
     * resuming has ended does nothing.
     */
    static void stopResumingAndConnect(GoogleApiClientImpl apiClient) {
        apiClient.lock.lock();
        try {
            if (apiClient.cancelResuming()) {
                apiClient.connectClient();
            }
        } finally {
            apiClient.lock.unlock();
        }
    }

    /**
     * Reconnects but leaves the resuming flag set, unlike stopResumingAndConnect.
     */
    static void connectIfResuming(GoogleApiClientImpl apiClient) {
        apiClient.lock.lock();
        try {
            if (apiClient.resuming) {
                apiClient.connectClient();
            }
        } finally {
            apiClient.lock.unlock();
        }
    }

    static void attachRespondingCallback(GoogleApiClientImpl apiClient, ApiClient client, StatusPendingResult statusPendingResult, boolean responds) {
        apiClient.attachResultCallback(client, statusPendingResult, true);
    }

    static Context contextOf(GoogleApiClientImpl apiClient) {
        return apiClient.appContext;
    }

    /**
     * The sign-in mode survives disconnect, so connect() reuses it; a mode 2 set through
     * connect(2) without auto-manage makes this connect() throw IllegalStateException.
     */
    @Override
    public final void reconnect() {
        this.disconnect();
        this.connect();
    }

    /**
     * Creates the set on first use and adds under the lock; adding the same transform twice keeps
     * one entry.
     */
    @Override
    public final void registerTransform(TransformedResultImpl transform) {
        this.lock.lock();

        try {
            if (this.pendingTransforms == null) {
                this.pendingTransforms = new HashSet();
            }

            this.pendingTransforms.add(transform);
        } finally {
            this.lock.unlock();
        }

    }

    /**
     * Logs and returns when nothing is registered or the transform is absent. Example: with two
     * transforms registered, removing the first returns at the emptiness check; removing the
     * second reaches onStart on the connection client, if one exists.
     */
    @Override
    public final void detachTransform(TransformedResultImpl transform) {
        this.lock.lock();

        try {
            if (this.pendingTransforms == null) {
                Log.wtf("GoogleApiClientImpl", "Attempted to remove pending transform when no transforms are registered.", new Exception());
                return;
            }

            if (!this.pendingTransforms.remove(transform)) {
                Log.wtf("GoogleApiClientImpl", "Failed to remove pending transform - this may lead to memory leaks!", new Exception());
                return;
            }

            this.lock.lock();

            try {
                if (this.pendingTransforms != null && !this.pendingTransforms.isEmpty()) {
                    return;
                }
            } finally {
                this.lock.unlock();
            }

            if (this.connectionClient == null) {
                return;
            }

            this.connectionClient.onStart();
        } finally {
            this.lock.unlock();
        }

    }

    /**
     * The caller must have set a sign-in mode, or checkNotNull throws; callbacks are enabled first
     * so events raised by connect reach listeners.
     */
    final void connectClient() {
        this.listenerHolders.enableCallbacks();
        Preconditions.checkNotNull(this.connectionClient).connect();
    }

    /**
     * Returns true only when a resuming state was active and is now cleared; the callers use this
     * to decide whether to reconnect.
     */
    @ResultIgnorabilityUnspecified
    final boolean cancelResuming() {
        if (!this.resuming) {
            return false;
        } else {
            this.resuming = false;
            // Drops the delayed messages 2 and 1 that onConnectionSuspended scheduled, so neither
            // fires after resuming has ended.
            this.handler.removeMessages(2);
            this.handler.removeMessages(1);
            if (this.serviceBinding != null) {
                serviceBinding.zab();
                this.serviceBinding = null;
            }

            return true;
        }
    }

    /**
     * The first call stores the mode; repeats with the same value pass and any other value throws
     * with both mode names. The connection client is built only once, while it is still null.
     */
    private final void setSignInMode(int mode) {
        if (this.signInMode == null) {
            this.signInMode = mode;
        } else if (this.signInMode != mode) {
            String currentMode = signInModeToString(this.signInMode);
            String requestedMode = signInModeToString(mode);
            throw new IllegalStateException("Cannot use sign-in mode: " + requestedMode + ". Mode was already set to " + currentMode);
        }

        if (this.connectionClient == null) {
            boolean hasAuthenticatedApi = false;
            boolean signInNeeded = false;

            for (Api.ApiClient client : (Collection<Api.ApiClient>) this.clients.values()) {
                hasAuthenticatedApi |= client.requiresSignIn();
                signInNeeded |= client.providesSignIn();
            }

            // Mode 1 only validates and then breaks to ConnectionStateManager. Mode 2 with an
            // authenticated API builds a CompositeConnectionClient and returns. Example: mode 2
            // where no client requires sign-in falls out of the switch to ConnectionStateManager,
            // as mode 3 does.
            switch (this.signInMode) {
                case 1:
                    if (!hasAuthenticatedApi) {
                        throw new IllegalStateException("SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient that does not contain any authenticated APIs. Use connect() instead.");
                    }

                    if (signInNeeded) {
                        throw new IllegalStateException("Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API. Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
                    }
                    break;
                case 2:
                    if (hasAuthenticatedApi) {
                        connectionClient = CompositeConnectionClient.create(appContext, this, this.lock, this.looper, this.availabilityChecker, this.clients, this.clientSettings, this.apiOptions, this.clientBuilder, this.clientList);
                        return;
                    }
            }

            connectionClient = new ConnectionStateManager(appContext, this, this.lock, this.looper, this.availabilityChecker, this.clients, this.clientSettings, this.apiOptions, this.clientBuilder, this.clientList, this);
        }
    }

    /**
     * Queued calls are dispatched through doWrite before connected listeners run, so listeners see
     * them already submitted. doWrite takes the lock for each call, and while resuming it fails
     * them.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        while (!this.workQueue.isEmpty()) {
            this.doWrite((ApiMethodImpl) workQueue.remove());
        }

        this.listenerHolders.notifyConnected(bundle);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // If the error code does not suggest the services may be updating, resuming ends at once;
        // if it does, resuming continues and listeners are not told of the failure.
        if (!this.availabilityChecker.isPlayServicesPossiblyUpdating(this.appContext, connectionResult.getErrorCode())) {
            this.cancelResuming();
        }

        if (!this.resuming) {
            this.listenerHolders.notifyConnectionFailed(connectionResult);
            this.listenerHolders.disableCallbacks();
        }

    }

    /**
     * Only cause 1, with skipResume false and no resume already running, starts resuming: it tries
     * a binding and schedules message 1 after timeoutMs and message 2 after retryDelayMs. Tracked
     * results are always finished with CONNECTION_LOST, iterating over an array snapshot. A
     * SecurityException during binding leaves serviceBinding null and resuming still goes ahead.
     */
    @Override
    public final void onConnectionSuspended(int cause, boolean skipResume) {
        if (cause == 1 && !skipResume && !this.resuming) {
            this.resuming = true;
            if (this.serviceBinding == null && !ClientLibraryUtils.isPackageSide()) {
                try {
                    this.serviceBinding = this.availabilityChecker.zac(this.appContext.getApplicationContext(), new WeakDisconnectTask(this));
                } catch (SecurityException ignored) {
                }
            }

            ClientHandler clientHandler = this.handler;
            clientHandler.sendMessageDelayed(clientHandler.obtainMessage(1), this.timeoutMs);
            clientHandler = this.handler;
            clientHandler.sendMessageDelayed(clientHandler.obtainMessage(2), this.retryDelayMs);
        }

        PendingResultBase[] unconsumedCalls = (PendingResultBase[]) this.pendingResultRegistry.pendingResults.toArray(new PendingResultBase[0]);

        for (PendingResultBase pendingResultBase : unconsumedCalls) {
            pendingResultBase.finishWithStatus(PendingResultRegistry.CONNECTION_LOST);
        }

        this.listenerHolders.notifyConnectionSuspended(cause);
        this.listenerHolders.disableCallbacks();
        // Cause 2 reconnects at once; connectClient enables the callbacks again right after they
        // were disabled above.
        if (cause == 2) {
            this.connectClient();
        }

    }

    /**
     * Prints the context, resuming flag, queue size and count of tracked results, then the
     * connection client's own dump when one exists.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        printWriter.append(prefix).append("mContext=").println(this.appContext);
        printWriter.append(prefix).append("mResuming=").print(this.resuming);
        printWriter.append(" mWorkQueue.size()=").print(this.workQueue.size());
        printWriter.append(" mUnconsumedApiCalls.size()=").println(this.pendingResultRegistry.pendingResults.size());
        if (this.connectionClient != null) {
            this.connectionClient.dump(prefix, fileDescriptor, printWriter, args);
        }

    }

    /**
     * Passes a null file descriptor and null args, and returns the text that getConnectionResult
     * logs.
     */
    final String dumpToString() {
        StringWriter stringWriter = new StringWriter();
        this.dump("", null, new PrintWriter(stringWriter), null);
        return stringWriter.toString();
    }

    /**
     * Gives the names used in sign-in mode error messages; any value other than 1, 2 or 3 becomes
     * "UNKNOWN".
     */
    static String signInModeToString(int signInMode) {
        switch (signInMode) {
            case 1:
                return "SIGN_IN_MODE_REQUIRED";
            case 2:
                return "SIGN_IN_MODE_OPTIONAL";
            case 3:
                return "SIGN_IN_MODE_NONE";
            default:
                return "UNKNOWN";
        }
    }
}
