/*
 * Defines an abstract client that connects to a set of APIs, plus a process-wide weak registry of
 * live clients that dumpAll prints one by one. The nested Builder collects the context, looper,
 * account, scopes, per-API options and listeners, and build() turns them into one client per added
 * API. build() then checks the sign-in rules across those clients, wraps them in a
 * GoogleApiClientImpl and adds it to the registry. If auto-manage was enabled, build() also hands
 * the new client to AutoManageHelper. The concrete methods on the base class all throw
 * UnsupportedOperationException, so only subclasses that override them support them.
 */
package app.ui;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.Preconditions;
import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.api.Result;

@Deprecated
public abstract class ApiClient {
    public static final String DEFAULT_ACCOUNT = "<<default account>>";

    public static final int SIGN_IN_MODE_OPTIONAL = 2;
    public static final int SIGN_IN_MODE_REQUIRED = 1;

    /**
     * Backed by a WeakHashMap, so a client that nothing else references drops out without being
     * removed. The set is not thread-safe on its own, so code that reads or changes it
     * synchronizes on the set itself.
     */
    private static final Set ALL_CLIENTS = Collections.newSetFromMap(new WeakHashMap());

    /**
     * Each client gets a header line of the prefix plus "GoogleApiClient#" and a counter, then
     * dumps itself with the prefix indented by two spaces. For example, prefix "x" gives
     * "xGoogleApiClient#0", and that client's own lines start with "x  ". The order follows the
     * hash set's iteration, not creation order.
     */
    public static void dumpAll(String prefix, FileDescriptor fileDescriptor,
                               PrintWriter printWriter, String[] strs) {
        Set seta = ALL_CLIENTS;
        synchronized (seta) {
            String concat = prefix + "  ";
            int i = 0;
            for(ApiClient client : (Set<ApiClient>)seta) {
                printWriter.append(prefix).append("GoogleApiClient#").println(i);
                client.dump(concat, fileDescriptor, printWriter, strs);
                i++;
            }
        }
    }

    /**
     * Package-level access to the registry; build() adds new clients through it while holding the
     * same lock that dumpAll uses.
     */
    static Set getClientSet() {
        return ALL_CLIENTS;
    }

    /**
     * Returns the shared set itself, not a copy. The lock covers only the return, so it does not
     * guard any iteration the caller does later.
     */
    public static Set<ApiClient> getAllClients() {
        Set<ApiClient> seta = ALL_CLIENTS;
        synchronized (seta) {
            return seta;
        }
    }

    public abstract PendingResult<Status> clearDefaultAccount();

    @ResultIgnorabilityUnspecified
    public abstract ConnectionResult blockingConnect(long timeout, TimeUnit unit);

    public abstract void connect();

    public abstract void disconnect();

    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public abstract ConnectionResult getConnectionResult(Api<?> api);

    public abstract void reconnect();

    public abstract void registerConnectionCallbacks(ConnectionCallbacks connectionCallbacks);

    public abstract void registerConnectionFailedListener(ConnectionFailedListener connectionFailedListener);

    public abstract void stopAutoManage(FragmentActivity fragmentActivity);

    @ResultIgnorabilityUnspecified
    public abstract ConnectionResult validate();

    public abstract void unregisterConnectionCallbacks(ConnectionCallbacks connectionCallbacks);


    public abstract void unregisterConnectionFailedListener(ConnectionFailedListener connectionFailedListener);

    public abstract boolean hasConnectionFailedListener(ConnectionFailedListener connectionFailedListener);

    public abstract boolean isConnected();

    public abstract boolean isConnectionCallbacksRegistered(ConnectionCallbacks connectionCallbacks);

    public abstract boolean isConnecting();

    public abstract boolean isApiRegistered(Api<?> api);

    /**
     * Subclasses override this and the following concrete methods when they support them;
     * otherwise each call throws.
     */
    public void registerTransform(TransformedResultImpl transformedResult) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    public <A extends Api.AnyClient, R extends Result, T extends ApiMethods.ApiMethodImpl<R, A>> T enqueue(T t) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    public <A extends Api.AnyClient, T extends ApiMethods.ApiMethodImpl<? extends Result, A>> T doWrite(T t) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    public <A extends Api.AnyClient, R extends Result, T extends ApiMethods.ApiMethodImpl<R, A>> T doRead(T t) {
        throw new UnsupportedOperationException();
    }

    public void connect(int cause) {
        throw new UnsupportedOperationException();
    }

    public void detachTransform(TransformedResultImpl transformedResult) {
        throw new UnsupportedOperationException();
    }

