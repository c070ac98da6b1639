/*
 * Holds the "Items" address list from a lookup response. getAddress gives the first entry, or null
 * when the list is missing or empty.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.models.Address;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class AddressDetailResponse {
    @SerializedName(value = "Items")
    private List<Address> addresses;

    public Address getAddress() {
        if (addresses != null && addresses.size() > 0)
            return addresses.get(0);

        return null;
    }

    public List<Address> getAddresses() {
        return addresses;
    }
}
