/*
 * Wraps one indoor building held behind an IndoorBuildingDelegate. Each query makes one remote
 * call and rethrows any RemoteException as the unchecked RuntimeRemoteException. Equality and
 * hashing are decided by the remote side, not by object identity. getLevels turns the raw binders
 * it receives into IndoorLevel wrappers, so callers never touch delegates directly.
 */
package app.ui;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an indoor building.
 */
public final class IndoorBuilding {

    private final IndoorBuildingDelegate delegate;
    private final SingletonHolder shim;

    public IndoorBuilding(IndoorBuildingDelegate indoorBuildingDelegate) {
        SingletonHolder holder = SingletonHolder.INSTANCE;
        // The delegate is checked before the holder, so a null delegate fails first, with the
        // message "delegate"; a null holder would fail with "shim".
        delegate = Preconditions.checkNotNull(indoorBuildingDelegate, "delegate");
        shim = Preconditions.checkNotNull(holder, "shim");
    }

    /**
     * Returns whether the indoor building is an underground structure.
     */
    public boolean isUnderground() {
        try {
            return delegate.isUnderground();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the index of the active level.
     */
    public int getActiveLevelIndex() {
        try {
            return delegate.getActiveLevelIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // instanceof is false for null, so comparing with null returns false without a remote
        // call.
        if (!(other instanceof IndoorBuilding)) {
            return false;
        }
        IndoorBuilding o = (IndoorBuilding) other;
        try {
            // Two wrappers around different delegate objects can still be equal if the remote side
            // says they describe the same building.
            return delegate.equalsRemote(o.delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the index of the default level of the indoor building.
     */
    public int getDefaultLevelIndex() {
        try {
            return delegate.getDefaultLevelIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash comes from the remote side too, so every call can throw
            // RuntimeRemoteException.
            return delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the levels of the indoor building.
     */
    public List<IndoorLevel> getLevels() {
        try {
            List<IBinder> levels = delegate.getLevels();
            // A new list is built on each call, sized to the binder count: three binders give
            // three levels in the same order, and an empty result gives an empty list.
            List<IndoorLevel> indoorLevels = new ArrayList<>(levels.size());
            for (IBinder level : levels) {
                // Each binder must be turned into a level delegate before IndoorLevel can wrap it.
                IndoorLevelDelegate indoorLevelDelegate = IndoorLevelStub.asLevelDelegate(level);
                indoorLevels.add(new IndoorLevel(indoorLevelDelegate));
            }
            return indoorLevels;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
