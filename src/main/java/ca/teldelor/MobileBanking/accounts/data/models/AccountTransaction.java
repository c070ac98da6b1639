/*
 * Models one account history entry as a list row: amounts, a millisecond date, a sequence number,
 * a running balance, a cheque number and a posting state. getTransactionAmount derives a signed
 * amount from whichever amount field is present, and the formatting and balance helpers build on
 * it. Static helpers sort a list newest first and total the withdrawals whose descriptions exclude
 * a given name.
 */
package ca.teldelor.MobileBanking.accounts.data.models;

import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.RowItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import app.ui.DateUtils3;
import com.google.gson.annotations.SerializedName;

public class AccountTransaction extends RowItem implements Serializable {

    //transaction details
    private BigDecimal withdrawalAmount;
    private BigDecimal depositAmount;
    private BigDecimal transactionAmount;
    /**
     * Holds the millisecond value from Date.getTime, as the dated constructor stores it. getDate
     * turns it back into a Date through DateUtils3.
     */
    private long date;
    private int sequenceNumber;
    /**
     * Stays REGULAR when the JSON gives no type.
     */
    private TransactionType transactionType = TransactionType.REGULAR;
    private BigDecimal balance;
    private String transactionUID;
    private int chequeNumber;

    public AccountTransaction() {
    }

    public AccountTransaction(Date transactionDate, String description, BigDecimal amount, BigDecimal totalBalance) {
        displayName = description;
        date = transactionDate.getTime();
        this.transactionAmount = amount;
        this.balance = totalBalance;
    }

    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Returns the first non-null of transactionAmount, then depositAmount as a positive value,
     * then withdrawalAmount negated. For example, an entry with only a 25.00 withdrawal yields
     * -25.00. With all three missing, it returns zero rather than null.
     */
    public BigDecimal getTransactionAmount() {
        if (transactionAmount != null) {
            return transactionAmount;
        } else if (depositAmount != null) {
            return depositAmount;
        } else if (withdrawalAmount != null) {
            return withdrawalAmount.negate();
        }
        return BigDecimal.ZERO;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getFormattedBalance() {
        return balance != null ? Utility.formatCurrency(balance.toString(), true) : null;
    }


    public Date getDate() {
        return DateUtils3.toDate(date);
    }

    public String getDescription() {
        return displayName;
    }

    public void setDescription(String description) {
        this.displayName = description;
    }

    /**
     * Needs no null check, because getTransactionAmount falls back to zero.
     */
    public String getTransactionAmountFormatted() {
        return Utility.formatCurrency(getTransactionAmount().toString(), true);
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getBalanceAmountFormatted() {
        BigDecimal bal = getBalance();
        if (bal != null) {
            return Utility.formatCurrency(bal.toString(), true);
        }
        return null;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getTransactionUID() {
        return transactionUID;
    }

    public void setTransactionUID(String transactionUID) {
        this.transactionUID = transactionUID;
    }

    public int getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(int chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    /**
     * Undoes this entry on the running balance: a balance of 100.00 after a -25.00 withdrawal
     * gives 125.00 before it. Returns null when the balance is unknown.
     */
    public BigDecimal getBalanceBeforeTransaction() {
        if (balance != null) {
            if (getTransactionAmount() != null) {
                return balance.subtract(getTransactionAmount());
            }
            return balance;
        }
        return null;
    }

    public static void sortTransactionsByNewest(ArrayList<AccountTransaction> transactions) {
        if (transactions != null) {
            // Collections.sort is stable, so entries with equal date and sequence keep their input
            // order.
            Collections.sort(transactions, new Comparator<AccountTransaction>() {
                @Override
                public int compare(AccountTransaction transaction1, AccountTransaction transaction2) {
                    // First, compare by date in reverse order (newest first)
                    int dateComparison = transaction2.getDate().compareTo(transaction1.getDate());
                    //if dates are equal, sort by the seq number
                    if (dateComparison == 0) {
                        // On the same date the higher sequence number comes first, so sequences 3,
                        // 7 and 5 sort as 7, 5, 3.
                        return Integer.valueOf(transaction2.getSequenceNumber()).compareTo(transaction1.getSequenceNumber());
                    }
                    return dateComparison;
                }
            });
        }
    }

    /**
     * Adds the withdrawal amounts of transactions whose description does not contain
     * targetAccountName, and skips those without a withdrawal. Example: with target Savings,
     * Transfer to Savings at 50.00, Coffee at 4.50 and a deposit-only Payroll total 4.50. The sum
     * is kept as a double, so unlike the BigDecimal fields it can pick up binary rounding.
     */
    public static double getFilteredTotalTransactions(ArrayList<AccountTransaction> accountTransactions,
                                                      String targetAccountName) {
        double total = 0.0;

        for (AccountTransaction transaction : accountTransactions) {
            if (!transaction.getDescription().contains(targetAccountName)) {
                if (transaction.withdrawalAmount == null) {
                    continue;
                }
                total += transaction.withdrawalAmount.doubleValue();
            }
        }
        return total;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * PENDING and POSTED carry Gson names equal to their constant names. REGULAR is the field
     * default for entries with no state given.
     */
    public enum TransactionType {
        @SerializedName(value = "PENDING")
        PENDING,
        @SerializedName(value = "POSTED")
        POSTED,
        REGULAR
    }
}
