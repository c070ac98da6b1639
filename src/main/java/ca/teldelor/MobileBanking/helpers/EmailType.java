package ca.teldelor.MobileBanking.helpers;

/**
 * @enum EmailType
 * @brief contains a list of EmailTypes and their string values
 */
public enum EmailType {

    FEEDBACK("feedBack"),
    LINK_EXTERNAL_ACCOUNT("linkExternalAccount"),
    MORTGAGE_INCREASE("mortgageIncrease"),
    WIRE_TRANSFER("wireTransfer"),
    TELPAY_BILLER_BANK("telPayBillerBank"),
    OFFICIAL_CHEQUE("officialCheque"),
    MORTGAGE_RENEWAL("mortgageRenewal"),
    ACCOUNT_HOLDER("accountHolder");

    private String emailType;

    EmailType(String type) {
        emailType = type;
    }

    /**
     * Returns the wire value, not the constant name. For example, WIRE_TRANSFER gives
     * "wireTransfer" in concatenation and String.valueOf.
     */
    @Override
    public String toString() {
        return emailType;
    }
}
