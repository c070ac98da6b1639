/*
 * Gives typed access to one polyline's properties through a PolylineDelegate, turning each checked
 * RemoteException into an unchecked RuntimeRemoteException. Setters push values straight to the
 * delegate and getters read them back from it. No property is cached here, so two reads can differ
 * if the delegate changes in between. Some values are converted on the way: the tag passes through
 * ObjectWrapper in both directions, the pattern goes through PatternItem.read, and the caps
 * through read(). Null caps and null point lists are rejected before any remote call.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

public final class PolylineWrapper
{
    /**
     * Fixed at construction and checked non-null, so no method needs its own null check on it.
     */
    private final PolylineDelegate delegate;

    public PolylineWrapper(PolylineDelegate polylineDelegate)
    {
        delegate = Preconditions.checkNotNull(polylineDelegate);
    }

    public List<PatternItem> getPattern()
    {
        try
        {
            // The delegate's result is passed through PatternItem.read before it is returned,
            // rather than being handed back as is.
            return PatternItem.read(delegate.getPattern());
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setColor(int color)
    {
        try
        {
            delegate.setColor(color);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setStartCap(Cap cap)
    {
        // The null check runs before the try. A null cap therefore throws NullPointerException
        // with this message, the delegate is never called, and the error is not wrapped in
        // RuntimeRemoteException.
        Preconditions.checkNotNull(cap, "startCap must not be null");
        
		try
        {
            delegate.setStartCap(cap);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setPoints(List<LatLng> list)
    {
        // A null list fails here with NullPointerException before any remote call. An empty list
        // is not rejected.
        Preconditions.checkNotNull(list, "points must not be null");

		try
        {
            delegate.setPoints(list);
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

    public void setWidth(float width)
    {
        try
        {
            delegate.setWidth(width);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setJointType(int jointType)
    {
        try
        {
            // The int is forwarded unchanged; no range check is made on this side.
            delegate.setJointType(jointType);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setTag(Object obj)
    {
        try
        {
            // ObjectWrapper.wrap packs the tag object into an IObjectWrapper so it can be handed
            // to the delegate. getTag reverses this with ObjectWrapper.unwrap.
            delegate.setTag(ObjectWrapper.wrap(obj));
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setStyleSpans(List<StyleSpan> spans)
    {
        try
        {
            delegate.setStyleSpans(spans);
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

    public float getWidth()
    {
        try
        {
            return delegate.getWidth();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public List<StyleSpan> getStyleSpans()
    {
        try
        {
            return delegate.getStyleSpans();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public Cap getStartCap()
    {
        try
        {
            // Calling read() on the delegate's result yields the Cap returned here. setStartCap,
            // by contrast, hands the Cap itself to the delegate.
            return delegate.getStartCap().read();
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

    public List<LatLng> getPoints()
    {
        try
        {
            return delegate.getPoints();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public Object getTag()
    {
        try
        {
            return ObjectWrapper.unwrap(delegate.getTag());
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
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

    public boolean isClickable()
    {
        boolean flag;
        try
        {
            flag = delegate.isClickable();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
        return flag;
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

    public boolean isGeodesic()
    {
        boolean flag;
        try
        {
            flag = delegate.isGeodesic();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
        return flag;
    }

    public Cap getEndCap()
    {
        try
        {
            return delegate.getEndCap().read();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setGeodesic(boolean flag)
    {
        try
        {
            delegate.setGeodesic(flag);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Anything that is not a PolylineWrapper, null included, is unequal, and no remote call is
        // made.
        if (!(obj instanceof PolylineWrapper))
        {
            return false;
        }
        
		try
        {
            // isSameAs compares the two delegates, so wrappers around distinct delegate objects
            // can compare equal. A remote failure escapes equals as RuntimeRemoteException.
            return delegate.isSameAs(((PolylineWrapper)obj).delegate);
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
            // Matches equals only as far as the delegate's getHashCode agrees with its isSameAs.
            // Using these wrappers as map keys means a remote call on every lookup.
            return delegate.getHashCode();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public int getColor()
    {
        try
        {
            return delegate.getColor();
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

    public void setPattern(List<PatternItem> pattern)
    {
        try
        {
            // Unlike setStartCap, setEndCap and setPoints, there is no argument check here. The
            // list is forwarded as given, as in setStyleSpans.
            delegate.setPattern(pattern);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public int getJointType()
    {
        try
        {
            return delegate.getJointType();
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setEndCap(Cap cap)
    {
        // Checked before the try, as in setStartCap, so a null end cap raises NullPointerException
        // with this message rather than RuntimeRemoteException.
        Preconditions.checkNotNull(cap, "endCap must not be null");

		try
        {
            delegate.setEndCap(cap);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void setClickable(boolean flag)
    {
        try
        {
            delegate.setClickable(flag);
        }
        catch (RemoteException remoteexception)
        {
            throw new RuntimeRemoteException(remoteexception);
        }
    }
}
