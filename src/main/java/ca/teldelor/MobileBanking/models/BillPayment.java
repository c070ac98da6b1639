package ca.teldelor.MobileBanking.models;

import android.content.Context;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountID;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.api.Payee;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.Logger;

public class BillPayment implements Serializable {
    private static final String TAG = BillPayment.class.getSimpleName();

    private String associationId;
    private AccountID accountId;
    private long amount;
    private String frequency;
    private String startDate;
    private String endDate;
    private String dateTime;

    public BillPayment() {
    }

    /**
     * @param context     - used to get the today string
     * @param source      - account where the money is coming from
     * @param payee       - contains association id of designated target
     * @param amount      - funds to be transfered
     * @param paymentDate - date of the payment in format MMM dd, yyyy or today
     */
    public BillPayment(Context context, Account source, Payee payee, String amount, Frequency paymentFrequency, String paymentDate) {
        // Only the ONCE frequency fills in a date. For any other frequency, both date fields and
        // frequency stay null.
        accountId = source.getAccountIdObj();
        associationId = payee.getAssociationId();
        // A null amount leaves the amount at 0.
        if (amount != null)
            this.amount = Utility.toCents(amount);
        // User input is parsed with device-locale month names, while output uses Locale.US for a
        // fixed service format.
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        if (Frequency.ONCE.equals(paymentFrequency)) {
            DateFormat serviceDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
            Date date = new Date();
            // "Today" sets dateTime to the current moment and leaves startDate null. Any other
            // text sets startDate and leaves dateTime null.
            if (!context.getString(R.string.today).equals(paymentDate)) {
                try {
                    date = dateFormat.parse(paymentDate);
                } catch (ParseException e) {
                    Logger.getInstance().error(TAG, "failed to parse payment date", e);
                }
                startDate = serviceDate.format(date);
            }
            else {
                dateTime = serviceDate.format(date);
            }
        }
    }

    /**
     * @param context       - used to get the today string
     * @param source        - account where the money is coming from
     * @param payee         - contains association id of designated target
     * @param amount        - funds to be transfered
     * @param startPaymentDate   - startdate of the payment in format MMM dd, yyyy or today
     * @param endPaymentDate     - enddate of the transfer in format MMM dd, yyyy
     * @param paymentFrequency   - how often the payment repeats
     */
    public BillPayment(Context context, Account source, Payee payee, String amount, Frequency paymentFrequency, String startPaymentDate, String endPaymentDate) {
        accountId = source.getAccountIdObj();
        associationId = payee.getAssociationId();
        if (amount != null)
            this.amount = Utility.toCents(amount);
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        // Only recurring frequencies fill in fields here. ONCE leaves frequency and both dates
        // null.
        if (!Frequency.ONCE.equals(paymentFrequency)) {
            frequency = paymentFrequency.getValueToService();
            DateFormat serviceDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date start = new Date();
            try {
                if (!context.getString(R.string.today).equals(startPaymentDate)) {
                    start = dateFormat.parse(startPaymentDate);
                }
                // The end date is parsed before startDate is assigned. If either parse fails,
                // neither date is set, but frequency already is.
                endDate = serviceDate.format(dateFormat.parse(endPaymentDate));
                startDate = serviceDate.format(start);
            } catch (ParseException e) {
                Logger.getInstance().error(TAG, "failed to parse start or end date", e);
            }
        }
    }


    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getAssociationId() {
        return associationId;
    }

    public void setAssociationId(String associationId) {
        this.associationId = associationId;
    }

    public AccountID getAccountId() {
        return accountId;
    }

    public void setAccountId(AccountID accountId) {
        this.accountId = accountId;
    }
}
