/*
 * Carries the CustomerDetails read from the "customerDetails" key, with a setter so the object can
 * also be filled directly.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.models.CustomerDetails;

import java.io.Serializable;

import json.Encrypted;
import com.google.gson.annotations.SerializedName;

public class CustomerDetailsResponse implements Serializable {

    @SerializedName(value = "customerDetails")
    @Encrypted
    private CustomerDetails customerDetails;

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

}
