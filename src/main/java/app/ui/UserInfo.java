/*
 * Models an OpenID Connect user profile built from a JSON object. fromJson reads each standard
 * claim with the lenient opt accessors and converts URL and date text through toUrl and toDate. It
 * feeds the values into UserInfoBuilder, whose build passes them to the package-private
 * constructor. A nested Address2, with its own AddressBuilder, is filled only when an address
 * object is present. The finished object exposes getters only and keeps the source JSON for claims
 * without a dedicated field.
 */
package app.ui;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class UserInfo {

    private String name;
    private String familyName;
    private String givenName;
    private String middleName;
    private String nickName;
    private String preferredUsername;
    private URL profile;
    private URL picture;
    private URL website;
    private String gender;
    private Date birthDate;
    private String zoneInfo;
    private String locale;
    /**
     * fromJson fills this with optLong, so a missing claim gives 0 rather than null. It is null
     * only when built without setUpdatedAt.
     */
    private Long updatedAt;
    private String sub;
    private String email;
    /**
     * fromJson fills this with optBoolean, so an absent or unreadable claim becomes false, never
     * null; the same holds for phoneNumberVerified.
     */
    private Boolean emailVerified;
    private String phoneNumber;
    private Boolean phoneNumberVerified;
    private Address2 address;
    /**
     * The very JSONObject handed to fromJson, held by reference, so claims without their own field
     * stay reachable.
     */
    private JSONObject raw;

    /**
     * Package-private, so code outside the package gets instances from the builder. Every argument
     * is stored as given, nulls included, with no checks or copies.
     */
    UserInfo(String name, String familyName, String givenName, String middleName, String nickName, String preferredUsername, URL profile, URL picture, URL website, String gender, Date birthDate, String zoneInfo, String locale, Long updatedAt, String sub, String email, Boolean emailVerified, String phoneNumber, Boolean phoneNumberVerified, Address2 address, JSONObject raw) {
        this.name = name;
        this.familyName = familyName;
        this.givenName = givenName;
        this.middleName = middleName;
        this.nickName = nickName;
        this.preferredUsername = preferredUsername;
        this.profile = profile;
        this.picture = picture;
        this.website = website;
        this.gender = gender;
        this.birthDate = birthDate;
        this.zoneInfo = zoneInfo;
        this.locale = locale;

        this.updatedAt = updatedAt;
        this.sub = sub;
        this.email = email;
        this.emailVerified = emailVerified;
        this.phoneNumber = phoneNumber;
        this.phoneNumberVerified = phoneNumberVerified;
        this.address = address;
        this.raw = raw;
    }

    public static UserInfoBuilder builder() {
        return new UserInfoBuilder();
    }

    public String getName() {
        return name;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPreferredUsername() {
        return preferredUsername;
    }

    public URL getProfile() {
        return profile;
    }

    public URL getPicture() {
        return picture;
    }

    public URL getWebsite() {
        return website;
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getZoneInfo() {
        return zoneInfo;
    }

    public String getLocale() {
        return locale;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public String getSub() {
        return sub;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getPhoneNumberVerified() {
        return phoneNumberVerified;
    }

    public Address2 getAddress() {
        return address;
    }

    /**
     * Returns the stored JSONObject itself, so any change a caller makes to it is seen by every
     * later reader.
     */
    public JSONObject getRaw() {
        return raw;
    }

    /**
     * Maps each standard claim key onto the matching builder setter, then handles the nested
     * address. String claims come from optString, so a missing key yields an empty string, not
     * null. URL and date claims pass through toUrl and toDate, which turn empty or malformed text
     * into null. A null argument throws at the first optString call.
     */
    static UserInfo fromJson(JSONObject object) {
        // Example: an object holding only a sub claim gives empty-string names, email and phone,
        // null profile, picture, website and birth date, updatedAt 0, both verified flags false,
        // and no address.
        UserInfoBuilder i = UserInfo.builder()
                .setSub(object.optString("sub"))
                .setName(object.optString("name"))
                .setFamilyName(object.optString("family_name"))
                .setGivenName(object.optString("given_name"))
                .setMiddleName(object.optString("middle_name"))
                .setNickName(object.optString("nickname"))
                .setPreferredUsername(object.optString("preferred_username"))
                .setProfile(toUrl(object.optString("profile")))
                .setPicture(toUrl(object.optString("picture")))
                .setWebsite(toUrl(object.optString("website")))
                .setGender(object.optString("gender"))
                .setBirthDate(toDate(object.optString("birthdate")))
                .setZoneInfo(object.optString("zoneinfo"))
                .setLocale(object.optString("locale"))
                .setUpdatedAt(object.optLong("updated_at"))
                .setEmail(object.optString("email"))
                .setEmailVerified(object.optBoolean("email_verified"))
                .setPhoneNumber(object.optString("phone_number"))
                .setPhoneNumberVerified(object.optBoolean("phone_number_verified"))
                .setRaw(object);
        // optJSONObject returns null when the key is absent or holds a non-object value, and then
        // the address stays null. Sub-keys missing inside a present address become empty strings.
        JSONObject address = object.optJSONObject("address");
        if (address != null) {
            i.setAddress(Address2
                    .builder()
                    .setFormatted(address.optString("formatted"))
                    .setStreetAddress(address.optString("street_address"))
                    .setLocality(address.optString("locality"))
                    .setRegion(address.optString("region"))
                    .setPostalCode(address.optString("postal_code"))
                    .setCountry(address.optString("country"))
                    .setFormatted(address.optString("formatted"))
                    .build());
        }
        // Built only after the optional address step, so the address is part of the result.
        return i.build();
    }

    /**
     * Returns null instead of throwing for any text the URL constructor rejects, such as an empty
     * string or one without a recognised scheme. Only a syntax check happens here; nothing is
     * fetched.
     */
    private static URL toUrl(String url) {
        if (url != null) {
            try {
                return new URL(url);
            } catch (MalformedURLException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A new SimpleDateFormat per call keeps that non-thread-safe class from being shared between
     * callers, and Locale.US fixes parsing regardless of device locale. Parsing is lenient by
     * default and stops after the pattern. So 1990-13-01 rolls over to January 1991, and trailing
     * time text is ignored. The result is midnight in the default time zone, and empty or non-date
     * text gives null.
     */
    private static Date toDate(String date) {
        if (date != null) {
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                return format.parse(date);
            } catch (ParseException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Holder for the address sub-claims that exposes only getters. Its constructor is
     * package-private, so instances come from AddressBuilder.
     */
    public static class Address2 {
        private String formatted;
        private String streetAddress;
        private String locality;
        private String region;
        private String postalCode;
        private String country;

        Address2(String formatted, String streetAddress, String locality, String region, String postalCode, String country) {
            this.formatted = formatted;
            this.streetAddress = streetAddress;
            this.locality = locality;
            this.region = region;
            this.postalCode = postalCode;
            this.country = country;
        }

        public static AddressBuilder builder() {
            return new AddressBuilder();
        }

        public String getFormatted() {
            return formatted;
        }

        public String getStreetAddress() {
            return streetAddress;
        }

        public String getLocality() {
            return locality;
        }

        public String getRegion() {
            return region;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCountry() {
            return country;
        }

        /**
         * Mutable collector without synchronisation; each setter returns this for chaining. build
         * hands the current values to a new Address2 and leaves unset parts null. Later setter
         * calls do not change objects already built.
         */
        public static class AddressBuilder {
            private String region;
            private String country;
            private String streetAddress;
            private String locality;
            private String postalCode;
            private String formatted;

            AddressBuilder() {
            }

            public AddressBuilder setRegion(String region) {
                this.region = region;
                return this;
            }

            public AddressBuilder setCountry(String country) {
                this.country = country;
                return this;
            }

            public AddressBuilder setStreetAddress(String streetAddress) {
                this.streetAddress = streetAddress;
                return this;
            }

            public AddressBuilder setPostalCode(String postalCode) {
                this.postalCode = postalCode;
                return this;
            }

            public Address2 build() {
                return new Address2(this.formatted, this.streetAddress, this.locality, this.region, this.postalCode, this.country);
            }

            public AddressBuilder setFormatted(String formatted) {
                this.formatted = formatted;
                return this;
            }

            /**
             * Lists all six pending values, nulls included, which helps when debugging a partly
             * filled builder.
             */
            @Override
            public String toString() {
                return "UserInfo.Address.AddressBuilder(formatted=" + this.formatted + ", streetAddress=" + this.streetAddress + ", locality=" + this.locality + ", region=" + this.region + ", postalCode=" + this.postalCode + ", country=" + this.country + ")";
            }

            public AddressBuilder setLocality(String locality) {
                this.locality = locality;
                return this;
            }
        }
    }

    /**
     * Setters may be called in any order, and a setter called twice keeps the last value. build
     * passes all 21 fields by position to the UserInfo constructor, so that argument order must
     * keep matching the constructor's parameter list.
     */
    public static class UserInfoBuilder {
        private String name;
        private String familyName;
        private String givenName;
        private String middleName;
        private String nickName;
        private String preferredUsername;
        private URL profile;
        private URL picture;
        private URL website;
        private String gender;
        private Date birthDate;
        private String zoneInfo;
        private String locale;
        private Long updatedAt;
        private String sub;
        private String email;
        private Boolean emailVerified;
        private String phoneNumber;
        private Boolean phoneNumberVerified;
        private Address2 address;
        private JSONObject raw;

        UserInfoBuilder() {
        }

        public UserInfoBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public UserInfoBuilder setAddress(Address2 address) {
            this.address = address;
            return this;
        }

        public UserInfoBuilder setRaw(JSONObject raw) {
            this.raw = raw;
            return this;
        }

        public UserInfoBuilder setEmailVerified(Boolean emailVerified) {
            this.emailVerified = emailVerified;
            return this;
        }

        public UserInfoBuilder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public UserInfoBuilder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public UserInfoBuilder setMiddleName(String middleName) {
            this.middleName = middleName;
            return this;
        }

        public UserInfoBuilder setPreferredUsername(String preferredUsername) {
            this.preferredUsername = preferredUsername;
            return this;
        }

        public UserInfoBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public UserInfoBuilder setFamilyName(String familyName) {
            this.familyName = familyName;
            return this;
        }

        public UserInfoBuilder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public UserInfoBuilder setZoneInfo(String zoneInfo) {
            this.zoneInfo = zoneInfo;
            return this;
        }

        public UserInfoBuilder setWebsite(URL website) {
            this.website = website;
            return this;
        }

        public UserInfoBuilder setPhoneNumberVerified(Boolean phoneNumberVerified) {
            this.phoneNumberVerified = phoneNumberVerified;
            return this;
        }

        public UserInfoBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public UserInfoBuilder setPicture(URL picture) {
            this.picture = picture;
            return this;
        }

        public UserInfoBuilder setSub(String sub) {
            this.sub = sub;
            return this;
        }

        /**
         * Takes a boxed Long. fromJson's primitive long is autoboxed, so null arrives only when a
         * caller passes it directly.
         */
        public UserInfoBuilder setUpdatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public UserInfoBuilder setGivenName(String givenName) {
            this.givenName = givenName;
            return this;
        }

        public UserInfoBuilder setProfile(URL profile) {
            this.profile = profile;
            return this;
        }

        /**
         * Stores the Date reference itself. Because Date is mutable, later changes made through
         * this reference or through getBirthDate show in every UserInfo built with it.
         */
        public UserInfoBuilder setBirthDate(Date birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        /**
         * Each call makes a new UserInfo. The Date, URLs, address and raw JSON are shared by
         * reference between objects built from the same builder.
         */
        public UserInfo build() {
            return new UserInfo(this.name, this.familyName, this.givenName, this.middleName, this.nickName, this.preferredUsername, this.profile, this.picture, this.website, this.gender, this.birthDate, this.zoneInfo, this.locale, this.updatedAt, this.sub, this.email, this.emailVerified, this.phoneNumber, this.phoneNumberVerified, this.address, this.raw);
        }

        /**
         * Concatenates every pending field, with the raw JSON and URLs printed through their own
         * toString, so the output can be long and contains the user's personal claim values.
         */
        @Override
        public String toString() {
            return "UserInfo.UserInfoBuilder(name=" + this.name + ", familyName=" + this.familyName + ", givenName=" + this.givenName + ", middleName=" + this.middleName + ", nickName=" + this.nickName + ", preferredUsername=" + this.preferredUsername + ", profile=" + this.profile + ", picture=" + this.picture + ", website=" + this.website + ", gender=" + this.gender + ", birthDate=" + this.birthDate + ", zoneInfo=" + this.zoneInfo + ", locale=" + this.locale + ", updateAt=" + this.updatedAt + ", sub=" + this.sub + ", email=" + this.email + ", emailVerified=" + this.emailVerified + ", phoneNumber=" + this.phoneNumber + ", phoneNumberVerified=" + this.phoneNumberVerified + ", address=" + this.address + ", raw=" + this.raw + ")";
        }
    }
}
