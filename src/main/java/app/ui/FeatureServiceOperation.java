/*
 * ListenerRegistrar whose registerListener passes the client and TaskCompletionSource to the
 * register function held by a ListenerRegistration.Builder. The call, features, enabled flag and
 * feature set id all go to the base class.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

final class FeatureServiceOperation extends ListenerRegistrar {
    final ListenerRegistration.Builder builder;

    FeatureServiceOperation(ListenerRegistration.Builder builder, ApiCall call, Feature[] features, boolean enabled, int featureSetId) {
        super(call, features, enabled, featureSetId);
        this.builder = builder;
    }

    @Override
    protected final void registerListener(Api.AnyClient client, TaskCompletionSource source) throws RemoteException {
        // The register function is fetched from the builder at call time.
        ListenerRegistration.Builder.getRegisterFunction(this.builder).accept(client, source);
    }
}
