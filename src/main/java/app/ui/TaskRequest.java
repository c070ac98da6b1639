/*
 * Type 3 request that registers a listener on the record's client, taking its features and
 * auto-resolve flag from the holder's registration. It then stores the holder under its listener
 * key so a later unregister request can find it.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRequest extends ApiMethodTask {
    public final RegistrationHolder registrationHolder;

    public TaskRequest(RegistrationHolder holder, TaskCompletionSource taskCompletionSource) {
        super(3, taskCompletionSource);
        this.registrationHolder = holder;
    }

    @Override
    public final void onCompletion(ConnectionRegistry connectionRegistry, boolean success) {
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClientRecord record) {
        return registrationHolder.registration.getFeatures();
    }

    @Override
    public final boolean shouldAutoResolve(ApiClientRecord record) {
        return registrationHolder.registration.shouldAutoResolve();
    }

    @Override
    public final void doExecute(ApiClientRecord record) throws RemoteException {
        // Registration runs before the holder is stored, so if register throws, nothing is
        // recorded.
        registrationHolder.registration.register(record.getClient(), taskSource);
        ApiCall.ApiCallResultCallback key = registrationHolder.registration.getListenerKey();

        // With a null key the listener is registered but the holder is not recorded, so it cannot
        // be looked up later for unregistering.
        if (key != null) {
            record.getRegistrations().put(key, registrationHolder);
        }
    }
}
