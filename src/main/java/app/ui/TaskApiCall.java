/*
 * Describes one call to run against a client: execute completes a TaskCompletionSource, and
 * features, an auto-resolve flag and a method key travel with it. The Builder collects an
 * execution function, features, auto-resolve and a method key. build() produces a
 * ClientFeatureOperation that holds the builder and reads the execution back through the static
 * getExecution.
 */
package app.ui;

import com.google.android.gms.common.util.BiConsumer;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<A extends Api.AnyClient, ResultT> {
    private final Feature[] features;
    private final boolean autoResolve;
    private final int methodKey;

    public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        return new Builder();
    }

    protected TaskApiCall(Feature[] features, boolean autoResolve, int methodKey) {
        this.features = features;
        // Auto-resolve is kept only when features are given. For example, null features with
        // autoResolve true still yields false.
        this.autoResolve = features != null && autoResolve;
        this.methodKey = methodKey;
    }

    /**
     * Deprecated form with no features, auto-resolve off and method key 0.
     */
    @Deprecated
    public TaskApiCall() {
        this.features = null;
        this.autoResolve = false;
        this.methodKey = 0;
    }

    protected abstract void execute(A client, TaskCompletionSource<ResultT> taskCompletionSource) throws RemoteException;

    public final Feature[] getFeatures() {
        return this.features;
    }

    public final int getMethodKey() {
        return this.methodKey;
    }

    /**
     * Unlike the other getters this one is not final, so subclasses may override it.
     */
    public boolean isAutoResolve() {
        return this.autoResolve;
    }

    public static class Builder<A extends Api.AnyClient, ResultT> {
        private RemoteCall execution;
        private Feature[] features;
        private boolean autoResolve;
        private int methodKey;

        /**
         * Auto-resolve starts on and the method key starts at 0, so only the execution has to be
         * set.
         */
        private Builder() {
            this.autoResolve = true;
            this.methodKey = 0;
        }

        public TaskApiCall<A, ResultT> build() {
            // Throws IllegalArgumentException unless setExecution was called; features may stay
            // null.
            Preconditions.checkArgument(this.execution != null, "execute parameter required");
             return new ClientFeatureOperation(this, this.features, this.autoResolve, this.methodKey);
        }

        public Builder<A, ResultT> setMethodKey(int method){
            this.methodKey = method;
            return this;
        }

        public Builder<A, ResultT> setFeatures(Feature... features) {
            this.features = features;
            return this;
        }

        public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        public Builder<A, ResultT> setExecution(RemoteCall<A, TaskCompletionSource<ResultT>> execution) {
            this.execution = execution;
            return this;
        }

        @Deprecated
        public Builder<A, ResultT> setExecution(final BiConsumer<A, TaskCompletionSource<ResultT>> legacy) {
            this.execution = new RemoteCall<A, TaskCompletionSource<ResultT>>() {
                @Override
                public void accept(A client, TaskCompletionSource<ResultT> taskCompletionSource) throws RemoteException {
                    legacy.accept(client, taskCompletionSource);
                }
            };
            return this;
        }

        // Lets the built call read the builder's execution.
        static RemoteCall getExecution(Builder builder) {
            return builder.execution;
        }
    }
}
