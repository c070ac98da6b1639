/*
 * Declares the binder callback that receives a Street View panorama click as its orientation.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public interface StreetViewClickListener extends IInterface
{
	void onStreetViewPanoramaClick(StreetViewPanoramaOrientation streetviewpanoramaorientation)
	throws RemoteException;
}
