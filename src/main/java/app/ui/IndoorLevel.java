/*
 * Wraps one building level behind an IndoorLevelDelegate. Each method makes one remote call and
 * rethrows any RemoteException unchecked. Equality is decided remotely through isEqualTo, and the
 * hash is the level index that the delegate reports.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class IndoorLevel {

    private final IndoorLevelDelegate delegate;

    public IndoorLevel(IndoorLevelDelegate indoorLevelDelegate) {
        delegate = Preconditions.checkNotNull(indoorLevelDelegate);
    }

    /**
     * Gets the display name of the level.
     */
    public String getName() {
        try {
            return delegate.getName();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndoorLevel)) {
            return false;
        }

        IndoorLevel rhs = (IndoorLevel) other;
        try {
            // Two distinct wrappers can be equal if the remote side treats their delegates as the
            // same level.
            return delegate.isEqualTo(rhs.delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // A level that reports index 2 hashes to 2, so levels with the same index share a
            // hash.
            return delegate.getLevelIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Makes this level the active level for the building.
     */
    public void activate() {
        try {
            delegate.activate();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the short display name of the level.
     */
    public String getShortName() {
        try {
            return delegate.getShortName();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
