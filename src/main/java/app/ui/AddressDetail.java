/*
 * Holds the postal detail of one address as read from JSON under the keys Line1, City, Province,
 * PostalCode and CountryIso3. The constructor and copy refuse null strings, and values never
 * change after construction. copy$default takes the values a caller left out from an existing
 * instance and hands the full set to copy. equals and hashCode both cover all five fields, and
 * each field is readable through a get method or a plain accessor.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AddressDetail {

    /**
     * Gson maps each field to the key in its annotation; Line1 lands in the field named address.
     */
    @SerializedName(value = "Line1")
    private final String address;
    @SerializedName(value = "City")
    private final String city;
    @SerializedName(value = "Province")
    private final String province;
    @SerializedName(value = "PostalCode")
    private final String postalCode;
    @SerializedName(value = "CountryIso3")
    private final String countryIso3;
    public static final int STABLE = 0;

    /**
     * Every argument is checked before any field is set, so a null value throws and no partly
     * filled object is built.
     */
    public AddressDetail(String line1, String cityName, String provinceText, String postalCodeText, String countryCode) {
        Intrinsics.checkNotNullParameter(line1, "");
        Intrinsics.checkNotNullParameter(cityName, "");
        Intrinsics.checkNotNullParameter(provinceText, "");
        Intrinsics.checkNotNullParameter(postalCodeText, "");
        Intrinsics.checkNotNullParameter(countryCode, "");
        this.address = line1;
        this.city = cityName;
        this.province = provinceText;
        this.postalCode = postalCodeText;
        this.countryIso3 = countryCode;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getCountryIso3() {
        return this.countryIso3;
    }

    public String toString() {
        // The country code is labelled country here, not countryIso3, so log text differs from the
        // field name.
        return "AddressDetail(address=" + this.address + ", " + "city=" + this.city + ", " + "province=" + this.province + ", " + "postalCode=" + this.postalCode + ", " + "country=" + this.countryIso3 + ")";
    }

    public int hashCode() {
        // The five fields are combined in declaration order with a multiplier of 31, wrapping on
        // int overflow; this matches equals, which compares the same five fields.
        return (((((((this.address.hashCode() * 31) + this.city.hashCode()) * 31) + this.province.hashCode()) * 31) + this.postalCode.hashCode()) * 31) + this.countryIso3.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressDetail)) {
            return false;
        }
        AddressDetail addressDetail = (AddressDetail) other;
        // The comparison stops at the first field that differs, in declaration order.
        if (!Intrinsics.areEqual(this.address, addressDetail.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, addressDetail.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, addressDetail.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, addressDetail.postalCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryIso3, addressDetail.countryIso3);
    }

    // Each set bit of mask keeps the matching value of addressDetail instead of the argument.
    public static AddressDetail copy$default(AddressDetail addressDetail, String line1, String cityName, String provinceText, String postalCodeText, String countryCode, int mask, Object marker) {
        // Bit values: 1 address, 2 city, 4 province, 8 postalCode, 16 countryIso3; for example mask =
        // 6 keeps city and province and takes the other three from the arguments.
        if ((mask & 1) != 0) {
            line1 = addressDetail.address;
        }
        if ((mask & 2) != 0) {
            cityName = addressDetail.city;
        }
        if ((mask & 4) != 0) {
            provinceText = addressDetail.province;
        }
        if ((mask & 8) != 0) {
            postalCodeText = addressDetail.postalCode;
        }
        if ((mask & 16) != 0) {
            countryCode = addressDetail.countryIso3;
        }
        // The merged values pass through copy, so a null argument that the mask does not replace
        // still throws.
        return addressDetail.copy(line1, cityName, provinceText, postalCodeText, countryCode);
    }

    /**
     * Builds a new instance rather than changing this one.
     */
    public final AddressDetail copy(String line1, String cityName, String provinceText, String postalCodeText, String countryCode) {
        Intrinsics.checkNotNullParameter(line1, "");
        Intrinsics.checkNotNullParameter(cityName, "");
        Intrinsics.checkNotNullParameter(provinceText, "");
        Intrinsics.checkNotNullParameter(postalCodeText, "");
        Intrinsics.checkNotNullParameter(countryCode, "");
        return new AddressDetail(line1, cityName, provinceText, postalCodeText, countryCode);
    }

    /**
     * These accessors return the same values as the get methods above.
     */
    public final String countryIso3() {
        return this.countryIso3;
    }

    public final String postalCode() {
        return this.postalCode;
    }

    public final String province() {
        return this.province;
    }

    public final String city() {
        return this.city;
    }

    public final String address() {
        return this.address;
    }
}
