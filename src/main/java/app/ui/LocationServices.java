/*
 * Static entry point for location services: each getter builds a new client over an Activity or a
 * Context, so no two calls share a client instance. The deprecated static fields each hold a
 * single shared instance of an older ApiClient-based API, plus the Api handle those APIs use.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public class LocationServices {
  /**
   * Same Api object as LocationProviderClientImpl.API, so both names refer to one handle.
   */
  @Deprecated
  public static final Api<ApiOptions> API = LocationProviderClientImpl.API;
  
  @Deprecated
  public static final FusedLocationApi FusedLocationApi = new FusedLocationProviderImpl();
  
  @Deprecated
  public static final GeofencingApi GeofencingApi = new GeofencingApiImpl();
  
  @Deprecated
  public static final SettingsApi SettingsApi = new SettingsApiImpl();
  
  public static DeviceOrientationClient2 getDeviceOrientationClient(Activity activity) {
    return new DeviceOrientationClient(activity);
  }
  
  public static GeofencingClient2 getGeofencingClient(Activity activity) {
    return new GeofencingClient(activity);
  }
  
  public static LocationProviderClient getLocationProviderClient(Activity activity) {
    return new LocationProviderClientImpl(activity);
  }
  
  public static SettingsClient getSettingsClient(Activity activity) {
    return new SettingsClientImpl(activity);
  }
  
  public static SettingsClient getSettingsClient(Context context) {
    return new SettingsClientImpl(context);
  }
  
  public static LocationProviderClient getLocationProviderClient(Context context) {
    return new LocationProviderClientImpl(context);
  }
  
  public static GeofencingClient2 getGeofencingClient(Context context) {
    return new GeofencingClient(context);
  }
  
  public static DeviceOrientationClient2 getDeviceOrientationClient(Context context) {
    return new DeviceOrientationClient(context);
  }
  
  /**
   * Private constructor keeps this class static-only.
   */
  private LocationServices() {}
}
