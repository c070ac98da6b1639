/*
 * Drives one connection attempt through two steps, with helper tasks and callbacks sharing one
 * lock. onEnter resets per-attempt state, builds a listener per client, builds a sign-in client
 * when needed and submits ConnectionStep. When the step-0 count is zero and any needed sign-in has
 * succeeded or been dropped, beginConnectionSteps starts step 1. In step 1, onConnectionBundle and
 * onFailure count down one callback per client. The failure with the lowest priority number is
 * reported when the count reaches zero; with no failure, finishConnect hands over to the connected
 * state.
 */
package app.ui;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

public final class ConnectingClient implements ConnectionState {
    /**
     * Failure chosen for reporting; only a result from an API with a lower priority number
     * replaces it. onEnter resets it to null.
     */
    private ConnectionResult failureResult;
    /**
     * Callbacks still expected in the current step; set to the client count at each step start and
     * decremented by onStepCompleted.
     */
    private int remainingConnections;
    /**
     * Priority number of failureResult; copied to the state manager just before it is reported.
     */
    private int failurePriority;
    /**
     * True when some client requires sign-in and no API has priority 1; finishSignIn clears it.
     */
    private boolean needsSignIn;
    IAccountAccessor accountAccessor;
    private SignInInterface signInInterface;
    private boolean allowSignInErrors;
    /**
     * These three flags come from a successful sign-in response; finishConnect saves the account
     * only when isAccountDefault is set, passing saveDefaultAccount.
     */
    boolean saveDefaultAccount;
    boolean signInSucceeded;
    boolean isAccountDefault;
    /**
     * 0 or 1; checkStep fails the attempt on callbacks meant for the other step.
     */
    private int connectionStep = 0;
    /**
     * Collects extras from every onConnectionBundle call of step 1.
     */
    private final Bundle connectionBundle = new Bundle();
    /**
     * Keys of optional APIs that require sign-in; finishSignIn marks these as failed when sign-in
     * is dropped.
     */
    private final Set signInRequiredKeys = new HashSet();
    /**
     * Executor tasks of this attempt, kept so a failure or disconnect can interrupt them.
     */
    private final ArrayList pendingFutures = new ArrayList();
    final ConnectionStateManager stateManager;
    final ClientSettings clientSettings;
    /**
     * Maps each API to a Boolean that is true when the API is optional.
     */
    private final Map optionalApis;
    private final GoogleApiAvailabilityLight serviceAvailability;
    private final Api.AbstractClientBuilder clientBuilder;
    /**
     * Held by ConnectionTask.run and ConnectionCallbacks.onConnectionFailed around their state
     * changes.
     */
    private final Lock lock;
    private final Context context;

    public ConnectingClient(ConnectionStateManager connectionStateManager, ClientSettings clientSettings, Map map, GoogleApiAvailabilityLight serviceAvailability, Api.AbstractClientBuilder clientBuilder, Lock lock, Context context) {
        this.stateManager = connectionStateManager;

        this.clientSettings = clientSettings;
        this.optionalApis = map;
        this.serviceAvailability = serviceAvailability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    /**
     * Switches the manager to connected before notifying anyone. It then ends sign-in without
     * revoking, saving the default account first if flagged. Each client with a recorded error is
     * disconnected, because it is carried as failed. Last, onConnected is called.
     */
    private final void finishConnect() {
        this.stateManager.startConnected();
        ExecutorHolder.getExecutor().execute(new ConnectRunnable(this));
        if (this.signInInterface != null) {
            if (this.isAccountDefault) {
                this.signInInterface.saveDefaultAccount(Preconditions.checkNotNull(this.accountAccessor), this.saveDefaultAccount);
            }
            stopSignIn(false);
        }
        for (Api.ClientKey clientKey : (Set<Api.ClientKey>) this.stateManager.errors.keySet()) {
            Preconditions.checkNotNull((Api.ApiClient) this.stateManager.clients.get(clientKey)).disconnect();
        }
        // Null rather than an empty bundle when no client supplied extras.
        Bundle bundle = this.connectionBundle.isEmpty() ? null : this.connectionBundle;
        this.stateManager.callbacks.onConnected(bundle);
    }

    /**
     * Ignored unless still in step 0; checkStep then fails the attempt itself. A successful
     * response also needs a successful account result, or the attempt fails with that result.
     * Otherwise the accessor and flags are stored and step 1 is tried. A failure that
     * isSignInFailure tolerates drops sign-in and continues without it. Any other failure stops
     * the attempt.
     */
    static void handleSignInResponse(ConnectingClient connectingClient, zak response) {
        if (!connectingClient.checkStep(0)) {
            return;
        }
        ConnectionResult result = response.zaa();
        if (result.isSuccess()) {
            zav resolveAccountResponse = Preconditions.checkNotNull(response.zab());
            ConnectionResult accountResult = resolveAccountResponse.zaa();
            if (!accountResult.isSuccess()) {
                String s = String.valueOf(String.valueOf(accountResult));
                Exception e = new Exception();
                Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(s), e);
                connectingClient.stopWithFailure(accountResult);
                return;
            }
            connectingClient.signInSucceeded = true;
            connectingClient.accountAccessor = Preconditions.checkNotNull(resolveAccountResponse.zab());
            connectingClient.isAccountDefault = resolveAccountResponse.zac();
            connectingClient.saveDefaultAccount = resolveAccountResponse.zad();
            // Step 1 still waits here if some step-0 callbacks are outstanding, since
            // beginConnectionSteps needs the count at zero.
            connectingClient.beginConnectionSteps();
            return;
        }
        if (connectingClient.isSignInFailure(result)) {
            connectingClient.finishSignIn();
            connectingClient.beginConnectionSteps();
            return;
        }
        connectingClient.stopWithFailure(result);
    }

