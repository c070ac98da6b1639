/*
 * Client-side proxy that turns each ProjectionDelegate call into a Binder transaction on the
 * remote interface. Each method gets a request parcel from newRequestParcel and writes its
 * arguments into it. It sends the parcel with transactAndRead under a fixed code, reads the result
 * from the reply, and recycles the reply before returning. Codes 1 to 4, and the order in which
 * values are written, must match what the remote side reads.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class ProjectionDelegateProxy extends RemoteProxy
implements ProjectionDelegate
{
	ProjectionDelegateProxy (IBinder iBinder)
	{
		// This descriptor string is handed to RemoteProxy along with the binder.
		super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
	}
	
	@Override
	public final LatLng fromScreenLocation (IObjectWrapper iObjectWrapper) throws RemoteException
	{
		Parcel parcel;
		Parcel reply;
		LatLng latLng;
		
		parcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(parcel, iObjectWrapper);
		reply = transactAndRead(1, parcel);
		latLng = (LatLng)ParcelHelper3.readTypedParcelable(reply, LatLng.CREATOR);
		reply.recycle();
		return latLng;
	}
	
	
	@Override
	public final IObjectWrapper toScreenLocation (LatLng latLng) throws RemoteException
	{
		IObjectWrapper iObjectWrapper;
		Parcel parcel;
		Parcel reply;
		
		parcel = newRequestParcel();
		ParcelHelper3.writeTypedParcelable(parcel, latLng);
		reply = transactAndRead(2, parcel);
		// This reply carries a binder, not a parcelable; Stub.asInterface turns it into an
		// IObjectWrapper.
		iObjectWrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return iObjectWrapper;
	}
	
	
	@Override
	public final VisibleRegion getVisibleRegion () throws RemoteException
	{
		VisibleRegion visibleRegion;
		Parcel parcel;
		
		parcel = transactAndRead(3, newRequestParcel());
		visibleRegion = (VisibleRegion)ParcelHelper3.readTypedParcelable(parcel, VisibleRegion.CREATOR);
		parcel.recycle();
		return visibleRegion;
	}
	
	
	@Override
	public final IObjectWrapper toScreenLocationAtZoom (LatLng latLng, float value) throws RemoteException
	{
		IObjectWrapper iObjectWrapper;
		Parcel parcel;
		Parcel reply;

		parcel = newRequestParcel();
		ParcelHelper3.writeTypedParcelable(parcel, latLng);
		// The zoom float goes after the LatLng, the order the remote side must read them in.
		parcel.writeFloat(value);
		reply = transactAndRead(4, parcel);
		iObjectWrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return iObjectWrapper;
	}
	
}
