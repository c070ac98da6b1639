package com.lanlazo.misnap.params;

/**
 * The kind of document a capture session is for, as named by the "MiSnapDocumentType" setting
 * (for example "CheckFront" or "CheckBack"). An unknown or empty name matches no kind.
 */
public class DocType {
    private static final String CHECK_FRONT = "CheckFront";
    private static final String CHECK_BACK = "CheckBack";
    private static final String PASSPORT = "PASSPORT";
    private static final String LICENSE = "DRIVER_LICENSE";
    private static final String ID_CARD_FRONT = "ID_CARD_FRONT";
    private static final String ID_CARD_BACK = "ID_CARD_BACK";
    private static final String TD1 = "TD1";
    private static final String MRZ_1LINE = "MRZ_1LINE";
    private static final String CREDIT_CARD = "CREDIT_CARD";
    private static final String PDF417 = "PDF417";
    private static final String BARCODES = "BARCODES";
    private static final String VIN = "VIN";
    private static final String BILL_PAY = "BILL_PAY";
    private static final String BALANCE_TRANSFER = "BALANCE_TRANSFER";
    private static final String AUTO_INSURANCE = "AUTO_INSURANCE";
    private static final String W2 = "W2";
    private static final String BUSINESS_CARD = "BUSINESS_CARD";

    private final String name;

    public DocType(String name) {
        this.name = name == null ? "" : name;
    }

    public boolean isCheckFront() {
        return CHECK_FRONT.equals(name);
    }

    public boolean isCheckBack() {
        return CHECK_BACK.equals(name);
    }

    public boolean isCheck() {
        return isCheckFront() || isCheckBack();
    }

    public boolean isPassport() {
        return PASSPORT.equals(name);
    }

    public boolean isLicense() {
        return LICENSE.equals(name);
    }

    public boolean isIdCardFront() {
        return ID_CARD_FRONT.equals(name);
    }

    public boolean isIdCardBack() {
        return ID_CARD_BACK.equals(name);
    }

    public boolean isTD1() {
        return TD1.equals(name);
    }

    public boolean is1LineMrz() {
        return MRZ_1LINE.equals(name);
    }

    /**
     * Passports, licences, ID cards and the MRZ-only types.
     */
    public boolean isIdDocument() {
        return isPassport() || isLicense() || isIdCardFront() || isIdCardBack() || isTD1() || is1LineMrz();
    }

    public boolean isCreditCard() {
        return CREDIT_CARD.equals(name);
    }

    public boolean isPDF417() {
        return PDF417.equals(name);
    }

    public boolean isBarcode() {
        return isPDF417() || BARCODES.equals(name);
    }

    public boolean isVin() {
        return VIN.equals(name);
    }

    public boolean isBillPay() {
        return BILL_PAY.equals(name);
    }

    public boolean isBalanceTransfer() {
        return BALANCE_TRANSFER.equals(name);
    }

    public boolean isAutoInsurance() {
        return AUTO_INSURANCE.equals(name);
    }

    public boolean isW2() {
        return W2.equals(name);
    }

    public boolean isBusinessCard() {
        return BUSINESS_CARD.equals(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocType && name.equals(((DocType) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
