/*
 * Delivers map snapshots to a MapWrapper.SnapshotReadyCallback by two paths: a Bitmap passed
 * directly, or an IObjectWrapper that is unwrapped and cast to Bitmap before the same callback
 * runs.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SnapshotReadyCallbackAdapter extends SnapshotReadyCallbackStub {

    final MapWrapper.SnapshotReadyCallback callback;

    SnapshotReadyCallbackAdapter(MapWrapper map,
                                 MapWrapper.SnapshotReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSnapshotReadyWrapped(IObjectWrapper wrapper) throws RemoteException {
        // The cast throws ClassCastException if the wrapped object is not a Bitmap.
        Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(wrapper);
        callback.onSnapshotReady(bitmap);
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) throws RemoteException {
        callback.onSnapshotReady(bitmap);
    }
}
