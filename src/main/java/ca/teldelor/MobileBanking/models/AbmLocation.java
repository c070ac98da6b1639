/*
 * Models one ABM site as read from JSON through Gson's SerializedName keys: address parts, feature
 * flags, an hours code, nested coordinates and languages, plus distance and duration figures.
 * Getters turn these into display forms: a two-line address, a joined language string, a feature
 * list and localized hours text. Ordering, equality and hashing all use distanceValue alone, so
 * sorting a list puts the smallest distance first, and two sites at the same distance count as
 * equal.
 */
package ca.teldelor.MobileBanking.models;

import android.content.Context;
import android.text.TextUtils;

import ca.teldelor.MobileBanking.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AbmLocation implements Serializable, Comparable<AbmLocation> {
    private String streetAddress;
    private String institution;
    private String city;
    private String landmark;
    private String province;
    private String postalCode;
    private boolean allowsDeposits;
    private boolean driveThrough;
    @SerializedName(value ="pinchange")
    private boolean pinChange;
    private boolean restrictedAccessBuilding;
    private String hours;
    /**
     * The JSON nests languages as an object whose language array holds entries with id and value,
     * and LanguageList mirrors that shape.
     */
    @SerializedName(value = "languages")
    private LanguageList languageList;
    @SerializedName(value = "geoLocation")
    private Geolocation geolocation = new Geolocation();
    private String distanceText;
    private String durationText;
    private int distanceValue;
    private int durationValue;

    public String getInstitution() { return institution; }
    public void setInstitution(String value) { institution = value; }

    public String getLandmark() { return landmark; }
    public void setLandmark(String value) { landmark = value; }

    /**
     * Null parts appear as the text null because string concatenation converts them. For example,
     * street 1 Main St, city Halifax, province NS and postal code B3H 1A1 give "1 Main St,
     * Halifax," then a line break, then "NS B3H 1A1".
     */
    public String getAddress() { return streetAddress + ", " + city + ",\n" + province + " " + postalCode; }

    public String getStreetAddress() { return streetAddress; }
    public void setStreetAddress(String value) { streetAddress = value; }

    public String getCity() { return city; }
    public void setCity(String value) { city = value; }

    public String getProvince() { return province; }
    public void setProvince(String value) { province = value; }

    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String value) { postalCode = value; }

    public double getLatitude() { return geolocation.latitude; }
    public void setLatitude(double value) { geolocation.latitude = value; }

    public double getLongitude() { return geolocation.longitude; }
    public void setLongitude(double value) { geolocation.longitude = value; }

    public String getDistanceText() { return distanceText; }
    public void setDistanceText(String value) { distanceText = value; }

    public String getDurationText() { return durationText; }
    public void setDurationText(String value) { durationText = value; }

    public int getDistanceValue() { return distanceValue; }
    public void setDistanceValue(int value) { distanceValue = value; }

    public int getDurationValue() { return durationValue; }
    public void setDurationValue(int value) { durationValue = value; }

    public boolean isAllowsDeposits() { return this.allowsDeposits; }
    public void setAllowsDeposits(boolean value) { this.allowsDeposits = value; }

    public boolean isDriveThrough() { return this.driveThrough; }
    public void setDriveThrough(boolean value) { this.driveThrough = value; }

    public boolean isPinChange() { return this.pinChange; }
    public void setPinChange(boolean value) { this.pinChange = value; }

    public boolean isRestrictedAccessBuilding() { return this.restrictedAccessBuilding; }
    public void setRestrictedAccessBuilding(boolean value) { this.restrictedAccessBuilding = value; }

    public String getLanguages() {
        // A missing language object yields an empty string rather than null.
        if (languageList == null) return "";
        return TextUtils.join(", ", languageList.getLanguages());
    }
    public void setLanguages(List<String> languageList) {
        // Created lazily, so setting languages works on a location that got none from JSON.
        if (this.languageList == null) this.languageList = new LanguageList();
        this.languageList.setLanguages(languageList);
    }

    public String getHours() { return hours; }
    public void setHours(String value) { hours = value; }

    /**
     * Entries are added in a fixed order: deposits, PIN change, drive-through, always open, and
     * then the languages as one comma-joined entry. The languages entry is added whenever the
     * language object exists, so it is an empty string if that object holds no names.
     */
    public List<String> getFeatures() {
        List<String> list = new ArrayList<>();
        if (isAllowsDeposits())
            list.add("AllowsDeposits");
        if (isPinChange())
            list.add("PinChange");
        if (isDriveThrough())
            list.add("DriveThru");
        if (isOpenAlways())
            list.add("AlwaysOpen");
        if (languageList != null) {
            String languageString = "";
            for (String language : languageList.getLanguages()) {
                languageString += (languageString.isEmpty()?"":", ") + language;
            }
            list.add(languageString);
        }
        return list;
    }
    public boolean isOpenAlways() {
        // Calling equals on the literal keeps a null hours value false instead of throwing.
        return "ALWAYS".equals(hours);
    }
    public String getReadableHours(Context context) {
        // Needed because switching on a null String throws NullPointerException; unrecognized
        // codes also give an empty string.
        if (hours == null) return "";
        switch (hours) {
            case "RESTRICTED_ACCESS_BUILDING":
                return context.getString(R.string.restricted_access_building);
            case "BUSINES_HOURS_ONLY":
                return context.getString(R.string.business_hours);
            case "ALWAYS":
                return context.getString(R.string.hours_24);
            default:
                return "";
        }
    }

    @Override
    public int compareTo(AbmLocation location) {
        // Sorts by distanceValue in ascending order, so 300 against 1200 returns -1. Comparing
        // rather than subtracting cannot overflow int on extreme values.
        if (getDistanceValue() > location.getDistanceValue()) {
            return 1;
        }
        if (getDistanceValue() < location.getDistanceValue()) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // locations of the same class are equal when their distances are equal
        return o != null && o.getClass() == getClass() && compareTo((AbmLocation)o) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes only distanceValue, so objects that are equal, and so share a distance, also
        // share a hash.
        return Objects.hash(distanceValue);
    }

    class Geolocation implements Serializable {
        private double latitude;
        private double longitude;

        private Geolocation() {}
    }
    class LanguageList implements Serializable {
        @SerializedName(value = "language")
        private List<Language> languages;

        private LanguageList() {}

        /**
         * Copies each entry's value into a new list; a null inner list gives an empty result.
         */
        public List<String> getLanguages() {
            List<String> languageList = new ArrayList<>();

            if(languages != null) {
                for (Language language : languages) {
                    languageList.add(language.value);
                }
            }

            return languageList;
        }

        public void setLanguages(List<String> languageList) {
            // An empty input leaves the stored entries untouched, while a non-empty one replaces
            // them with a fresh list.
            if (!languageList.isEmpty()) {
                languages = new ArrayList<>();
            }
            for (String language : languageList) {
                languages.add(new Language(language));
            }
        }

        class Language implements Serializable {
            private String id;
            private String value;

            /**
             * Only the value is set, so id stays null for entries built in the app.
             */
            Language(String textValue) {
                value = textValue;
            }
        }
    }
}
