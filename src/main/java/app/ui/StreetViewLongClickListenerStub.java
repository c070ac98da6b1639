/*
 * Decodes incoming panorama long-click transactions for a StreetViewOrientationListener and passes
 * the orientation to onStreetViewPanoramaLongClick.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public abstract class StreetViewLongClickListenerStub extends InterfaceStub
    implements StreetViewOrientationListener
{

    public StreetViewLongClickListenerStub()
    {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags)
        throws RemoteException
    {
        // Same layout as StreetViewClickListenerStub under a different descriptor: code 1 reads
        // the orientation, runs checkFullyRead, and calls the listener. Other codes return false
        // without touching the reply.
        switch (code)
        {
        default:
            return false;

        case 1:
            StreetViewPanoramaOrientation orientation = ParcelHelper3.readTypedParcelable(parcel, StreetViewPanoramaOrientation.CREATOR);
            ParcelHelper3.checkFullyRead(parcel);
            onStreetViewPanoramaLongClick(orientation);
            break;
        }
        reply.writeNoException();
        return true;
    }
}
