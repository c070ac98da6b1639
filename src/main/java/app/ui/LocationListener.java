/*
 * Single-method receiver called with each new Location, so it can be written as a lambda.
 */
package app.ui;

import android.location.Location;

public interface LocationListener {
  void onLocationChanged(Location location);
}
