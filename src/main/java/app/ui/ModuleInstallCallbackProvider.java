package app.ui;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The module-install client ("ModuleInstall.API"): each call runs on the ModuleInstallServiceClient
 * that ModuleInstallClientBuilder builds. Written from its callers (ModuleInstallClientFactory and
 * the module-install calls and callbacks) and the interface it implements.
 */
public final class ModuleInstallCallbackProvider extends ApiClient2<Api.ApiOptionsHolder.ApiOptions> implements ModuleInstallClient {
    /** Read by the calls only to load this class; never set. */
    static int classMarker;
    private static final Api.ClientKey<ModuleInstallServiceClient> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api<Api.ApiOptionsHolder.ApiOptions> API = new Api<>("ModuleInstall.API", new ModuleInstallClientBuilder(), CLIENT_KEY);
    private static final Feature[] FEATURES = {com.google.android.gms.internal.base.zav.zaa};

    public ModuleInstallCallbackProvider(Activity activity) {
        super(activity, API, null, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    public ModuleInstallCallbackProvider(Context context) {
        super(context, API, null, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    /** The library's feature request of the providers' features, sorted and without repeats. */
    static ApiFeatureRequest toFeatureRequest(boolean urgent, List<FeatureProvider> apis) {
        TreeSet<Feature> features = new TreeSet<>((a, b) -> a.getName().equals(b.getName())
                ? Long.compare(a.getVersion(), b.getVersion()) : a.getName().compareTo(b.getName()));
        for (FeatureProvider api : apis) {
            Collections.addAll(features, api.getAvailableFeatures());
        }
        return new ApiFeatureRequest(new ArrayList<>(features), urgent, null, null);
    }

    private static ApiFeatureRequest toFeatureRequest(boolean urgent, FeatureProvider... apis) {
        Preconditions.checkNotNull(apis, "Requested APIs must not be null.");
        Preconditions.checkArgument(apis.length > 0, "Please provide at least one OptionalModuleApi.");
        for (FeatureProvider api : apis) {
            Preconditions.checkNotNull(api, "Requested API must not be null.");
        }
        return toFeatureRequest(urgent, Arrays.asList(apis));
    }

    private <R> Task<R> read(RemoteCall call, boolean autoResolve, int methodKey) {
        return doRead(TaskApiCall.<Api.AnyClient, R>builder().setFeatures(FEATURES).setAutoResolve(autoResolve)
                .setMethodKey(methodKey).setExecution(call).build());
    }

    /** Unregisters the listener of an install (the library's unregisterListener). */
    @Override
    public final Task<Boolean> unregisterListener(ModuleInstallStatusListener listener) {
        return unregisterListener(ListenerUtil.createListenerKey(listener, "InstallStatusListener"), 27306);
    }

    @Override
    public final Task<ModuleAvailabilityResponse> checkAvailability(FeatureProvider... scanners) {
        ApiFeatureRequest request = toFeatureRequest(false, scanners);
        if (request.getApiFeatures().isEmpty()) {
            return Tasks.forResult(new ModuleAvailabilityResponse(true, 0));
        }
        return read(new ModuleInstallCall(this, request), false, 27301);
    }

    @Override
    public final Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        ApiFeatureRequest featureRequest = toFeatureRequest(true, request.getApis());
        ModuleInstallStatusListener listener = request.getListener();
        if (featureRequest.getApiFeatures().isEmpty()) {
            return Tasks.forResult(new ModuleInstallResponse(0));
        }
        if (listener == null) {
            return read(new ModuleInstallFeatureRequestCall(this, featureRequest), true, 27304);
        }
        ApiCall holder = request.getExecutor() == null
                ? ListenerUtil.createListenerHolder(listener, getLooper(), "InstallStatusListener")
                : ListenerUtil.createListenerHolder(listener, request.getExecutor(), "InstallStatusListener");
        StatusUpdateRelay relay = new StatusUpdateRelay(holder);
        AtomicReference response = new AtomicReference();
        return registerListener(ListenerRegistration.builder().setHolder(holder).setFeatures(FEATURES).setAutoResolve(true)
                .setRegisterFunction(new ModuleInstallStartCall(this, response, listener, featureRequest, relay))
                .setUnregisterFunction(new ModuleInstallListenerCall(this, relay)).setMethodKey(27305).build())
                .onSuccessTask(new ModuleInstallResultMapper(response));
    }

    @Override
    public final Task<Void> deferInstall(FeatureProvider... apis) {
        final ApiFeatureRequest request = toFeatureRequest(false, apis);
        if (request.getApiFeatures().isEmpty()) {
            return Tasks.forResult(null);
        }
        return read(new RemoteCall() {
            @Override
            public void accept(Object client, Object completion) throws android.os.RemoteException {
                ((ModuleInstallServiceProxy) ((ModuleInstallServiceClient) client).getService()).installModule(
                        new ModuleInstallStatusCallback(ModuleInstallCallbackProvider.this, (TaskCompletionSource) completion), request, null);
            }
        }, false, 27302);
    }

    @Override
    public final Task<Void> deferUninstall(FeatureProvider... apis) {
        ApiFeatureRequest request = toFeatureRequest(false, apis);
        if (request.getApiFeatures().isEmpty()) {
            return Tasks.forResult(null);
        }
        return read(new ModuleAvailabilityCall(this, request), false, 27303);
    }

    @Override
    public final Task<ModuleInstallIntentResponse> getInstallIntent(FeatureProvider... apis) {
        ApiFeatureRequest request = toFeatureRequest(true, apis);
        if (request.getApiFeatures().isEmpty()) {
            return Tasks.forResult(new ModuleInstallIntentResponse(null));
        }
        return read(new ModuleInstallIntentCall(this, request), true, 27307);
    }
}
