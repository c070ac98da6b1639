/*
 * Wraps a TileOverlayDelegate so callers can read and change a tile overlay's state without
 * handling the checked RemoteException. Each method forwards one call to the delegate and rethrows
 * any RemoteException as the unchecked RuntimeRemoteException, so remote failures surface as
 * runtime errors at the call site. The wrapper keeps no state besides the delegate, so every
 * getter reports what the delegate returns at the moment of the call.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class OverlayWrapper
{
    /**
     * Set once in the constructor and never null afterwards; every method depends on it.
     */
    private final TileOverlayDelegate delegate;

    public OverlayWrapper(TileOverlayDelegate tileOverlayDelegate)
    {
        // checkNotNull throws NullPointerException here, so a null delegate fails at construction
        // rather than on the first forwarded call.
        delegate = Preconditions.checkNotNull(tileOverlayDelegate);
    }

    public void clearTileCache()
    {
        try
        {
            delegate.clearTileCache();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setFadeIn(boolean flag)
    {
        try
        {
            delegate.setFadeIn(flag);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setZIndex(float zIndex)
    {
        try
        {
            delegate.setZIndex(zIndex);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setVisible(boolean flag)
    {
        try
        {
            delegate.setVisible(flag);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public boolean getFadeIn()
    {
        try
        {
            return delegate.isFadeIn();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public boolean isVisible()
    {
        boolean flag;
        try
        {
            flag = delegate.isVisible();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
        return flag;
    }

    public void remove()
    {
        try
        {
            delegate.remove();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public float getTransparency()
    {
        try
        {
            return delegate.getTransparency();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setTransparency(float transparency)
    {
        try
        {
            delegate.setTransparency(transparency);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Anything that is not an OverlayWrapper, null included, is unequal, and no remote call is
        // made.
        if (!(obj instanceof OverlayWrapper))
        {
            return false;
        }
        
		try
        {
            // The delegate compares itself with the other wrapper's delegate, so wrappers built on
            // different delegate objects can still be equal. A remote failure escapes equals as
            // RuntimeRemoteException.
            return delegate.equalsDelegate(((OverlayWrapper)obj).delegate);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public int hashCode()
    {
        try
        {
            // The hash also comes from the delegate, so equals and hashCode agree only as far as
            // equalsDelegate and getHashCode agree on the delegate side. Hash-based collections
            // holding these wrappers can therefore throw RuntimeRemoteException.
            return delegate.getHashCode();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public float getZIndex()
    {
        try
        {
            return delegate.getZIndex();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public String getId()
    {
        try
        {
            return delegate.getId();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }
}
