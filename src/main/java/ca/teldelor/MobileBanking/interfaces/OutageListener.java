package ca.teldelor.MobileBanking.interfaces;

import ca.teldelor.MobileBanking.models.api.Outage;

import java.io.Serializable;

/**
 * Listener interface to handle when downtime exists for a server.
 */
public interface OutageListener extends Serializable
{
    /**
     * Receives the outage found; onOutageFailure is called when the outage lookup fails.
     */
    void onOutageSuccess(Outage outage);
    void onOutageFailure();
}
