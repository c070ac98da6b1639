/*
 * Bundles a listener's register step, unregister step and a clear Runnable, built only through the
 * nested Builder from outside the package. The Builder collects a register function, an unregister
 * function, an ApiCall holder, features, auto-resolve, a method key and a clear Runnable. build()
 * checks the required parts and wraps them into a FeatureServiceOperation as the registrar and a
 * FeatureRequestOperation as the unregistrar. Those operations read the two functions back through
 * the Builder's static getters, so they keep a reference to the builder itself.
 */
package app.ui;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ListenerRegistration<A extends Api.AnyClient, L> {

    public final ListenerRegistrar<A, L> registrar;

    public final Unregistrar unregistrar;

    public final Runnable clearRunnable;

    /**
     * Package-private, so code outside this package gets instances only from Builder.build().
     */
    ListenerRegistration(ListenerRegistrar registrar, Unregistrar unregister,
                         Runnable clearRunnable) {
        this.registrar = registrar;
        this.unregistrar = unregister;
        this.clearRunnable = clearRunnable;
    }

    public static <A extends Api.AnyClient, L> Builder<A, L> builder() {
        return new Builder<A, L>();
    }

    public static class Builder<A extends Api.AnyClient, L> {
        private RemoteCall<A, TaskCompletionSource<Void>> registerFunction;
        private RemoteCall<A, TaskCompletionSource<Boolean>> unregisterFunction;
        private ApiCall<L> holder;
        /**
         * Used when setClearRunnable is never called, so the built registration still holds a
         * non-null Runnable.
         */
        private Runnable clearRunnable = NoOpRunnable.INSTANCE;
        private Feature[] features;
        /**
         * Auto-resolve stays on unless setAutoResolve(false) is called, and methodKey defaults to
         * 0.
         */
        private boolean autoResolve = true;
        private int methodKey;

        private Builder() {
        }

        public Builder<A, L> setHolder(ApiCall<L> holder) {
            this.holder = holder;
            return this;
        }

        public Builder<A, L> setUnregisterFunction(RemoteCall<A, TaskCompletionSource<Boolean>> unregisterFunction) {
            this.unregisterFunction = unregisterFunction;
            return this;
        }

        public Builder<A, L> setMethodKey(int method){
            this.methodKey = method;
            return this;
        }

        public Builder<A, L> setFeatures(Feature... features) {
            this.features = features;
            return this;
        }

        public Builder<A, L> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        public Builder<A, L> setRegisterFunction(RemoteCall<A, TaskCompletionSource<Void>> registerFunction) {
            this.registerFunction = registerFunction;
            return this;
        }

        public Builder<A, L> setClearRunnable(Runnable runnable) {
            this.clearRunnable = runnable;
            return this;
        }

        /**
         * The register function, unregister function and holder must all be set, or checkArgument
         * throws IllegalArgumentException. The holder must also return a non-null listener key, or
         * checkNotNull throws NullPointerException. Features may stay null.
         */
        public ListenerRegistration<A, L> build() {
            Preconditions.checkArgument(this.registerFunction != null, "Must set register function");
            Preconditions.checkArgument(this.unregisterFunction != null, "Must set unregister function");
            Preconditions.checkArgument(this.holder != null, "Must set holder");
            ApiCall.ApiCallResultCallback<L> listenerKey = Preconditions.checkNotNull(this.holder.getListenerKey(), "Key must not be null");
            // The registrar receives the builder so it can run the register function later. The
            // unregistrar receives the builder and the key checked just above.
            return new ListenerRegistration<>(new FeatureServiceOperation(this, this.holder, this.features, this.autoResolve, this.methodKey), new FeatureRequestOperation(this, listenerKey), this.clearRunnable);
        }

        // Lets the registration operations read the builder's functions.
        static RemoteCall getUnregisterFunction(Builder builder) {
            return builder.unregisterFunction;
        }

        static RemoteCall getRegisterFunction(Builder builder) {
            return builder.registerFunction;
        }
    }
}
