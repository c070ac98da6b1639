package com.lanlazo.misnap.documents;

/**
 * A machine-readable zone with its fields parsed out. Fields that were not read are empty.
 */
public class ExtendedMrz extends BasicMrz {
    private final String docNumber;
    private final String dateOfBirth;
    private final String dateOfExpiration;

    public ExtendedMrz(String rawData, String docNumber, String dateOfBirth, String dateOfExpiration) {
        super(rawData);
        this.docNumber = docNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiration = dateOfExpiration;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfExpiration() {
        return dateOfExpiration;
    }
}
