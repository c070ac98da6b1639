package ca.teldelor.MobileBanking.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A postal address as the address lookup service returns it (one item of its retrieve answer),
 * or as the customer typed it.
 */
public class Address implements Serializable {
    @SerializedName(value = "Line1")
    private String address;
    @SerializedName(value = "City")
    private String city;
    @SerializedName(value = "ProvinceCode")
    private String province;
    @SerializedName(value = "PostalCode")
    private String postalCode;
    @SerializedName(value = "CountryName")
    private String country;

    /** The street line. */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The address as shown on screen: the street line, then "city, province postal code", then the
     * country, one per line. Missing parts are left out.
     */
    public String addressFormatter() {
        return CustomerDetails.join("\n", address,
                CustomerDetails.join(", ", city, CustomerDetails.join(" ", province, postalCode)), country);
    }
}
