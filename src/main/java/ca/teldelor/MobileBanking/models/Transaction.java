/*
 * A scheduled bill payment or transfer: a Key holding type and ID, an amount, source and target
 * accounts, a frequency string from the service, and process and final-due dates stored as epoch
 * milliseconds. getNextTransactionDate steps forward from the process date by the frequency until
 * the date is in the future and caches it; getAllFutureDates steps from there up to the final due
 * date; getNextTransactions makes one Gson copy of the transaction per date and sets that date on
 * the copy. sortByDate orders such lists by next date, with nulls last, while equals and hashCode
 * ignore the selection flag and the cached date.
 */
package ca.teldelor.MobileBanking.models;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.models.api.PayeeDetails;

import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Transaction implements Serializable {

    /**
     * Created on demand by setType or setID; until then getType and getID return null.
     */
    private Key key;

    private Account targetAccount;

    /**
     * UI selection state only; equals and hashCode leave it out.
     */
    private boolean isSelected = false;

    public void setType(Type type) {
        if (this.key == null) {
            this.key = new Key();
        }
        this.key.type = type;
    }

    public enum Type {
        BILL,
        TRANSFER
    }

    private BigDecimal amount;

    /**
     * Epoch milliseconds; getFinalDueDate and getProcessDate wrap the value in a new Date on each
     * call and return null when it is unset.
     */
    private Long finalDueDate;

    private Account sourceAccount;

    /**
     * Kept in the service's string form; getFrequency converts it on every call through
     * Frequency.transformFromService.
     */
    private String frequency;
    /**
     * Gson accepts either "processDate" or "dueDate" for this field.
     */
    @SerializedName(value = "processDate", alternate = "dueDate")
    private Long processDate;
    private String payeeDescription;
    /**
     * Cache for getNextTransactionDate; once set it is never recomputed, so changing the process
     * date or frequency afterwards does not update it.
     */
    private Date nextTransactionDate;

    public String getAmountFormatted() {
        // A null amount is formatted as zero instead of failing.
        return Utility.formatCurrency(amount != null ? amount.toString() : BigDecimal.ZERO.toString(), true);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getFinalDueDate() {
        return finalDueDate != null ? new Date(finalDueDate.longValue()) : null;
    }

    public void setFinalDueDate(long finalDueDate) {
        this.finalDueDate = finalDueDate;
    }

    public Account getSourceAccount() {
        return sourceAccount;
    }

    public void setSourceAccount(Account sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public Frequency getFrequency() {
        return Frequency.transformFromService(frequency);
    }

    public void setFrequency(Frequency frequency) {
        // A null frequency throws NullPointerException here.
        this.frequency = frequency.getValueFromService();
    }

    public Date getProcessDate() {
        return processDate != null ? new Date(processDate.longValue()) : null;
    }

    public void setProcessDate(long processDate) {
        this.processDate = processDate;
    }

    public String getPayeeDescription() {
        return payeeDescription;
    }

    public void setPayeeDescription(String payeeDescription) {
        this.payeeDescription = payeeDescription;
    }

    public Type getType() {
        return key != null ? key.type : null;
    }

    public String getID() {
        return key != null ? key.transactionID : null;
    }

    public void setID(String id) {
        if (this.key == null) {
            this.key = new Key();
        }
        this.key.transactionID = id;
    }

    /**
     * @return the date of this particular transaction to be executed.
     */
    public Date getNextTransactionDate() {
        Frequency frequency = getFrequency();
        // Computes only when nothing is cached and the frequency is known; otherwise returns the
        // cache as it is, which may be null.
        if (nextTransactionDate == null && frequency != null) {
            switch (frequency) {
                case ONCE:
                    // A one-time transaction keeps its process date even when that date is already
                    // past.
                    nextTransactionDate = getProcessDate();
                    break;
                case WEEKLY:
                    // Needs a process date, since calculateDate dereferences it. Example: process
                    // date Jan 1, today Jan 20: weekly steps go Jan 8, Jan 15, Jan 22, and Jan 22
                    // is the first date after now.
                    nextTransactionDate = calculateDate(getProcessDate(), date -> incrementBy(date, Calendar.WEEK_OF_MONTH, 1));
                    break;
                case BIWEEKLY:
                    nextTransactionDate = calculateDate(getProcessDate(), date -> incrementBy(date, Calendar.WEEK_OF_MONTH, 2));
                    break;
                case MONTHLY:
                    nextTransactionDate = calculateDate(getProcessDate(), date -> incrementBy(date, Calendar.MONTH, 1));
                    break;
                case ANNUALLY:
                    nextTransactionDate = calculateDate(getProcessDate(), date -> incrementBy(date, Calendar.YEAR, 1));
                    break;
                // Any other frequency moves to month ends. Example: Jan 15 becomes Jan 31; Jan 31
                // is already the last day, so it moves to February (clamped to Feb 28 or 29) and
                // then to that month's last day.
                default:
                    nextTransactionDate = calculateDate(getProcessDate(), date -> {
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        if (c.getActualMaximum(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                            // already at the end of the month: move on to the next month
                            c.add(Calendar.MONTH, 1);
                        }
                        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                        return c.getTime();
                    });
                    break;
            }
        }

        return nextTransactionDate;
    }

    private List<Date> getAllFutureDates() {
        Date nextTransactionDate = getNextTransactionDate();
        // A recurring frequency with no final due date also yields an empty list, because
        // calculateDates needs both ends, while a one-time transaction yields its single date.
        if (getFrequency() != null && nextTransactionDate != null) {
            switch (getFrequency()) {
                case ONCE:
                    return Collections.singletonList(nextTransactionDate);
                case WEEKLY:
                    return calculateDates(nextTransactionDate, getFinalDueDate(), date -> incrementBy(date, Calendar.WEEK_OF_MONTH, 1));
                case BIWEEKLY:
                    return calculateDates(nextTransactionDate, getFinalDueDate(), date -> incrementBy(date, Calendar.WEEK_OF_MONTH, 2));
                case MONTHLY:
                    return calculateDates(nextTransactionDate, getFinalDueDate(), date -> incrementBy(date, Calendar.MONTH, 1));
                case ANNUALLY:
                    return calculateDates(nextTransactionDate, getFinalDueDate(), date -> incrementBy(date, Calendar.YEAR, 1));
                default:
                    return calculateDates(nextTransactionDate, getFinalDueDate(), date -> {
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        if (c.getActualMaximum(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                            // already at the end of the month: move on to the next month
                            c.add(Calendar.MONTH, 1);
                        }
                        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                        return c.getTime();
                    });
            }
        }
        return Collections.emptyList();
    }

    /**
     * Extrapolates the individual future transactions of a recurring transaction, one copy per date.
     * @return the list of individual transactions
     */
    public List<Transaction> getNextTransactions() {
        List<Transaction> response = new ArrayList<>();
        // jsonMapper is a non-null Gson, so the instanceof tests are true and the
        // GsonInstrumentation calls are the ones that run.
        Gson jsonMapper = new GsonBuilder().create();
        // Serialized once, before getAllFutureDates fills the cache; each copy's date is
        // overwritten in the loop, so the cached value in the JSON has no effect.
        String serialized = jsonMapper instanceof Gson
                                ? GsonInstrumentation.toJson(jsonMapper, this)
                                : jsonMapper.toJson(this);
        List<Date> allFutureDates = getAllFutureDates();
        // Each date gets its own freshly deserialized copy, so the copies share no mutable fields
        // with this transaction or with each other; they differ only in nextTransactionDate, which
        // equals ignores.
        for (Date date : allFutureDates) {
            Transaction newTransaction = jsonMapper instanceof Gson
                                            ? GsonInstrumentation.fromJson(jsonMapper, serialized, Transaction.class)
                                            : jsonMapper.fromJson(serialized, Transaction.class);
            // a copy of this transaction for the given date
            newTransaction.nextTransactionDate = date;
            response.add(newTransaction);
        }

        return response;
    }

    private Date calculateDate(Date startDate, IncrementDateInterface callback) {
        Date response = startDate;
        // Compares with the current time on each pass and stops at the first date strictly after
        // now; a start date already in the future is returned unchanged.
        while (response.compareTo(new Date()) <= 0) {
            // not in the future yet
            response = callback.incrementBy(response);
        }
        return response;
    }

    /**
     * Sorts the given list in place; the comparator may compute and cache each transaction's next
     * date as a side effect.
     */
    public static void sortByDate(List<Transaction> result) {
        Collections.sort(result, (o1, o2) -> {
            if (o1.getNextTransactionDate() != null && o2.getNextTransactionDate() != null) {
                return o1.getNextTransactionDate().compareTo(o2.getNextTransactionDate());
            }
            if (o1.getNextTransactionDate() == null && o2.getNextTransactionDate() == null) {
                return 0;
            }

            // Exactly one date is null here: a null first date returns 1 so it sorts after,
            // keeping null dates at the end.
            return o1.getNextTransactionDate() == null ? 1 : -1;
        });
    }

    /**
     * Example: first Mar 1, final Mar 20, weekly: Mar 1, 8, 15, 22 are built, and Mar 22 is
     * removed as after the final date, leaving three dates. A date landing exactly on the final
     * date is kept, and a first date already after it leaves an empty list.
     */
    private List<Date> calculateDates(Date firstDate, Date finalDate, IncrementDateInterface callback) {
        if (firstDate != null && finalDate != null) {
            List<Date> response = new ArrayList<>();
            response.add(firstDate);
            // Steps until the last date reaches or passes the final date, so at most one date can
            // overshoot.
            while (response.get(response.size() - 1).before(finalDate)) {
                response.add(callback.incrementBy(response.get(response.size() - 1)));
            }

            if (response.get(response.size() - 1).after(finalDate)) {
                // remove the date that is after the final
                // date
                response.remove(response.get(response.size() - 1));
            }

            return response;
        }

        return Collections.emptyList();
    }

    /**
     * Uses a Calendar in the default time zone; adding a month clamps the day, so Jan 31 plus one
     * month gives the last day of February.
     */
    private Date incrementBy(Date date, int field, int num) {
        Calendar updatedDate = Calendar.getInstance();
        updatedDate.setTime(date);
        updatedDate.add(field, num);
        return updatedDate.getTime();
    }

    /**
     * Splits at the last space: "City Water 4500123" gives account "4500123" and details "City
     * Water". A description without a space is kept whole as the details, with an empty account
     * number.
     */
    public Payee getPayee() {
        // A null description gives null, and each call builds a new Payee. A trailing space, as in
        // "Water ", gives an empty account number and details "Water".
        Payee result = null;
        if (payeeDescription != null) {
            result = new Payee();
            int index = payeeDescription.lastIndexOf(" ");
            result.setAccountNumber(index < 0 ? "" : payeeDescription.substring(index + 1));
            result.setPayeeDetails(new PayeeDetails(index < 0 ? payeeDescription : payeeDescription.substring(0, index)));
        }
        return result;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Account getTargetAccount() {
        return targetAccount;
    }

    public void setTargetAccount(Account targetAccount) {
        this.targetAccount = targetAccount;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        Transaction that = (Transaction) object;
        // Compares key, amount, dates, accounts, frequency and payee text; account equality
        // depends on Account.equals.
        return Objects.equals(key, that.key) &&
                Objects.equals(amount, that.amount) &&
                Objects.equals(finalDueDate, that.finalDueDate) &&
                Objects.equals(sourceAccount, that.sourceAccount) &&
                Objects.equals(targetAccount, that.targetAccount) &&
                Objects.equals(frequency, that.frequency) &&
                Objects.equals(processDate, that.processDate) &&
                Objects.equals(payeeDescription, that.payeeDescription);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, keeping the two consistent.
        return Objects.hash(key, amount, finalDueDate, sourceAccount, targetAccount, frequency, processDate, payeeDescription);
    }

    /**
     * Inner, non-static class; two keys are equal when both type and transaction ID match, nulls
     * included.
     */
    class Key implements Serializable {
        private Type type;
        private String transactionID;

        private Key() { }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            Key key = (Key) object;
            return type == key.type && Objects.equals(transactionID, key.transactionID);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, transactionID);
        }
    }

    /**
     * One step of a date series; the lambdas above pass incrementBy calls or the month-end rule
     * through it.
     */
    interface IncrementDateInterface {
        Date incrementBy(Date date);
    }
}
