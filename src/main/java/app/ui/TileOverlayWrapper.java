/*
 * Exposes one flag of a FlagDelegate as a visibility getter, turning a RemoteException from it
 * into the unchecked RuntimeRemoteException.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps a {@link FlagDelegate}, rethrowing any {@link RemoteException} as a
 * {@link RuntimeRemoteException}.
 */

public final class TileOverlayWrapper {

    private final FlagDelegate delegate;

    public TileOverlayWrapper(FlagDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public boolean isVisible() {
        try {
            // Visibility is just the delegate's isSet result; no state is cached here.
            return delegate.isSet();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
