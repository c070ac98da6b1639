/*
 * Converts payment frequencies between a localized label from a string resource, a short code sent
 * to the service, and the name the service returns. transformFromService accepts extra aliases, so
 * several incoming strings map to one constant, and each constant's getValueFromService value maps
 * back to that same constant.
 */
package ca.teldelor.MobileBanking.fragments.payments;

import android.content.Context;

import ca.teldelor.MobileBanking.R;

public enum Frequency {
    ONCE(R.string.once, "o", "Daily"),
    WEEKLY(R.string.weekly, "w", "Weekly"),
    BIWEEKLY(R.string.biweekly, "f", "BiWeekly"),
    MONTHLY(R.string.monthly, "m", "Monthly"),
    ANNUALLY(R.string.annually, "y", "AnnuallyAlt"),
    END_OF_EVERY_MONTH(R.string.end_of_every_month, "me", "MonthEnd"),
    ;

    private final int name;
    private final String subValueToService;
    private final String subValueFromService;

    /**
     * Argument order is label, outgoing code, incoming name, matching the second and third values
     * in each constant above.
     */
    Frequency(int name, String toSubvalue, String fromSubvalue) {
        this.name = name;
        this.subValueFromService = fromSubvalue;
        this.subValueToService = toSubvalue;
    }

    @Override
    public String toString() {
        return "";
    }

    public String toString(Context context) {
        // Without a Context the label resource cannot be read, so the no-argument toString is used
        // instead.
        return (context != null) ? context.getString(name) : this.toString();
    }

    public String getValueToService() {
        return this.subValueToService;
    }

    public String getValueFromService() {
        return this.subValueFromService;
    }

    /**
     * Null or unknown input gives null rather than throwing: "EveryYear" returns ANNUALLY, while
     * "Yearly" returns null.
     */
    public static Frequency transformFromService(String input) {
        if (input == null) {
            return null;
        }

        switch (input){
            case "Once": case "Daily": case "Once2":
                return ONCE;
            case "Weekly":
                return WEEKLY;
            case "BiWeekly":
                return BIWEEKLY;
            case "Monthly":
                return MONTHLY;
            case "AnnuallyAlt": case "Annually": case "EveryYear":
                return ANNUALLY;
            case "MonthEnd":
                return END_OF_EVERY_MONTH;
            default:
                return null;
        }
    }
}
