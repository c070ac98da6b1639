/*
 * Location provider contract: activate supplies a listener for Location reports, and deactivate
 * takes no arguments.
 */
package app.ui;

import android.location.Location;

public interface LocationSource {

    public interface OnLocationChangedListener {

        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener onLocationChangedListener);

    void deactivate();
}
