package ca.teldelor.MobileBanking.models;

import android.content.Context;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountID;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.helpers.Utility;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.Logger;

public class FundsTransfer implements Serializable {

    private static final String TAG = FundsTransfer.class.getSimpleName();

    private AccountID source;
    private AccountID target;
    private long amount;
    private boolean netAmount;
    private String frequency;
    private String startDate;
    private String endDate;
    private String dateTime;

    public FundsTransfer() {
    }

    /**
     * @param context      - used to get the today string
     * @param from         - account where the money is coming from
     * @param to           - account where the money is going
     * @param amount       - funds to be transfered
     * @param netAmount    - if it is total balance of account
     * @param frequency    - how often the transfer repeats
     * @param transferDate - date of the transfer in format MMM dd, yyyy or today
     */
    public FundsTransfer(Context context, Account from, Account to, String amount, Frequency frequency, String transferDate, boolean netAmount) {
        // Only the ONCE frequency fills in a date here. For any other frequency, both date fields
        // stay null.
        source = from.getAccountIdObj();
        target = to.getAccountIdObj();
        this.netAmount = netAmount;
        // A null amount leaves the amount at 0.
        if (amount != null)
            this.amount = Utility.toCents(amount);
        // User input is parsed with device-locale month names; the service string is written in
        // Locale.US, so its year stays Gregorian whatever the device's calendar.
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        if (Frequency.ONCE.equals(frequency)) {
            DateFormat serviceDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
            Date date = new Date();
            // "Today" sets dateTime to the current moment and leaves startDate null. Any other
            // text sets startDate and leaves dateTime null.
            if (!context.getString(R.string.today).equals(transferDate)) {
                try {
                    date = dateFormat.parse(transferDate);
                } catch (ParseException e) {
                    Logger.getInstance().error(TAG, "failed parse transfer date", e);
                }
                startDate = serviceDate.format(date);
            } else {
                dateTime = serviceDate.format(date);
            }
        }
    }

    /**
     * @param context       - used to get the today string
     * @param from          - account where the money is coming from
     * @param to            - account where the money is going
     * @param amount        - funds to be transfered
     * @param startTransferDate  - startdate of the transfer in format MMM dd, yyyy or today
     * @param endTransferDate    - enddate of the transfer in format MMM dd, yyyy
     * @param frequency          - how often the transfer repeats
     */
    public FundsTransfer(Context context, Account from, Account to, String amount, Frequency frequency, String startTransferDate, String endTransferDate) {
        // This constructor never sets netAmount, so it stays false.
        source = from.getAccountIdObj();
        target = to.getAccountIdObj();
        if (amount != null)
            this.amount = Utility.toCents(amount);
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        // Only recurring frequencies fill in fields here. ONCE leaves frequency and both dates
        // null.
        if (!Frequency.ONCE.equals(frequency)) {
            this.frequency = frequency.getValueToService();
            DateFormat serviceDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date start = new Date();
            try {
                if (!context.getString(R.string.today).equals(startTransferDate)) {
                    start = dateFormat.parse(startTransferDate);
                }
                // The end date is parsed before startDate is assigned. If either parse fails,
                // neither date is set, but frequency already is.
                endDate = serviceDate.format(dateFormat.parse(endTransferDate));
                startDate = serviceDate.format(start);
            } catch (ParseException e) {
                Logger.getInstance().error(TAG, "failed parse start or end date", e);
            }
        }
    }

    public boolean getNetAmount() {
        return netAmount;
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

    public AccountID getSource() {
        return source;
    }

    public void setSource(AccountID source) {
        this.source = source;
    }

    public AccountID getTarget() {
        return target;
    }

    public void setTarget(AccountID target) {
        this.target = target;
    }
}
