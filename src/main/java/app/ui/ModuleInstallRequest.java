/*
 * Describes one module install: a non-empty list of APIs, plus an optional status listener and an
 * optional Executor. Callers fill a Builder with addApi and setListener, and build passes
 * everything to the constructor. The constructor rejects invalid combinations before any field is
 * stored.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.android.gms.common.internal.Preconditions;

public final class ModuleInstallRequest {
    private final List apis;
    private final ModuleInstallStatusListener listener;
    private final Executor executor;

    ModuleInstallRequest(List list, ModuleInstallStatusListener listener, Executor executor, boolean enabled, ModuleInstallUtils utils) {
        // A null list fails first, then an empty one. For example, calling build on a Builder with
        // no addApi call throws "APIs must not be empty.".
        Preconditions.checkNotNull(list, "APIs must not be null.");
        Preconditions.checkArgument(!list.isEmpty(), "APIs must not be empty.");
        // An executor without a listener is rejected. A listener with no executor is accepted,
        // which is what setListener(listener) produces.
        if (executor != null) {
            Preconditions.checkNotNull(listener, "Listener must not be null when listener executor is set.");
        }
        // The list is stored as given, not copied. When built from a Builder it is the Builder's
        // own list, so a later addApi on that Builder also changes what getApis returns.
        this.apis = list;
        this.listener = listener;
        this.executor = executor;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Executor getExecutor() {
        return executor;
    }

    public ModuleInstallStatusListener getListener() {
        return listener;
    }

    public List<FeatureProvider> getApis() {
        return apis;
    }

    public static class Builder {
        private final List apis = new ArrayList<>();
        private ModuleInstallStatusListener listener;
        private Executor executor;

        public Builder addApi(FeatureProvider api) {
            apis.add(api);
            return this;
        }

        public ModuleInstallRequest build() {
            return new ModuleInstallRequest(apis, listener, executor, true, null);
        }

        public Builder setListener(ModuleInstallStatusListener listener) {
            // Both fields are always overwritten, so this call also clears any executor set by an
            // earlier setListener.
            return setListener(listener, null);
        }

        public Builder setListener(ModuleInstallStatusListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
            return this;
        }
    }
}