    public boolean maybeSignIn(ReadyListener listener) {
        throw new UnsupportedOperationException();
    }

    public void release() {
        throw new UnsupportedOperationException();
    }

    public <L> ApiCall<L> registerListener(L l) {
        throw new UnsupportedOperationException();
    }

    public <C extends Api.ApiClient> C getClient(Api.ClientKey<C> clientKey) {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public boolean hasApi(Api<?> api) {
        throw new UnsupportedOperationException();
    }

    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public interface ConnectionFailedListener extends ConnectionFailureCallback {
    }

    
    @Deprecated
    public interface ConnectionCallbacks extends ConnectionCallbacks3 {
        int CAUSE_FIRST = 1;
        int CAUSE_SECOND = 2;
    }

    @Deprecated
    public static final class Builder {
        /**
         * Supplies the default looper, package name and class name in the constructor, and is
         * passed to every client built.
         */
        private final Context context;
        private ActivityWrapper autoManageActivity;
        private Looper looper;
        /**
         * Holds both the scopes implied by APIs added with addApiWithOptions or
         * addApiWithoutOptions and any scope added with addScope. build() compares it with
         * impliedScopes to detect explicit scopes.
         */
        private final Set scopes = new HashSet();
        private Account account;
        private int gravity;
        private View view;
        private String packageName;
        private String className;
        /**
         * Gets only implied scopes, so it equals scopes until addScope adds something extra.
         */
        private final Set impliedScopes = new HashSet();
        /**
         * Per-API scope sets written by putScopes and passed into ClientSettings; a later call for
         * the same API replaces the earlier entry.
         */
        private final java.util.Map apiScopes = new ArrayMap2();
        /**
         * Its keys are the APIs that were added, and build() iterates them. The value is the API's
         * options, or null for APIs added without options.
         */
        private final java.util.Map apiOptions = new ArrayMap2();
        /**
         * -1 means auto-manage is off; build() registers with AutoManageHelper only when this is 0
         * or more.
         */
        private int clientId = -1;
        private Api.AbstractClientBuilder defaultBuilder = SignInConstants2.CLIENT_BUILDER;
        private final ArrayList connectionCallbacks = new ArrayList();
        private final ArrayList connectionFailedListeners = new ArrayList();
        private GoogleApiAvailability availabilityChecker = GoogleApiAvailability.getInstance();

        private ConnectionFailedListener onConnectionFailedListener;

        /**
         * The looper defaults to the context's main looper until setHandler replaces it. The class
         * name is that of the concrete context, for example the activity class.
         */
        public Builder(Context context) {
            this.context = context;
            this.looper = context.getMainLooper();
            this.packageName = context.getPackageName();
            this.className = context.getClass().getName();
        }

        /**
         * Both listeners are checked for null. The connected listener is added before the failed
         * listener is checked.
         */
        public Builder(Context context, ConnectionCallbacks connectedListener, ConnectionFailedListener connectionFailedListener) {
            this(context);
            Preconditions.checkNotNull(connectedListener, "Must provide a connected listener");
            this.connectionCallbacks.add(connectedListener);
            Preconditions.checkNotNull(connectionFailedListener, "Must provide a connection failed listener");
            this.connectionFailedListeners.add(connectionFailedListener);
        }

        /**
         * Uses the sign-in API's stored options when that API was added, and DEFAULT otherwise. If
         * that API was added with a null value, containsKey is still true, so null is passed on.
         */
        public final ClientSettings buildClientSettings() {
            SignInSettings signInOptions = SignInSettings.DEFAULT;
            if (this.apiOptions.containsKey(SignInConstants2.API)) {
               signInOptions = (SignInSettings) this.apiOptions.get(SignInConstants2.API);
            }
            return new ClientSettings(this.account, this.scopes, this.apiScopes, this.gravity, this.view, this.packageName, this.className, signInOptions, false);
        }


        /**
         * A null name clears any earlier account; any other name becomes an account of type
         * "com.google".
         */
        public final Builder setAccountName(String name) {
            Account account;
            if (name == null) {
                account = null;
            } else {
                account = new Account(name, "com.google");
            }
            this.account = account;
            return this;
        }

        /**
         * Starts from the client builder's implied scopes for these options and adds the extra
         * scopes. For example, implied {A} plus extra B stores {A, B} for the API. It writes only
         * apiScopes, so scopes and impliedScopes are left alone and the equality check in build()
         * is not affected.
         */
        private final void putScopes(Api<?> api, Api.ApiOptions options, Scope... scopes) {
            Api.ScopeBuilder b =
                    Preconditions.checkNotNull(api.getBaseClientBuilder(), "Base client builder must not be null");
            Set impliedScopes = new HashSet(b.getImpliedScopes(options));
            for (Scope scope : scopes) {
                impliedScopes.add(scope);
            }
            this.apiScopes.put(api, new ImmutableScopes(impliedScopes));
        }

        /**
         * Implied scopes go into both scopes and impliedScopes, which keeps them equal. Adding the
         * same API again replaces its options, but the scope sets only grow.
         */
        public final <O extends Api.ApiOptions.HasOptions> Builder addApiWithOptions(Api<O> api, O options) {
            Preconditions.checkNotNull(api, "Api must not be null");
            Preconditions.checkNotNull(options, "Null options are not permitted for this Api");
            this.apiOptions.put(api, options);
            List<Scope> impliedScopes = Preconditions.checkNotNull(api.getBaseClientBuilder(), "Base client builder must not be null").getImpliedScopes(options);
            this.impliedScopes.addAll(impliedScopes);
            this.scopes.addAll(impliedScopes);
            return this;
        }

        public final <O extends Api.ApiOptions.HasOptions> Builder addApiWithScopes(Api<O> api, O options, Scope... scopes) {
            Preconditions.checkNotNull(api, "Api must not be null");
            Preconditions.checkNotNull(options, "Null options are not permitted for this Api");
            this.apiOptions.put(api, options);
            putScopes(api, (Api.ApiOptions) options, scopes);
            return this;
        }

        /**
         * The API is stored with a null value so build() still sees and builds it. Implied scopes
         * are looked up with null options.
         */
        public final Builder addApiWithoutOptions(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            Preconditions.checkNotNull(api, "Api must not be null");
            this.apiOptions.put(api, null);
            List<Scope> impliedScopes = Preconditions.checkNotNull(api.getBaseClientBuilder(), "Base client builder must not be null").getImpliedScopes(null);
            this.impliedScopes.addAll(impliedScopes);
            this.scopes.addAll(impliedScopes);
            return this;
        }

        /**
         * Same as the options variant, but stores null as the options and passes null to
         * putScopes.
         */
        public final <T extends Api.ApiOptions.NotRequiredOptions> Builder addApiWithScopes(Api<? extends Api.ApiOptions.NotRequiredOptions> api, Scope... scopes) {
            Preconditions.checkNotNull(api, "Api must not be null");
            this.apiOptions.put(api, null);
            putScopes(api, null, scopes);
            return this;
        }

        public final Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            Preconditions.checkNotNull(listener, "Listener must not be null");
            this.connectionCallbacks.add(listener);
            return this;
        }

        public final Builder addConnectionFailedListener(ConnectionFailedListener listener) {
            Preconditions.checkNotNull(listener, "Listener must not be null");
            this.connectionFailedListeners.add(listener);
            return this;
        }

        public final Builder addScope(Scope scope) {
            Preconditions.checkNotNull(scope, "Scope must not be null");
            this.scopes.add(scope);
            return this;
        }

        /**
         * A negative id fails checkArgument, after the wrapper has been created. A valid id makes
         * build() register the client with AutoManageHelper under that id, together with this
         * listener.
         */
        public final  Builder enableAutoManage(FragmentActivity fragmentActivity, int i, ConnectionFailedListener connectionFailedListener) {
            ActivityWrapper wrapper = new ActivityWrapper(fragmentActivity);
            Preconditions.checkArgument(i >= 0, "clientId must be non-negative");
            this.clientId = i;
            this.onConnectionFailedListener = connectionFailedListener;
            this.autoManageActivity = wrapper;
            return this;
        }

        /**
         * Uses client id 0.
         */
        public final Builder enableAutoManage(FragmentActivity fragmentActivity, ConnectionFailedListener connectionFailedListener) {
            enableAutoManage(fragmentActivity, 0, connectionFailedListener);
            return this;
        }


        /**
         * Only the handler's looper is kept; it replaces the main looper given to each client and
         * to GoogleApiClientImpl.
         */
        public final Builder setHandler(Handler handler) {
            Preconditions.checkNotNull(handler, "Handler must not be null");
            this.looper = handler.getLooper();
            return this;
        }

        /**
         * Stored for ClientSettings; the value is passed through unchanged.
         */
        public final Builder setGravity(int gravityForPopups) {
            this.gravity = gravityForPopups;
            return this;
        }

        public final Builder setView(View view) {
            Preconditions.checkNotNull(view, "View must not be null");
            this.view = view;
            return this;
        }

        /**
         * Sets the placeholder DEFAULT_ACCOUNT name, so an account object is always set after this
         * call.
         */
        public final Builder setAccountName() {
            setAccountName(DEFAULT_ACCOUNT);
            return this;
        }

        @ResultIgnorabilityUnspecified
        public final ApiClient build() {
            // At least one API must have been added through one of the addApi methods, or
            // checkArgument throws.
            Preconditions.checkArgument(!this.apiOptions.isEmpty(), "must call addApi() to add at least one API");
            ClientSettings buildClientSettings = buildClientSettings();
            // Used only to decide each API's hasScopes flag: true when the settings hold an entry
            // for that API.
            Map clientSettingsMap = buildClientSettings.getApiSettings();
            Map scopedByApi = new ArrayMap2();
            Map clientsByKey = new ArrayMap2();
            ArrayList callbackRelays = new ArrayList();
            boolean hasPriorityOneOptions = false;
            // The one API whose client provides sign-in, if any
            Api api = null;
            for (Api existingKey : (Set<Api>) this.apiOptions.keySet()) {
                Object existingValue = this.apiOptions.get(existingKey);
                boolean hasScopes;
                if (clientSettingsMap.get(existingKey) != null) {
                    hasScopes = true;
                } else {
                    hasScopes = false;
                }
                scopedByApi.put(existingKey, hasScopes);
                // One relay per API serves as both its connection and failure callback. Each relay
                // is also kept in callbackRelays for the client.
                ConnectionCallbackRelay connectionCallbackRelay = new ConnectionCallbackRelay(existingKey, hasScopes);
                callbackRelays.add(connectionCallbackRelay);
                // A null client builder fails checkNotNull before any client is built for that
                // API.
                Api.AbstractClientBuilder clientBuilder = Preconditions.checkNotNull(existingKey.getClientBuilder());
                Api.ApiClient apiClient = (Api.ApiClient) clientBuilder.buildClient(this.context, this.looper, buildClientSettings, existingValue, connectionCallbackRelay, connectionCallbackRelay);
                // Clients are keyed by client key, so two APIs that share a key leave only the
                // client built last.
                clientsByKey.put(existingKey.getClientKey(), apiClient);
                // Each priority-1 API overwrites hasPriorityOneOptions, so only the last one in iteration order
                // decides it.
                if (clientBuilder.getPriority() == 1) {
                    hasPriorityOneOptions = existingValue != null;
                }
                // Only one added API may provide sign-in. If APIs A and then B both do, the second
                // one throws "B cannot be used with A".
                if (apiClient.providesSignIn()) {
                    if (api != null) {
                        String addedApiName = existingKey.getName();
                        String signInApiName = api.getName();
                        throw new IllegalStateException(addedApiName + " cannot be used with " + signInApiName);
                    }
                    api = existingKey;
                }
            }

            // When a sign-in API is present, options for a priority-1 API, an account or extra
            // scopes must be set through that API's own options, not on this builder.
            if (api != null) {
                if (hasPriorityOneOptions) {
                    String name = api.getName();
                    throw new IllegalStateException("With using " + name + ", GamesOptions can only be specified within GoogleSignInOptions.Builder");
                }
                Preconditions.checkState(this.account == null, "Must not set an account in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead", api.getName());
                // Example: addApiWithoutOptions implies {s1}, so both sets are {s1}. A later
                // addScope(s2) makes scopes {s1, s2}, which no longer equals {s1}, so checkState
                // throws.
                Preconditions.checkState(this.scopes.equals(this.impliedScopes), "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", api.getName());
            }

            // Computed from every built client, after the sign-in checks above have passed.
            int signInMode = GoogleApiClientImpl.getSignInMode(clientsByKey.values(), true);

            // Each client gets its own new lock. The relays created in the loop go in alongside
            // the listeners and the clients keyed by client key.
            GoogleApiClientImpl client = new GoogleApiClientImpl(this.context, new ReentrantLock(), this.looper, buildClientSettings, this.availabilityChecker, this.defaultBuilder, scopedByApi, this.connectionCallbacks, this.connectionFailedListeners, clientsByKey, this.clientId, signInMode, callbackRelays);
            // Added under the registry's lock, the same lock that dumpAll holds while iterating.
            synchronized (ApiClient.getClientSet()) {
                ApiClient.getClientSet().add(client);
            }
            if (this.clientId >= 0) {
                AutoManageHelper.getInstance(this.autoManageActivity).addClient(this.clientId, client, this.onConnectionFailedListener);
            }
            return client;
        }

        /**
         * Always throws; the argument is ignored.
         */
        public final Builder setGravity(Builder unused) {
            throw new UnsupportedOperationException();
        }
    }
}
