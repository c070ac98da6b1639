package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.zabw;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Connects the clients built with enableAutoManage while their activity is started and
 * disconnects them when it stops. A connection failure is resolved through the activity (the
 * result's own resolution, or Play services' error dialog); one that stays unresolved stops
 * auto-management of that client and goes to its failure listener.
 */
public final class AutoManageHelper extends LifecycleCallback implements DialogInterface.OnCancelListener {
    private final SparseArray<ConnectionFailedForwarder> clients = new SparseArray<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
    private boolean started;
    /** The failure being resolved and the id of its client; only one at a time. */
    private ConnectionResult failure;
    private int failedClientId = -1;

    private AutoManageHelper(LifecycleFragment fragment) {
        super(fragment);
        this.mLifecycleFragment.addCallback("AutoManageHelper", this);
    }

    public static AutoManageHelper getInstance(ActivityWrapper activity) {
        LifecycleFragment fragment = getFragment(activity.getActivity());
        AutoManageHelper helper = fragment.getCallbackOrNull("AutoManageHelper", AutoManageHelper.class);
        return helper != null ? helper : new AutoManageHelper(fragment);
    }

    public static AutoManageHelper from(ActivityWrapper activity) {
        return getInstance(activity);
    }

    public final void addClient(int clientId, ApiClient client, ApiClient.ConnectionFailedListener listener) {
        Preconditions.checkNotNull(client, "GoogleApiClient instance cannot be null");
        Preconditions.checkState(this.clients.indexOfKey(clientId) < 0, "Already managing a GoogleApiClient with id " + clientId);
        Log.d("AutoManageHelper", "starting AutoManage for client " + clientId + " " + this.started + " " + this.failure);
        ConnectionFailedForwarder forwarder = new ConnectionFailedForwarder(this, clientId, client, listener);
        client.registerConnectionFailedListener(forwarder);
        this.clients.put(clientId, forwarder);
        if (this.started && this.failure == null) {
            Log.d("AutoManageHelper", "connecting " + client);
            client.connect();
        }
    }

    public final void stopManaging(int clientId) {
        ConnectionFailedForwarder forwarder = this.clients.get(clientId);
        this.clients.remove(clientId);
        if (forwarder != null) {
            forwarder.client.unregisterConnectionFailedListener(forwarder);
            forwarder.client.disconnect();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.started = true;
        if (this.failure == null) {
            for (int i = 0; i < this.clients.size(); i++) {
                this.clients.valueAt(i).client.connect();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.started = false;
        for (int i = 0; i < this.clients.size(); i++) {
            this.clients.valueAt(i).client.disconnect();
        }
    }

    /** Only the first failure is taken up; its resolution starts on the main looper. */
    final void onClientFailed(ConnectionResult connectionResult, int clientId) {
        if (this.failure != null) {
            return;
        }
        this.failure = connectionResult;
        this.failedClientId = clientId;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                resolve(connectionResult, clientId);
            }
        });
    }

    private void resolve(ConnectionResult connectionResult, int clientId) {
        if (!this.started) {
            return;
        }
        Activity activity = getActivity();
        int errorCode = connectionResult.getErrorCode();
        if (connectionResult.hasResolution()) {
            this.mLifecycleFragment.startActivityForResult(GoogleApiActivity.zaa(activity, Preconditions.checkNotNull(connectionResult.getResolution()), clientId, false), 1);
        } else if (this.availability.getErrorResolutionIntent(activity, errorCode, null) != null) {
            this.availability.zag(activity, this.mLifecycleFragment, errorCode, 2, this);
        } else if (errorCode == 18) {
            final Dialog dialog = this.availability.zab(activity, this);
            this.availability.zac(activity.getApplicationContext(), new zabw() {
                @Override
                public void zaa() {
                    onResolved();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            onResolutionFailed(connectionResult, clientId);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ConnectionResult pending = this.failure;
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                onResolved();
                return;
            }
            if (resultCode == Activity.RESULT_CANCELED && pending != null) {
                int detail = data != null ? data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13) : 13;
                onResolutionFailed(new ConnectionResult(detail, null, pending.toString()), this.failedClientId);
                return;
            }
        } else if (requestCode == 2) {
            int availability = this.availability.isGooglePlayServicesAvailable(getActivity());
            if (availability == 0) {
                onResolved();
                return;
            }
            if (pending == null || (pending.getErrorCode() == 18 && availability == 18)) {
                return;
            }
        }
        if (pending != null) {
            onResolutionFailed(pending, this.failedClientId);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        onResolutionFailed(new ConnectionResult(13, null), this.failedClientId);
    }

    private void onResolved() {
        this.failure = null;
        this.failedClientId = -1;
        for (int i = 0; i < this.clients.size(); i++) {
            this.clients.valueAt(i).client.connect();
        }
    }

    private void onResolutionFailed(ConnectionResult connectionResult, int clientId) {
        this.failure = null;
        this.failedClientId = -1;
        Log.w("AutoManageHelper", "Unresolved error while connecting client. Stopping auto-manage.");
        if (clientId < 0) {
            Log.wtf("AutoManageHelper", "AutoManageLifecycleHelper received onErrorResolutionFailed callback but no failing client ID is set", new Exception());
            return;
        }
        ConnectionFailedForwarder forwarder = this.clients.get(clientId);
        if (forwarder != null) {
            stopManaging(clientId);
            if (forwarder.delegate != null) {
                forwarder.delegate.onConnectionFailed(connectionResult);
            }
        }
    }
}
