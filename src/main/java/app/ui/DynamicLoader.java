package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.internal.zzf;

/**
 * The maps creator of Google Play services, found by the maps library's own loader (which throws
 * GooglePlayServicesNotAvailableException when Play services are missing), handing out the Street
 * View delegates it creates through this app's proxies.
 */
final class DynamicLoader {
    private final zzf creator;

    private DynamicLoader(zzf creator) {
        this.creator = creator;
    }

    static DynamicLoader getCreator(Context context, MapsInitializer.Renderer renderer) throws GooglePlayServicesNotAvailableException {
        return new DynamicLoader(zzcc.zza(context, renderer));
    }

    MapViewDelegate newMapFragmentDelegate(IObjectWrapper activity) throws RemoteException {
        IMapFragmentDelegate delegate = creator.zzf(activity);
        return delegate == null ? null : new MapFragmentProxy(delegate.asBinder());
    }

    MapFragmentDelegate newMapViewDelegate(IObjectWrapper context, GoogleMapOptions options) throws RemoteException {
        IMapViewDelegate delegate = creator.zzg(context, options);
        return delegate == null ? null : new MapViewProxy(delegate.asBinder());
    }

    StreetViewFragmentDelegate newStreetViewPanoramaFragmentDelegate(IObjectWrapper activity) throws RemoteException {
        IStreetViewPanoramaFragmentDelegate delegate = creator.zzh(activity);
        return delegate == null ? null : new StreetViewPanoramaFragmentDelegateProxy(delegate.asBinder());
    }

    LiteStreetViewFragmentDelegate newStreetViewPanoramaViewDelegate(IObjectWrapper context, StreetViewPanoramaOptions options) throws RemoteException {
        IStreetViewPanoramaViewDelegate delegate = creator.zzi(context, options);
        return delegate == null ? null : new StreetViewPanoramaViewDelegateProxy(delegate.asBinder());
    }
}
