package app.ui;

import androidx.annotation.Nullable;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * Binder interface to the maps service. Every call may cross into another process, so each one can
 * fail with RemoteException if the peer process dies.
 */
public interface MapViewDelegate2 extends IInterface {
   MapViewDelegate createMapView(IObjectWrapper wrapper) throws RemoteException;

   StreetViewFragmentDelegate createStreetViewFragment(IObjectWrapper wrapper) throws RemoteException;

   void initialize(IObjectWrapper wrapper, int value) throws RemoteException;

   void setContext(IObjectWrapper wrapper) throws RemoteException;

   CameraUpdateFactoryDelegate getCameraUpdateFactory() throws RemoteException;

   BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException;

   MapFragmentDelegate createMapFragment(IObjectWrapper wrapper, @Nullable GoogleMapOptions options) throws RemoteException;

   LiteStreetViewFragmentDelegate createLiteStreetViewFragment(IObjectWrapper wrapper, @Nullable StreetViewPanoramaOptions options) throws RemoteException;

   void setMode(IObjectWrapper wrapper, int value) throws RemoteException;

   int getVersion() throws RemoteException;
}
