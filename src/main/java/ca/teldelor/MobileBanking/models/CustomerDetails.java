package ca.teldelor.MobileBanking.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in customer's profile: names, mailing address and contact numbers.
 */
public class CustomerDetails implements Serializable {
    private String cif;
    private String cifType;
    private String firstName;
    private String lastName;
    private String occupation;
    private String industrySector;
    private String employerName;
    private Address address;
    private Contact contact;

    public String getCif() {
        return cif;
    }

    public String getCifType() {
        return cifType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /** First and last name with a space between; a missing part is left out. */
    public String getFullName() {
        return join(" ", firstName, lastName);
    }

    /** The first letters of the first and last names, in upper case; "" when both are missing. */
    public String getCustomerInitials() {
        StringBuilder initials = new StringBuilder();
        for (String name : new String[] {firstName, lastName}) {
            if (name != null && !name.trim().isEmpty()) {
                initials.append(Character.toUpperCase(name.trim().charAt(0)));
            }
        }
        return initials.toString();
    }

    /** The occupation code of the customer's employment details. */
    public String getOccupation() {
        return occupation;
    }

    /** The industry sector code of the customer's employment details. */
    public String getIndustrySector() {
        return industrySector;
    }

    public String getEmployerName() {
        return employerName;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    static String join(String separator, String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                present.add(part.trim());
            }
        }
        return String.join(separator, present);
    }

    public static class Address implements Serializable {
        private String streetNumber;
        private String apartmentNumber;
        private String apartmentType;
        private String addressLine1;
        private String addressLine2;
        private String addressLine3;
        private String city;
        private String province;
        private String postalCode;
        private String country;

        public String getStreetNumber() {
            return streetNumber;
        }

        public String getApartmentNumber() {
            return apartmentNumber;
        }

        public String getApartmentType() {
            return apartmentType;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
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
         * The address as shown on screen, one part per line: the address lines, then
         * "city, province postal code", then the country. Missing parts are left out.
         */
        public String addressFormatter() {
            return join("\n", addressLine1, addressLine2, addressLine3,
                    join(", ", city, join(" ", province, postalCode)), country);
        }

        /** The same parts as addressFormatter on one line, separated by ", ". */
        public String addressInlineFormatter() {
            return join(", ", addressLine1, addressLine2, addressLine3, city,
                    join(" ", province, postalCode), country);
        }
    }

    public static class Contact implements Serializable {
        private String email;
        private String cellPhone;
        private String homePhone;
        private String workPhone;
        private String workPhoneExt;
        private String faxNumber;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        public void setWorkPhone(String workPhone) {
            this.workPhone = workPhone;
        }

        public String getWorkPhoneExt() {
            return workPhoneExt;
        }

        public void setWorkPhoneExt(String workPhoneExt) {
            this.workPhoneExt = workPhoneExt;
        }

        public String getFaxNumber() {
            return faxNumber;
        }

        public void setFaxNumber(String faxNumber) {
            this.faxNumber = faxNumber;
        }

        /** The first of the cell, home and work numbers that is not blank, or null. */
        public String getAvailablePhone() {
            for (String phone : new String[] {cellPhone, homePhone, workPhone}) {
                if (phone != null && !phone.trim().isEmpty()) {
                    return phone;
                }
            }
            return null;
        }
    }
}
