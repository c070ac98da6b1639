/*
 * Decodes incoming panorama click transactions and passes the orientation to
 * onStreetViewPanoramaClick, which subclasses implement.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public abstract class StreetViewClickListenerStub extends InterfaceStub
    implements StreetViewClickListener
{

    public StreetViewClickListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags)
        throws RemoteException
    {
        // Only code 1 is handled: it reads a StreetViewPanoramaOrientation parcelable, runs
        // ParcelHelper3.checkFullyRead, then calls the listener. Other codes return false with no
        // reply written.
        switch (code)
        {
        default:
            return false;

        case 1:
            StreetViewPanoramaOrientation orientation = ParcelHelper3.readTypedParcelable(parcel, StreetViewPanoramaOrientation.CREATOR);
            ParcelHelper3.checkFullyRead(parcel);
            onStreetViewPanoramaClick(orientation);
            break;
        }
        reply.writeNoException();
        return true;
    }
}