    /**
     * Empty without client settings; otherwise the required scopes plus the scopes of each API
     * with no recorded error. Example: required {a}, API X with scopes {b} and no error, API Y
     * with {c} and an error gives {a, b}.
     */
    static Set getRequiredScopes(ConnectingClient connectingClient) {
        if (connectingClient.clientSettings == null) {
            return Collections.emptySet();
        }
        Set hashSet = new HashSet(connectingClient.clientSettings.getRequiredScopes());
        Map apiScopes = connectingClient.clientSettings.getApiScopes();
        for (Api api : (Set<Api>) apiScopes.keySet()) {
            Api.ClientKey clientKey = api.getClientKey();
            if (!connectingClient.stateManager.errors.containsKey(clientKey)) {
                hashSet.addAll(((ImmutableScopes) apiScopes.get(api)).scopes);
            }
        }
        return hashSet;
    }

    /**
     * Abandons sign-in. Each optional sign-in API without an error gets a ConnectionResult with
     * code 17, so beginConnectionSteps counts it as done instead of connecting it.
     */
    final void finishSignIn() {
        this.needsSignIn = false;
        this.stateManager.client.connectionScopes = Collections.emptySet();
        for (Api.ClientKey clientKey : (Set<Api.ClientKey>) this.signInRequiredKeys) {
            if (!this.stateManager.errors.containsKey(clientKey)) {
                ConnectionStateManager connectionStateManager = this.stateManager;
                ConnectionResult connectionResult = new ConnectionResult(17, null);
                connectionStateManager.errors.put(clientKey, connectionResult);
            }
        }
    }

    /**
     * Every result is stored in errors under the API's key. Only non-optional failures, or
     * optional ones that have a resolution or a resolution intent, compete for failureResult.
     * Example: priority 3, then 1, then 2 leaves the priority-1 result; an equal priority keeps
     * the earlier one.
     */
    final void recordResult(ConnectionResult connectionResult, Api api, boolean isOptional) {
        int priority = api.getBuilder().getPriority();
        if (!isOptional || connectionResult.hasResolution() || this.serviceAvailability.getErrorResolutionIntent(connectionResult.getErrorCode()) != null) {
            if (this.failureResult == null || priority < this.failurePriority) {
                this.failureResult = connectionResult;
                this.failurePriority = priority;
            }
        }
        ConnectionStateManager connectionStateManager = this.stateManager;
        Api.ClientKey clientKey = api.getClientKey();
        connectionStateManager.errors.put(clientKey, connectionResult);
    }

    /**
     * Failures are tolerated only while no non-optional API requires sign-in, because onEnter()
     * clears allowSignInErrors for such an API.
     */
    private final boolean isSignInFailure(ConnectionResult connectionResult) {
        return this.allowSignInErrors && !connectionResult.hasResolution();
    }

