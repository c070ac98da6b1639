/*
 * Receives the panorama-ready transaction, turns the binder it carries into a
 * StreetViewPanoramaDelegate, and passes that to onStreetViewPanoramaReady.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewReadyCallbackStub extends InterfaceStub
    implements StreetViewReadyCallback
{

    public StreetViewReadyCallbackStub()
    {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags)
        throws RemoteException
    {
        switch (code)
        {
        default:
            return false;

        case 1:
            // The delegate arrives as a binder, so it is converted before checkFullyRead and the
            // callback run.
            StreetViewPanoramaDelegate panoramaDelegate = asStreetViewPanoramaDelegate(parcel.readStrongBinder());
            ParcelHelper3.checkFullyRead(parcel);
            onStreetViewPanoramaReady(panoramaDelegate);
            break;
        }
        reply.writeNoException();
        return true;
    }

	// Uses the in-process implementation when there is one, else a proxy over the binder.
	private StreetViewPanoramaDelegate asStreetViewPanoramaDelegate(IBinder strongBinder)
	{
		StreetViewPanoramaDelegate result;
		// A null binder gives a null delegate, which is still passed on to
		// onStreetViewPanoramaReady.
		if (strongBinder == null)
		{
			result = null;
		}
		else
		{
			// The lookup only matches an object attached under this exact descriptor, so the
			// string must equal the one the delegate's implementation registers.
			IInterface iInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
			if (iInterface instanceof StreetViewPanoramaDelegate)
			{
				result = (StreetViewPanoramaDelegate)iInterface;
			}
			else
			{
				result = new StreetViewPanoramaDelegateProxy(strongBinder);
			}
		}
		return result;
	}
}
