package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The library's GoogleApi for the API clients that are declared with this app's Api, options,
 * settings and TaskApiCall: each Api is handed to the library as one library Api whose builder
 * builds the app's client, and each call as a library TaskApiCall that runs the app's call.
 */
public abstract class ApiClient2<O extends com.google.android.gms.common.api.Api.ApiOptions> extends GoogleApi<O> {
    private static final Map<Api<?>, com.google.android.gms.common.api.Api<?>> LIBRARY_APIS = new WeakHashMap<>();

    protected ApiClient2(Context context, Api<?> api, O options, Settings settings) {
        super(context, toLibraryApi(api), options, settings.settings);
    }

    public <A extends Api.AnyClient, R> Task<R> doWrite(TaskApiCall<A, R> call) {
        return doWrite(toLibraryCall(call));
    }

    public <A extends Api.AnyClient, R> Task<R> doRead(TaskApiCall<A, R> call) {
        return doRead(toLibraryCall(call));
    }

    private static <A extends Api.AnyClient, R> com.google.android.gms.common.api.internal.TaskApiCall<com.google.android.gms.common.api.Api.AnyClient, R> toLibraryCall(final TaskApiCall<A, R> call) {
        return com.google.android.gms.common.api.internal.TaskApiCall.<com.google.android.gms.common.api.Api.AnyClient, R>builder()
                .run((client, source) -> call.execute((A) client, source))
                .setFeatures(call.getFeatures())
                .setAutoResolveMissingFeatures(call.isAutoResolve())
                .setMethodKey(call.getMethodKey())
                .build();
    }

    private static <O extends com.google.android.gms.common.api.Api.ApiOptions> com.google.android.gms.common.api.Api<O> toLibraryApi(Api<?> api) {
        synchronized (LIBRARY_APIS) {
            com.google.android.gms.common.api.Api<O> libraryApi = (com.google.android.gms.common.api.Api<O>) LIBRARY_APIS.get(api);
            if (libraryApi == null) {
                libraryApi = new com.google.android.gms.common.api.Api<>(api.getName(), new ClientBuilder<>(api),
                        new com.google.android.gms.common.api.Api.ClientKey<>());
                LIBRARY_APIS.put(api, libraryApi);
            }
            return libraryApi;
        }
    }

    /** Builds the app's client of an Api from the library's settings and callbacks. */
    private static final class ClientBuilder<O extends com.google.android.gms.common.api.Api.ApiOptions>
            extends com.google.android.gms.common.api.Api.AbstractClientBuilder<com.google.android.gms.common.api.Api.Client, O> {
        private final Api<?> api;

        ClientBuilder(Api<?> api) {
            this.api = api;
        }

        @Override
        public com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper,
                com.google.android.gms.common.internal.ClientSettings settings, O options,
                final com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks,
                com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
            ClientSettings clientSettings = new ClientSettings(settings.getAccount(), settings.getRequiredScopes(), null,
                    settings.getGravityForPopups(), settings.getViewForPopups(), settings.getRealClientPackageName(),
                    null, null, false);
            return (com.google.android.gms.common.api.Api.Client) ((Api.AbstractClientBuilder) api.getClientBuilder()).buildClient(context, looper,
                    clientSettings, options, new ConnectionCallbacks3() {
                        @Override
                        public void onConnectionSuspended(int cause) {
                            callbacks.onConnectionSuspended(cause);
                        }

                        @Override
                        public void onConnected(Bundle bundle) {
                            callbacks.onConnected(bundle);
                        }
                    }, listener::onConnectionFailed);
        }
    }

    /** The library's settings of a client. */
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings(GoogleApi.Settings.DEFAULT_SETTINGS);

        final GoogleApi.Settings settings;

        Settings(GoogleApi.Settings settings) {
            this.settings = settings;
        }

        // gms: the library's settings builder; the app's exception mapper maps the failed statuses.
        public static final class Builder {
            private final GoogleApi.Settings.Builder builder = new GoogleApi.Settings.Builder();

            public Builder setMapper(ExceptionFactory mapper) {
                builder.setMapper(mapper::createException);
                return this;
            }

            public Settings build() {
                return new Settings(builder.build());
            }
        }
    }

    // Listener registrations of the app's ListenerRegistration go to the library's GoogleApi
    // as library RegistrationMethods; the library holder stands for the app's listener key, so
    // unregistering by that key finds the registration.
    private final Map<ApiCall.ApiCallResultCallback<?>, com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey<?>> listenerKeys = new java.util.HashMap<>();

    public <A extends Api.AnyClient, L> Task<Void> registerListener(final ListenerRegistration<A, L> registration) {
        ApiCall.ApiCallResultCallback<L> key = registration.registrar.getListenerKey();
        com.google.android.gms.common.api.internal.ListenerHolder<Object> holder =
                com.google.android.gms.common.api.internal.ListenerHolders.createListenerHolder((Object) key, Runnable::run, key.toIdString());
        synchronized (listenerKeys) {
            listenerKeys.put(key, holder.getListenerKey());
        }
        return doRegisterEventListener(com.google.android.gms.common.api.internal.RegistrationMethods.<com.google.android.gms.common.api.Api.AnyClient, Object>builder()
                .withHolder(holder)
                .register((client, source) -> registration.registrar.registerListener((A) client, source))
                .unregister((client, source) -> registration.unregistrar.unregisterListener((A) client, source))
                .onConnectionSuspended(registration.clearRunnable)
                .setFeatures(registration.registrar.getFeatures())
                .setAutoResolveMissingFeatures(registration.registrar.isAutoResolve())
                .setMethodKey(registration.registrar.getMethodKey())
                .build());
    }

    public Task<Boolean> unregisterListener(ApiCall.ApiCallResultCallback<?> key, int methodKey) {
        com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey<?> libraryKey;
        synchronized (listenerKeys) {
            libraryKey = listenerKeys.remove(key);
        }
        return doUnregisterEventListener(libraryKey != null ? libraryKey
                : com.google.android.gms.common.api.internal.ListenerHolders.createListenerKey(key, key.toIdString()), methodKey);
    }
}