    /**
     * cancel(true) interrupts a running task; ConnectionTask.run checks Thread.interrupted before
     * doWork, so a task cancelled before it starts work does nothing.
     */
    private final void cancelPendingFutures() {
        ArrayList arrayList = this.pendingFutures;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((Future) obj).cancel(true);
        }
        this.pendingFutures.clear();
    }

    /**
     * With revoke set, the account is cleared only when the sign-in client is connected. In every
     * case the sign-in client is disconnected and the account accessor is dropped.
     */
    private final void stopSignIn(boolean revoke) {
        ConnectingClient connectingClient = this;
        SignInInterface signInInterface = connectingClient.signInInterface;
        if (signInInterface != null) {
            if (signInInterface.isConnected() && revoke) {
                signInInterface.clearAccount();
            }
            signInInterface.disconnect();
            ClientSettings settings = Preconditions.checkNotNull(connectingClient.clientSettings);
            connectingClient.accountAccessor = null;
        }
    }

    /**
     * Order matters: pending tasks are stopped and sign-in is ended before the result is stored
     * and listeners hear of the failure.
     */
    private final void stopWithFailure(ConnectionResult connectionResult) {
        cancelPendingFutures();
        // Whether to revoke is the inverse of hasResolution() on the result.
        stopSignIn(connectionResult.hasResolution() ^ true);
        this.stateManager.setConnectionResult(connectionResult);
        this.stateManager.callbacks.onConnectionFailed(connectionResult);
    }

    @Override
    public final ApiMethods.ApiMethodImpl execute(ApiMethods.ApiMethodImpl apiMethod) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void onEnter() {
        this.stateManager.errors.clear();
        this.needsSignIn = false;
        this.failureResult = null;
        this.connectionStep = 0;
        this.allowSignInErrors = true;
        this.signInSucceeded = false;
        this.isAccountDefault = false;
        Map hashMap = new HashMap();
        boolean hasPriorityOneApi = false;
        for (Api api : (Set<Api>) this.optionalApis.keySet()) {
            Api.ClientKey clientKey = api.getClientKey();
            // Each API must have a client registered in the manager, or checkNotNull throws.
            Api.ApiClient apiClient = Preconditions.checkNotNull((Api.ApiClient) this.stateManager.clients.get(clientKey));
            hasPriorityOneApi |= api.getBuilder().getPriority() == 1;
            boolean booleanValue = ((Boolean) this.optionalApis.get(api)).booleanValue();
            if (apiClient.requiresSignIn()) {
                this.needsSignIn = true;
                if (booleanValue) {
                    this.signInRequiredKeys.add(api.getClientKey());
                } else {
                    this.allowSignInErrors = false;
                }
            }
            hashMap.put(apiClient, new ConnectionFailureListener(this, api, booleanValue));
        }
        // Sign-in is skipped when any API has priority 1.
        if (hasPriorityOneApi) {
            this.needsSignIn = false;
        }
        if (this.needsSignIn) {
            Preconditions.checkNotNull(this.clientSettings);
            Preconditions.checkNotNull(this.clientBuilder);
            // The session id is the identity hash of the manager's client object.
            this.clientSettings.setClientSessionId(Integer.valueOf(System.identityHashCode(this.stateManager.client)));
            ConnectionToken connectionToken = null;
            // One ConnectionCallbacks object serves the sign-in client as both its connection
            // callbacks and its failure listener, built on the client's looper.
            ConnectionCallbacks callbacks = new ConnectionCallbacks(this, connectionToken);
            Api.AbstractClientBuilder builder = this.clientBuilder;
            Context context = this.context;
            ClientSettings settings = this.clientSettings;
            this.signInInterface = (SignInInterface) builder.buildClient(context, this.stateManager.client.getLooper(), settings, settings.getSignInOptions(), callbacks, callbacks);
        }
        // Counts every client in the manager, which can differ from the number of listeners built
        // above.
        this.remainingConnections = this.stateManager.clients.size();
        this.pendingFutures.add(ExecutorHolder.getExecutor().submit(new ConnectionStep(this, hashMap)));
    }

    private static final String stepName(int step) {
        // Step 0 gets the bindings name; any other value gets the remote-service name.
        return step != 0 ? "STEP_GETTING_REMOTE_SERVICE" : "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
    }

    @Override
    public final void connect() {
    }

    @Override
    public final ApiMethods.ApiMethodImpl enqueue(ApiMethods.ApiMethodImpl apiMethod) {
        // Queued on the client's work queue to run later; the same object is returned.
        this.stateManager.client.workQueue.add(apiMethod);
        return apiMethod;
    }

    @Override
    public final void suspend(int i) {
        // Any suspension while connecting fails the attempt with code 8.
        stopWithFailure(new ConnectionResult(8, null));
    }

    @Override
    public final void onConnectionBundle(Bundle bundle) {
        // Only step-1 callbacks count; a null bundle still counts toward the countdown.
        if (checkStep(1)) {
            if (bundle != null) {
                this.connectionBundle.putAll(bundle);
            }
            if (onStepCompleted()) {
                finishConnect();
            }
        }
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult, Api api, boolean isOptional) {
        // Records the failure before counting it, so the last callback of the step sees it when
        // choosing the result.
        if (checkStep(1)) {
            recordResult(connectionResult, api, isOptional);
            if (onStepCompleted()) {
                finishConnect();
            }
        }
    }

    @Override
    public final boolean isDisconnected() {
        // Cancels tasks, revokes sign-in and clears the stored result, then always returns true.
        cancelPendingFutures();
        stopSignIn(true);
        this.stateManager.setConnectionResult((ConnectionResult) null);
        return true;
    }

    /**
     * Returns true only to the callback that brings the count to exactly zero with no failure
     * recorded. Example with two clients: the first call leaves 1 and returns false. The second
     * leaves 0 and returns true, or reports failureResult and returns false. A third call leaves
     * -1 and fails the attempt with code 8.
     */
    final boolean onStepCompleted() {
        int i = this.remainingConnections - 1;
        this.remainingConnections = i;
        if (i > 0) {
            return false;
        }
        String str;
        if (i < 0) {
            str = "GACConnecting";
            LogInstrumentation.w(str, this.stateManager.client.dumpToString());
            Log.wtf(str, "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            stopWithFailure(new ConnectionResult(8, null));
            return false;
        } else if (this.failureResult == null) {
            return true;
        } else {
            this.stateManager.failurePriority = this.failurePriority;
            stopWithFailure(this.failureResult);
            return false;
        }
    }

    /**
     * Starts step 1 only when the step-0 count is zero and sign-in is not needed or has succeeded.
     * Clients with an error are counted as done at once; the rest are handed to one
     * ApplyResultsTask. Example: three clients, one with an error, leaves a count of 2 and submits
     * two clients. If every client has an error, finishConnect or the failure report runs inside
     * the loop.
     */
    final void beginConnectionSteps() {
        if (this.remainingConnections == 0) {
            if (!this.needsSignIn || this.signInSucceeded) {
                ArrayList arrayList = new ArrayList();
                this.connectionStep = 1;
                this.remainingConnections = this.stateManager.clients.size();
                for (Api.ClientKey clientKey : (Set<Api.ClientKey>) this.stateManager.clients.keySet()) {
                    if (this.stateManager.errors.containsKey(clientKey)) {
                        if (onStepCompleted()) {
                            finishConnect();
                        }
                    } else {
                        arrayList.add((Api.ApiClient) this.stateManager.clients.get(clientKey));
                    }
                }
                if (!arrayList.isEmpty()) {
                    this.pendingFutures.add(ExecutorHolder.getExecutor().submit(new ApplyResultsTask(this, arrayList)));
                }
            }
        }
    }

    /**
     * On a mismatch this logs the client dump and count, then fails the attempt with code 8, so a
     * stray callback ends the connection.
     */
    private final boolean checkStep(int step) {
        if (this.connectionStep == step) {
            return true;
        }
        String str = "GACConnecting";
        LogInstrumentation.w(str, this.stateManager.client.dumpToString());
        LogInstrumentation.w(str, "Unexpected callback in ".concat(toString()));
        int remaining = this.remainingConnections;
        StringBuilder sb = new StringBuilder("mRemainingConnections=");
        sb.append(remaining);
        LogInstrumentation.w(str, sb.toString());
        LogInstrumentation.e(str, "GoogleApiClient connecting is in step " + stepName(this.connectionStep) + " but received callback for step " + stepName(step), new Exception());
        stopWithFailure(new ConnectionResult(8, null));
        return false;
    }

    /**
     * Static bridges that let the callbacks and tasks in this package reach private state and
     * methods.
     */
    static boolean checkSignInFailure(ConnectingClient connectingClient, ConnectionResult connectionResult) {
        return connectingClient.isSignInFailure(connectionResult);
    }

    static boolean checkInitialStep(ConnectingClient connectingClient, int step) {
        return connectingClient.checkStep(0);
    }

    static boolean isSignInRequired(ConnectingClient connectingClient) {
        return connectingClient.needsSignIn;
    }

    static void failConnection(ConnectingClient connectingClient, ConnectionResult connectionResult) {
        connectingClient.stopWithFailure(connectionResult);
    }

    static Lock getLock(ConnectingClient connectingClient) {
        return connectingClient.lock;
    }

    static SignInInterface getSignInInterface(ConnectingClient connectingClient) {
        return connectingClient.signInInterface;
    }

    static IAccountAccessor getAccountAccessor(ConnectingClient connectingClient) {
        return connectingClient.accountAccessor;
    }

    static ClientSettings getClientSettings(ConnectingClient connectingClient) {
        return connectingClient.clientSettings;
    }

    static ConnectionStateManager getStateManager(ConnectingClient connectingClient) {
        return connectingClient.stateManager;
    }

    static GoogleApiAvailabilityLight getServiceAvailability(ConnectingClient connectingClient) {
        return connectingClient.serviceAvailability;
    }

    static Context getContext(ConnectingClient connectingClient) {
        return connectingClient.context;
    }
}
