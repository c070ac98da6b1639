/*
 * Callback contract through which a caller hands over an AddressResponse of suggested addresses.
 */
package ca.teldelor.MobileBanking.interfaces;

import ca.teldelor.MobileBanking.models.api.AddressResponse;

import java.io.Serializable;

public interface SuggestedLocationListener extends Serializable
{
    void getAddresses(AddressResponse addresses);
}
