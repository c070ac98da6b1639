/*
 * Receives a distance result together with a boolean flag from a lookup.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.GoogleDistance;

public interface DistanceCallback {
    void onDistance(GoogleDistance googleDistance, boolean z);
}
