/*
 * Funnels API calls, availability checks, sign-outs and telemetry records from caller threads onto
 * one Handler thread. On that thread, handleMessage keeps a map of client records keyed by ApiKey.
 * Most public methods wrap their arguments in a message with a numeric id and post it, returning a
 * Task when the caller needs a result. As a result, records are created, queued to and torn down
 * in message order on the looper thread. Each queued call carries a snapshot of a sign-out
 * counter, and telemetry invocations are batched per version and flushed after a delay.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ApiClientManager
implements Handler.Callback {
    /**
     * Status code 4 for calls that need a signed-in user; this class exposes it only through
     * getSignedInRequiredStatus.
     */
    private static final Status SIGNED_IN_REQUIRED_STATUS;
    /**
     * Status code 4 set on calls whose sign-out snapshot no longer matches the current counter
     * when their message is handled.
     */
    public static final Status SIGN_OUT_STATUS;
    /**
     * Lazily created singleton, read and written only while holding LOCK.
     */
    private static ApiClientManager instance;
    /**
     * Guards the singleton and the lifecycle helper state, and is also handed out by getLock.
     */
    private static final Object LOCK;
    /**
     * Backs newClientId, so the first id handed out is 1.
     */
    private final AtomicInteger nextClientId;
    /**
     * Sign-out generation: each reportSignOut increments it, and every ClientRegistration stores
     * its value at the moment the call was queued.
     */
    private final AtomicInteger signOutCount;
    private final Context context;
    /**
     * Handler on the shared handler thread's looper with this manager as its callback; it is built
     * inside the constructor, before the object is fully initialized.
     */
    @NotOnlyInitialized
    private final Handler eventHandler;
    private final AvailabilityChecker availabilityChecker;
    private final VersionChecker versionChecker;
    /**
     * Records keyed by ApiKey. Other threads can read the map through getClientRecord(ApiKey) and
     * the static accessor, while this class adds and removes entries only inside handleMessage.
     */
    private final Map clientRecords;
    /**
     * Created on first use by getTelemetryLogger.
     */
    private TelemetryLogger telemetryLogger;
    /**
     * Replaced or cleared only under LOCK by attachLifecycleHelper and detachLifecycleHelper.
     */
    private ConnectionlessLifecycleHelper lifecycleHelper;
    /**
     * ApiKeys reported by the attached lifecycle helper; cleared whenever that helper is replaced
     * or detached.
     */
    private final Set connectionlessKeys;
    /**
     * Keys whose records already had a sign-out pending when looked up; message 10 removes those
     * records and empties this set.
     */
    private final Set keysToRemove;
    /**
     * Delay for timeout messages (id 12): 10000 ms (10 s) in the foreground, 300000 ms (5 min) in
     * the background.
     */
    private long retryDelayMillis;
    /**
     * Starts true and becomes false on watch devices; read through isCheckAvailability.
     */
    private volatile boolean checkAvailability;
    /**
     * Open telemetry batch waiting for message 17 to flush it; null when no batch is open.
     */
    private TelemetryData pendingTelemetryData;
    /**
     * When true, shouldLogTelemetry returns false; message 19 resets it.
     */
    private boolean telemetryBlocked;

    private ApiClientManager(Context context, Looper looper, AvailabilityChecker availabilityChecker) {
        this.nextClientId = new AtomicInteger(1);
        this.signOutCount = new AtomicInteger(0);
        this.clientRecords = new ConcurrentHashMap(5, 0.75f, 1);
        this.lifecycleHelper = null;
        this.connectionlessKeys = new ArraySetCompat();
        this.keysToRemove = new ArraySetCompat();
        this.retryDelayMillis = 10000L;
        this.checkAvailability = true;
        this.pendingTelemetryData = null;
        this.telemetryBlocked = false;
        this.context = context;
        this.eventHandler = new BaseHandler(looper, this);
        this.availabilityChecker = availabilityChecker;
        this.versionChecker = new VersionChecker(availabilityChecker);
        // Watch devices turn availability checking off for the lifetime of this manager.
        if (DeviceFeatures.isWatch(context)) {
            this.checkAvailability = false;
        }
        Handler handler = this.eventHandler;
        // Foreground tracking is set up by message 6 on the handler thread, after the constructor
        // has returned.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Does nothing if no manager exists yet. Otherwise it bumps the counter and posts message 10
     * at the front of the queue, so records flagged for removal are torn down before any message
     * already waiting runs.
     */
    public static void reportSignOut() {
        Object object = LOCK;
        synchronized (object) {
            ApiClientManager manager = instance;
            if (manager != null) {
                manager.signOutCount.incrementAndGet();
                Handler handler = manager.eventHandler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
            return;
        }
    }

    /**
     * Returns the existing manager; Preconditions.checkNotNull throws if getInstance(Context) has
     * not created it yet.
     */
    public static ApiClientManager getInstance() {
        Object object = LOCK;
        synchronized (object) {
            Preconditions.checkNotNull(instance, "Must guarantee manager is non-null before using getInstance");
            return instance;
        }
    }

    /**
     * The first call builds the singleton from the application context, the shared handler
     * thread's looper and the shared availability checker. Later calls return it and ignore their
     * context.
     */
    @ResultIgnorabilityUnspecified
    public static ApiClientManager getInstance(Context context) {
        Object object = LOCK;
        synchronized (object) {
            if (instance == null) {
                HandlerThread handlerThread = ClientManager.getHandlerThread();
                Looper looper = handlerThread.getLooper();
                instance = new ApiClientManager(context.getApplicationContext(), looper, AvailabilityChecker.getInstance());
            }
            return instance;
        }
    }

    /**
     * Returns 1, 2, 3 and so on across calls; getAndIncrement keeps concurrent callers from
     * receiving the same id.
     */
    public final int newClientId() {
        return this.nextClientId.getAndIncrement();
    }

    /**
     * Posts message 2 and returns the aggregator's task, which handleMessage feeds with a result
     * per key.
     */
    public final Task checkApiAvailability(Iterable iterable) {
        AvailabilityAggregator availabilityAggregator = new AvailabilityAggregator(iterable);
        Message message = this.eventHandler.obtainMessage(2, availabilityAggregator);
        this.eventHandler.sendMessage(message);
        return availabilityAggregator.getTask();
    }

    /**
     * Posts message 14; the task resolves to false when no record exists for the client's key,
     * otherwise to the boolean from access$1800.
     */
    @ResultIgnorabilityUnspecified
    public final Task checkClient(ApiClient apiClient) {
        TaskHolder taskHolder = new TaskHolder(apiClient.getApiKey());
        Message message = this.eventHandler.obtainMessage(14, taskHolder);
        this.eventHandler.sendMessage(message);
        return taskHolder.getCompletionSource().getTask();
    }

    /**
     * Queues a task-based call under message 4, stamped with the current sign-out count. Telemetry
     * is attached to the caller's completion source before the message is posted, so the listener
     * exists before the call can complete.
     */
    public final void execute(ApiClient apiClient, int requestType, TaskApiCall taskApiCall, TaskCompletionSource taskCompletionSource, ExceptionFactory exceptionFactory) {
        this.attachTelemetry(taskCompletionSource, taskApiCall.getFeatureVersion(), apiClient);
        ApiCallRequest apiCallRequest = new ApiCallRequest(requestType, taskApiCall, taskCompletionSource, exceptionFactory);
        AtomicInteger atomicInteger = this.signOutCount;
        ClientRegistration clientRegistration = new ClientRegistration(apiCallRequest, atomicInteger.get(), apiClient);
        Message message = this.eventHandler.obtainMessage(4, clientRegistration);
        this.eventHandler.sendMessage(message);
    }

    /**
     * Same flow as the other execute, but under message 13, with the completion source created
     * here and its task returned.
     */
    public final Task execute(ApiClient apiClient, ApiCall.ApiCallResultCallback apiCallResultCallback, int featureVersion) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.attachTelemetry(taskCompletionSource, featureVersion, apiClient);
        ResultRequest resultRequest = new ResultRequest(apiCallResultCallback, taskCompletionSource);
        AtomicInteger atomicInteger = this.signOutCount;
        ClientRegistration clientRegistration = new ClientRegistration(resultRequest, atomicInteger.get(), apiClient);
        Message message = this.eventHandler.obtainMessage(13, clientRegistration);
        this.eventHandler.sendMessage(message);
        return taskCompletionSource.getTask();
    }

    /**
     * Queues a call under message 4 without attaching telemetry; no Task is returned.
     */
    public final void doBestEffort(ApiClient apiClient, int requestType, ApiMethods.ApiMethodImpl apiMethodImpl) {
        CallbackWrapper callbackWrapper = new CallbackWrapper(requestType, apiMethodImpl);
        AtomicInteger atomicInteger = this.signOutCount;
        ClientRegistration clientRegistration = new ClientRegistration(callbackWrapper, atomicInteger.get(), apiClient);
        Message message = this.eventHandler.obtainMessage(4, clientRegistration);
        this.eventHandler.sendMessage(message);
    }

    /**
     * Queues a listener registration under message 8 and returns the task of the completion source
     * held inside the request.
     */
    public final Task register(ApiClient apiClient, ListenerRegistrar listenerRegistrar, Unregistrar unregistrar, Runnable runnable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.attachTelemetry(taskCompletionSource, listenerRegistrar.getFeatureVersion(), apiClient);
        TaskRequest taskRequest = new TaskRequest(new RegistrationHolder(listenerRegistrar, unregistrar, runnable), taskCompletionSource);
        AtomicInteger atomicInteger = this.signOutCount;
        ClientRegistration clientRegistration = new ClientRegistration(taskRequest, atomicInteger.get(), apiClient);
        Message message = this.eventHandler.obtainMessage(8, clientRegistration);
        this.eventHandler.sendMessage(message);
        return taskCompletionSource.getTask();
    }

    /**
     * Skips telemetry for feature version 0 and when create returns null. Otherwise the completion
     * listener runs through eventHandler::post, so it executes on the handler thread.
     */
    private final void attachTelemetry(TaskCompletionSource taskCompletionSource, int featureVersion, ApiClient apiClient) {
        if (featureVersion == 0) {
            return;
        }
        TelemetryResultCallback telemetryResultCallback = TelemetryResultCallback.create(this, featureVersion, apiClient.getApiKey());
        if (telemetryResultCallback != null) {
            taskCompletionSource.getTask().addOnCompleteListener(this.eventHandler::post, telemetryResultCallback);
        }
    }

    /**
     * Looks up the record for the client's key, or creates and stores it, then connects it. If
     * that record already has a sign-out pending, its key goes into keysToRemove for message 10.
     * Called only from handleMessage, where map writes happen one message at a time.
     */
    @ResultIgnorabilityUnspecified
    private final ApiClientRecord getClientRecord(ApiClient apiClient) {
        Map map = this.clientRecords;
        ApiKey apiKey = apiClient.getApiKey();
        ApiClientRecord record = (ApiClientRecord) map.get(apiKey);
        if (record == null) {
            record = new ApiClientRecord(this, apiClient);
            this.clientRecords.put(apiKey, record);
        }
        if (record.isSignOutPending()) {
            this.keysToRemove.add(apiKey);
        }
        record.connect();
        return record;
    }

    /**
     * Plain lookup that never creates a record; returns null for an unknown key.
     */
    final ApiClientRecord getClientRecord(ApiKey apiKey) {
        return (ApiClientRecord) this.clientRecords.get(apiKey);
    }

    /**
     * Message 18 either logs the invocation at once (delay 0) or adds it to a batch.
     */
    final void sendTelemetry(MethodInvocation methodInvocation, int version, long delayMillis, int maxBatchSize) {
        PendingTelemetry pendingTelemetry = new PendingTelemetry(methodInvocation, version, delayMillis, maxBatchSize);
        Message message = this.eventHandler.obtainMessage(18, pendingTelemetry);
        this.eventHandler.sendMessage(message);
    }

    /**
     * Delegates to the availability checker with the stored context; true means the checker
     * handled the error itself.
     */
    @ResultIgnorabilityUnspecified
    final boolean tryHandleError(ConnectionResult connectionResult, int clientId) {
        return this.availabilityChecker.handleError(this.context, connectionResult, clientId);
    }

    /**
     * Posts message 5 only when the checker did not handle the error, with the client id in arg1
     * so the handler can find the record whose queued calls must fail.
     */
    public final void reportFailure(ConnectionResult connectionResult, int clientId) {
        boolean handled = this.tryHandleError(connectionResult, clientId);
        if (handled) {
            return;
        }
        Handler handler = this.eventHandler;
        Message message = handler.obtainMessage(5, clientId, 0, connectionResult);
        this.eventHandler.sendMessage(message);
    }

    /**
     * Posts message 7, which creates the record for this client if needed and connects it.
     */
    public final void ensureClient(ApiClient apiClient) {
        Handler handler = this.eventHandler;
        handler.sendMessage(handler.obtainMessage(7, apiClient));
    }

    /**
     * Posts message 3, which clears every record's stored connection failure and reconnects it.
     */
    public final void sendCleanup() {
        Handler handler = this.eventHandler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    /**
     * Under LOCK, a different helper replaces the old one and drops its keys, while the same
     * helper only adds keys. Example: helper A with {x} then helper B with {y} leaves {y}; A with
     * {x} then A again with {z} leaves {x, z}.
     */
    public final void attachLifecycleHelper(ConnectionlessLifecycleHelper connectionlessLifecycleHelper) {
        Object object = LOCK;
        synchronized (object) {
            if (this.lifecycleHelper != connectionlessLifecycleHelper) {
                this.lifecycleHelper = connectionlessLifecycleHelper;
                Set set = this.connectionlessKeys;
                set.clear();
            }
            Set set = this.connectionlessKeys;
            Set set2 = connectionlessLifecycleHelper.getApiKeys();
            set.addAll(set2);
            return;
        }
    }

    /**
     * Only the currently attached helper can detach; any other helper leaves the state untouched.
     */
    final void detachLifecycleHelper(ConnectionlessLifecycleHelper connectionlessLifecycleHelper) {
        Object object = LOCK;
        synchronized (object) {
            if (this.lifecycleHelper == connectionlessLifecycleHelper) {
                this.lifecycleHelper = null;
                Set set = this.connectionlessKeys;
                set.clear();
            }
            return;
        }
    }

    /**
     * Returns false when blocked, or when a root config exists and its flag reads false, or when
     * checkVersion returns anything other than -1 or 0. A missing config does not block logging.
     */
    final boolean shouldLogTelemetry() {
        RootTelemetryConfiguration rootTelemetryConfiguration;
        boolean blocked = this.telemetryBlocked;
        if (blocked) {
            return false;
        }
        TelemetryConfigs telemetryConfigs = TelemetryConfigs.getInstance();
        // -1 when there is no config, 1 when the flag is set, 0 otherwise; only 0 stops logging at
        // this step.
        int enabledState = (rootTelemetryConfiguration = telemetryConfigs.getConfig()) == null ? -1 : (rootTelemetryConfiguration.MediaBrowserCompatCustomActionResultReceiver() ? 1 : 0);
        if (enabledState == 0) {
            return false;
        }
        int versionResult = this.versionChecker.checkVersion(this.context, 203400000);
        if (versionResult != -1 && versionResult != 0) {
            return false;
        }
        return true;
    }

    /**
     * Runs on the handler thread and dispatches on message.what; returning false for an unknown id
     * lets the Handler fall back to its own handleMessage.
     */
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        // Set only by message 5, to the record matching the failed client id.
        ApiClientRecord foundRecord = null;
        switch (what) {
            case 1: {
                // Message 1 carries a Boolean: true gives 10 s and false gives 5 min. Pending
                // timeouts are dropped and one per known key is rescheduled, so the new delay
                // applies to every record at once.
                this.retryDelayMillis = ((Boolean) message.obj).booleanValue() ? 10000L : 300000L;
                this.eventHandler.removeMessages(12);
                for (ApiKey apiKey : (Set<ApiKey>) this.clientRecords.keySet()) {
                    Handler handler = this.eventHandler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), this.retryDelayMillis);
                }
                break;
            }
            case 2: {
                // Each key is answered from its record's current state: connected reports success
                // with the endpoint, and a stored failure reports that failure. Otherwise the
                // aggregator is left waiting on the record, which is told to connect.
                AvailabilityAggregator availabilityAggregator = (AvailabilityAggregator) message.obj;
                for (ApiKey apiKey : (Set<ApiKey>) availabilityAggregator.getApiKeys()) {
                    ApiClientRecord record = (ApiClientRecord) this.clientRecords.get(apiKey);
                    if (record == null) {
                        // A key with no record is reported as a ConnectionResult with code 13.
                        availabilityAggregator.reportResult(apiKey, new ConnectionResult(13), null);
                        break;
                    }
                    if (record.isConnected()) {
                        availabilityAggregator.reportResult(apiKey, ConnectionResult.RESULT_SUCCESS,
                                record.getConnectedClient().getEndpoint());
                        continue;
                    }
                    ConnectionResult connectionFailure = record.getConnectionFailure();
                    if (connectionFailure != null) {
                        availabilityAggregator.reportResult(apiKey, connectionFailure, null);
                        continue;
                    }
                    record.addAvailabilityRequest(availabilityAggregator);
                    record.connect();
                }
                break;
            }
            case 3: {
                // Message 3: every record forgets its stored failure and then reconnects.
                for (ApiClientRecord record : (Collection<ApiClientRecord>) this.clientRecords.values()) {
                    record.clearConnectionFailure();
                    record.connect();
                }
                break;
            }
            case 4:
            case 8:
            case 13: {
                // Messages 4, 8 and 13 share one path: find or create the record, then either
                // queue the request or fail it on the sign-out check.
                ClientRegistration clientRegistration = (ClientRegistration) message.obj;
                ApiClientRecord record = (ApiClientRecord) this.clientRecords.get(clientRegistration.client.getApiKey());
                if (record == null) {
                    // getClientRecord also connects the new record and may flag its key in
                    // keysToRemove.
                    record = this.getClientRecord(clientRegistration.client);
                }
                // Calls queued before a sign-out fail instead of running on the signed-out client
                if (record.isSignOutPending() && this.signOutCount.get() != clientRegistration.requestId) {
                    clientRegistration.request.setFailedResult(SIGN_OUT_STATUS);
                    record.disconnect();
                    break;
                }
                record.enqueue(clientRegistration.request);
                break;
            }
            case 5: {
                // Message 5 scans the records in turn and takes the first whose instance id equals
                // arg1.
                int clientId = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult) message.obj;
                for (ApiClientRecord record : (Collection<ApiClientRecord>) this.clientRecords.values()) {
                    if (record.getInstanceId() == clientId) {
                        foundRecord = record;
                        break;
                    }
                }
                if (foundRecord != null) {
                    // On error code 13, queued calls fail with status 17 and a message naming
                    // the canceled resolution. Every other failure gets the "not available on this
                    // device" status.
                    if (connectionResult.write() == 13) {
                        String errorString = this.availabilityChecker.getErrorString(connectionResult.write());
                        String errorMessage = connectionResult.read();
                        ApiClientRecord.access$2100(foundRecord,
                                new Status(17,
                                "Error resolution was canceled by the user, original error message: " + errorString + ": "
                                + errorMessage));
                        break;
                    }
                    ApiClientRecord.access$2100(foundRecord,
                            buildUnavailableStatus(ApiClientRecord.getApiKey(foundRecord), connectionResult));
                    break;
                }
                // Without a matching record the calls cannot be failed, so the case is logged
                // through Log.wtf with a new exception to capture a stack trace.
                Log.wtf("GoogleApiManager",
                        "Could not find API instance " + clientId + " while trying to fail enqueued calls.",
                        new Exception());
                break;
            }
            case 6: {
                // Message 6, posted once by the constructor. Foreground tracking is set up only
                // for an Application context, and the delay starts at 5 min when
                // isInForeground(true) reports false.
                if (this.context.getApplicationContext() instanceof Application) {
                    ForegroundTracker.init((Application) this.context.getApplicationContext());
                    ForegroundTracker.getInstance().addListener(new BooleanListener(this));
                    if (!ForegroundTracker.getInstance().isInForeground(true)) {
                        this.retryDelayMillis = 300000L;
                    }
                }
                break;
            }
            case 7: {
                // Message 7 discards the result; only the create-and-connect effect matters.
                this.getClientRecord((ApiClient) message.obj);
                break;
            }
            case 9: {
                // Messages 9, 11 and 12 carry a key and are ignored once that record has been
                // removed.
                if (this.clientRecords.containsKey(message.obj)) {
                    ((ApiClientRecord) this.clientRecords.get(message.obj)).handleResumeRequest();
                }
                break;
            }
            case 10: {
                // Message 10 removes and disconnects each flagged record, and clears the set only
                // after the loop has finished iterating it.
                for (ApiKey apiKey : (Set<ApiKey>) this.keysToRemove) {
                    ApiClientRecord record = (ApiClientRecord) this.clientRecords.remove(apiKey);
                    if (record != null) {
                        record.disconnect();
                    }
                }
                this.keysToRemove.clear();
                break;
            }
            case 11: {
                if (this.clientRecords.containsKey(message.obj)) {
                    ((ApiClientRecord) this.clientRecords.get(message.obj)).handlePauseRequest();
                }
                break;
            }
            case 12: {
                if (this.clientRecords.containsKey(message.obj)) {
                    ((ApiClientRecord) this.clientRecords.get(message.obj)).handleTimeout();
                }
                break;
            }
            case 14: {
                // Message 14 answers false for an unknown key instead of creating a record.
                TaskHolder taskHolder = (TaskHolder) message.obj;
                ApiKey apiKey = taskHolder.getKey();
                if (!this.clientRecords.containsKey(apiKey)) {
                    taskHolder.getCompletionSource().setResult(Boolean.valueOf(false));
                    break;
                }
                boolean result = ApiClientRecord.access$1800((ApiClientRecord) this.clientRecords.get(apiKey), false);
                taskHolder.getCompletionSource().setResult(Boolean.valueOf(result));
                break;
            }
            case 15: {
                // Messages 15 and 16 pass a keyed request to its record only while that record
                // still exists.
                KeyedRequest keyedRequest = (KeyedRequest) message.obj;
                if (this.clientRecords.containsKey(KeyedRequest.getApiKey(keyedRequest))) {
                    ApiClientRecord.access$1200((ApiClientRecord) this.clientRecords.get(KeyedRequest.getApiKey(keyedRequest)),
                            keyedRequest);
                }
                break;
            }
            case 16: {
                KeyedRequest keyedRequest = (KeyedRequest) message.obj;
                if (this.clientRecords.containsKey(KeyedRequest.getApiKey(keyedRequest))) {
                    ApiClientRecord.access$1000((ApiClientRecord) this.clientRecords.get(KeyedRequest.getApiKey(keyedRequest)),
                            keyedRequest);
                }
                break;
            }
            case 17: {
                // Message 17 fires when an open batch's delay expires.
                this.flushTelemetry();
                break;
            }
            case 18: {
                // Message 18 with delay 0 logs a one-item TelemetryData at once. Otherwise an open
                // batch of the same version with fewer than maxBatchSize items takes the
                // invocation, and any other open batch is flushed now with its message 17 removed.
                // Example: with maxBatchSize 3 and an open batch of 3, the batch is flushed and a
                // new one starts holding only this invocation.
                PendingTelemetry pendingTelemetry = (PendingTelemetry) message.obj;
                if (pendingTelemetry.delayMillis == 0L) {
                    int version = pendingTelemetry.version;
                    MethodInvocation[] invocations = {pendingTelemetry.invocation};
                    TelemetryData telemetryData = new TelemetryData(version, Arrays.asList(invocations));
                    this.getTelemetryLogger().log(telemetryData);
                    break;
                }
                TelemetryData telemetryData = this.pendingTelemetryData;
                if (telemetryData != null) {
                    List invocations = telemetryData.IconCompatParcelizer();
                    if (telemetryData.write() == pendingTelemetry.version
                            && (invocations == null || invocations.size() < pendingTelemetry.maxBatchSize)) {
                        this.pendingTelemetryData.IconCompatParcelizer(pendingTelemetry.invocation);
                    } else {
                        this.eventHandler.removeMessages(17);
                        this.flushTelemetry();
                    }
                }
                // Reached when no batch was open or one was just flushed. The new batch schedules
                // its own flush after this invocation's delay, and later additions to it do not
                // push that flush back.
                if (this.pendingTelemetryData == null) {
                    ArrayList invocations = new ArrayList<>();
                    invocations.add(pendingTelemetry.invocation);
                    this.pendingTelemetryData = new TelemetryData(pendingTelemetry.version, invocations);
                    Handler handler = this.eventHandler;
                    handler.sendMessageDelayed(handler.obtainMessage(17), pendingTelemetry.delayMillis);
                }
                break;
            }
            case 19: {
                // Message 19 lifts the block that setTelemetryBlocked puts on shouldLogTelemetry.
                this.telemetryBlocked = false;
                break;
            }
            default: {
                LogInstrumentation.w("GoogleApiManager", "Unknown message id: " + message.what);
                return false;
            }
        }
        return true;
    }

    /**
     * Built from the stored context on the first log and reused afterwards.
     */
    private final TelemetryLogger getTelemetryLogger() {
        if (this.telemetryLogger == null) {
            this.telemetryLogger = TelemetryLoggerFactory.create(this.context);
        }
        return this.telemetryLogger;
    }

    /**
     * Logs the open batch when the value from write() is above 0 or shouldLogTelemetry agrees. It
     * discards the batch either way, so the next message 18 opens a new one.
     */
    private final void flushTelemetry() {
        TelemetryData telemetryData = this.pendingTelemetryData;
        if (telemetryData == null) return;
        if (telemetryData.write() > 0 || this.shouldLogTelemetry()) {
            this.getTelemetryLogger().log(telemetryData);
        }
        this.pendingTelemetryData = null;
    }

    /**
     * Keeps the original ConnectionResult in the status and names the API in its message; message
     * 5 uses it for every failure code except 13.
     */
    private static Status buildUnavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        String name = apiKey.getName();
        String resultText = String.valueOf(connectionResult);
        return new Status(connectionResult, "API: " + name + " is not available on this device. Connection failed with: " + resultText);
    }

    static void setTelemetryBlocked(ApiClientManager apiClientManager, boolean blocked) {
        apiClientManager.telemetryBlocked = true;
    }

    /**
     * The accessors below give other classes in the package the live private fields, not copies.
     */
    static Set getConnectionlessKeys(ApiClientManager apiClientManager) {
        return apiClientManager.connectionlessKeys;
    }

    static Map getClientRecords(ApiClientManager apiClientManager) {
        return apiClientManager.clientRecords;
    }

    /**
     * The same lock that getInstance, reportSignOut and the lifecycle helper methods hold.
     */
    static Object getLock() {
        return LOCK;
    }

    static VersionChecker getVersionChecker(ApiClientManager apiClientManager) {
        return apiClientManager.versionChecker;
    }

    static ConnectionlessLifecycleHelper getLifecycleHelper(ApiClientManager apiClientManager) {
        return apiClientManager.lifecycleHelper;
    }

    static Status getUnavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        return buildUnavailableStatus(apiKey, connectionResult);
    }

    static Status getSignedInRequiredStatus() {
        return SIGNED_IN_REQUIRED_STATUS;
    }

    static AvailabilityChecker getAvailabilityChecker(ApiClientManager apiClientManager) {
        return apiClientManager.availabilityChecker;
    }

    /**
     * The handler that runs handleMessage, so work posted to it is ordered with the manager's own
     * messages.
     */
    static Handler getHandler(ApiClientManager apiClientManager) {
        return apiClientManager.eventHandler;
    }

    static Context getContext(ApiClientManager apiClientManager) {
        return apiClientManager.context;
    }

    static long getRetryDelayMillis(ApiClientManager apiClientManager) {
        return apiClientManager.retryDelayMillis;
    }

    static boolean isCheckAvailability(ApiClientManager apiClientManager) {
        return apiClientManager.checkAvailability;
    }

    static {
        // The statuses and LOCK are created when the class loads, before any getInstance call can
        // synchronize on LOCK.
        SIGN_OUT_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
        SIGNED_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.");
        LOCK = new Object();
    }
}
