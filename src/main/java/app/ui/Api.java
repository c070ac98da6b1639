package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * An API the ApiClient can connect to: its name, the builder that makes its client and the key
 * the built client is stored under.
 */
public final class Api<O extends Api.ApiOptions> {
    private final AbstractClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;
    private final String name;

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        Preconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public final String getName() {
        return name;
    }

    public final AbstractClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public final AbstractClientBuilder<?, O> getBuilder() {
        return clientBuilder;
    }

    public final ScopeBuilder<?, O> getBaseClientBuilder() {
        return clientBuilder;
    }

    public final ClientKey<?> getClientKey() {
        return clientKey;
    }

    /** Options an API takes when it is added to a client. */
    public interface ApiOptions extends com.google.android.gms.common.api.Api.ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions() {
        };

        interface HasOptions extends ApiOptions {
        }

        interface NotRequiredOptions extends ApiOptions {
        }

        interface Optional extends HasOptions, NotRequiredOptions {
        }

        interface NoOptions extends NotRequiredOptions {
        }
    }

    /** Options of the APIs that take none. */
    public static final class Options {
        private Options() {
        }

        public interface ApiOptions extends Api.ApiOptions.NotRequiredOptions {
        }
    }

    /** Options of the APIs that take none. */
    public static final class ApiOptionsHolder {
        private ApiOptionsHolder() {
        }

        public interface ApiOptions extends Api.ApiOptions.NotRequiredOptions {
        }
    }

    /** Any client an API call can run on. */
    public interface AnyClient {
    }

    /** A client that connects to its service. */
    public interface Client extends AnyClient {
        void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

        void disconnect();

        void disconnect(String reason);

        void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

        Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        String getLastDisconnectMessage();

        int getMinApkVersion();

        Feature[] getRequiredFeatures();

        Set<Scope> getScopesForConnectionlessNonSignIn();

        IBinder getServiceBrokerBinder();

        Intent getSignInIntent();

        boolean isConnected();

        boolean isConnecting();

        boolean providesSignIn();

        boolean requiresAccount();

        boolean requiresGooglePlayServices();

        boolean requiresSignIn();
    }

    /** A client built by an AbstractClientBuilder. */
    public interface ApiClient extends Client {
    }

    /** Key a built client is stored under. */
    public static class ClientKey<C> {
    }

    /** Gives the scopes an API implies for its options. */
    public abstract static class ScopeBuilder<T extends AnyClient, O> {
        public static final int API_PRIORITY_GAMES = 1;
        public static final int API_PRIORITY_PLUS = 2;
        public static final int API_PRIORITY_OTHER = Integer.MAX_VALUE;

        public List<Scope> getImpliedScopes(O options) {
            return Collections.emptyList();
        }

        public int getPriority() {
            return API_PRIORITY_OTHER;
        }
    }

    /** Builds the client of an API. */
    public abstract static class AbstractClientBuilder<T extends Client, O> extends ScopeBuilder<T, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                             ConnectionCallbacks3 connectionCallbacks,
                             ConnectionFailureCallback connectionFailedListener);
    }

    /** An AbstractClientBuilder under the name some APIs declare it with. */
    public abstract static class ClientProvider<T extends Client, O> extends AbstractClientBuilder<T, O> {
    }
}
