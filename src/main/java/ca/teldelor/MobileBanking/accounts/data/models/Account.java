/*
 * Holds one bank account as a list row with balances, transfer and deposit limits, send and
 * receive permissions, and the accounts it may transfer to, read from JSON through Gson names.
 * Identity lives in an AccountID: the id, number, branch, bank and type accessors all delegate to
 * it. equals, hashCode and the static findHashCode lookup compare only that ID, so two accounts
 * with the same four ID parts are equal whatever their balances. Display name and row type are
 * stored in fields inherited from RowItem.
 */
package ca.teldelor.MobileBanking.accounts.data.models;

import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.RowItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class Account extends RowItem implements Serializable {

    public static final String EXTERNAL = "EXTERNAL";
    @SerializedName(value = "fixedRate")
    private boolean fixedRate;
    private BigDecimal incomingTransferMinimum;
    private BigDecimal outgoingTransferMaximum;
    private BigDecimal outgoingTransferMinimum;
    private BigDecimal borrowingBalance;
    /**
     * AccountDetailsViewModel.filterAvailable passes on only accounts with this flag set, so
     * accounts without it never get a summary request.
     */
    private boolean detailsAvailable;
    private String accountStatus;
    private boolean subAccount;

    public Boolean getCanadianCurrency() {
        return canadianCurrency;
    }

    public void setCanadianCurrency(Boolean canadianCurrency) {
        this.canadianCurrency = canadianCurrency;
    }

    /**
     * Defaults to true when the JSON omits it, because Gson builds Account through the no-argument
     * constructor, which runs field initializers.
     */
    private Boolean canadianCurrency = true;
    private BigDecimal availableBalance;
    private boolean isLoanAccount = false;
    /**
     * Gson accepts either accountID or accountId as the JSON key, and writes accountID.
     */
    @SerializedName(value = "accountID", alternate = "accountId")
    private AccountID accountId;
    //transfer details
    @SerializedName(value = "maximumDepositAmount")
    private BigDecimal maximumDepositAmount;
    @SerializedName(value = "minimumDepositAmount")
    private BigDecimal minimumDepositAmount;
    @SerializedName(value = "possibleTarget")
    private ArrayList<Account> possibleTargets;
    private BigDecimal incomingTransferMaximum;
    private BigDecimal balance;
    /**
     * Both permission flags default to true, so a missing JSON value allows sending and receiving.
     */
    private boolean sendFundsAllowed = true;
    private boolean receiveFundsAllowed = true;


    /**
     * Creates an empty AccountID so the delegating setters can fill it in part by part.
     */
    public Account() {
        accountId = new AccountID();
    }

    /**
     * Leaves accountId null. The ID accessors call through it, so they need setAccountIdObj or
     * setAccountId(AccountID) first.
     */
    public Account(RowType type) {
        rowType = type;
    }

    public Account(String label, RowType type) {
        this.displayName = label;
        rowType = type;
    }

    public Account(String bank, String branch, String type, String number) {
        accountId = new AccountID(bank, branch, type, number);
    }

    /**
     * Only the number is set, so the ID string reads null+null+null+9876 for number 9876. Accounts
     * built this way with the same number are equal.
     */
    public Account(String name, String number, BigDecimal totalBalance) {
        accountId = new AccountID();
        accountId.setAccountNumber(number);
        displayName = name;
        balance = totalBalance;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    /**
     * Returns null for a null amount instead of formatting, so both formatted balance getters
     * yield null when that balance is unknown.
     */
    private String formatAmount(BigDecimal bigDecimal) {
        return bigDecimal != null ? Utility.formatCurrency(bigDecimal.toString(), true) : null;
    }

    public String getFormattedBalance() {
        return formatAmount(balance);
    }

    public String getFormattedAvailableBalance() {
        return formatAmount(availableBalance);
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    @Override
    public RowType getRowType() {
        return rowType;
    }

    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }

    /**
     * Returns the ID's composed string, not a stored one, so it follows later changes to bank,
     * branch, type or number.
     */
    public String getAccountId() {
        return accountId.getAccountIdString();
    }

    public void setAccountId(String accountIdString) {
            accountId.setAccountIdString(accountIdString);
    }

    public String getAccountNumber() {
        return accountId.getAccountNumber();
    }

    public void setAccountNumber(String accountNumber) {
        accountId.setAccountNumber(accountNumber);
    }

    public String getBranchId() {
        return accountId.getBranchId();
    }

    public void setBranchId(String branchId) {
        accountId.setBranchId(branchId);
    }

    public String getBankId() {
        return accountId.getBankId();
    }

    public void setBankId(String bankId) {
        accountId.setBankId(bankId);
    }

    public String getAccountType() {
        return accountId.getAccountType();
    }

    public void setAccountType(String accountType) {
        accountId.setAccountType(accountType);
    }

    public AccountID getAccountIdObj() {
        return accountId;
    }

    public void setAccountIdObj(AccountID accountId) {
        this.accountId = accountId;
    }

    public boolean isLoanAccount() {
        return isLoanAccount;
    }

    public void setLoanAccount(boolean loanAccount) {
        isLoanAccount = loanAccount;
    }

    /**
     * Creates and keeps an empty list on the first call, so callers never receive null and items
     * they add stay on this account.
     */
    public ArrayList<Account> getPossibleTargets() {
        if (possibleTargets == null) possibleTargets = new ArrayList<>();
        return possibleTargets;
    }

    public void setPossibleTargets(ArrayList<Account> possibleTargets) {
        this.possibleTargets = possibleTargets;
    }

    public BigDecimal getIncomingTransferMaximum() {
        return incomingTransferMaximum;
    }

    public void setIncomingTransferMaximum(BigDecimal incomingTransferMaximum) {
        this.incomingTransferMaximum = incomingTransferMaximum;
    }

    public BigDecimal getIncomingTransferMinimum() {
        return incomingTransferMinimum;
    }

    public void setIncomingTransferMinimum(BigDecimal incomingTransferMinimum) {
        this.incomingTransferMinimum = incomingTransferMinimum;
    }

    public BigDecimal getOutgoingTransferMaximum() {
        return outgoingTransferMaximum;
    }

    public void setOutgoingTransferMaximum(BigDecimal outgoingTransferMaximum) {
        this.outgoingTransferMaximum = outgoingTransferMaximum;
    }

    public BigDecimal getOutgoingTransferMinimum() {
        return outgoingTransferMinimum;
    }

    public void setOutgoingTransferMinimum(BigDecimal outgoingTransferMinimum) {
        this.outgoingTransferMinimum = outgoingTransferMinimum;
    }

    public BigDecimal getMinimumDepositAmount() {
        return minimumDepositAmount;
    }

    public void setMinimumDepositAmount(BigDecimal minimumDepositAmount) {
        this.minimumDepositAmount = minimumDepositAmount;
    }

    public BigDecimal getMaximumDepositAmount() {
        return maximumDepositAmount;
    }

    public void setMaximumDepositAmount(BigDecimal maximumDepositAmount) {
        this.maximumDepositAmount = maximumDepositAmount;
    }

    public boolean isDetailsAvailable() {
        return detailsAvailable;
    }

    public void setDetailsAvailable(boolean detailsAvailable) {
        this.detailsAvailable = detailsAvailable;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public boolean isSubAccount() {
        return subAccount;
    }

    public void setSubAccount(boolean subAccount) {
        this.subAccount = subAccount;
    }


    public BigDecimal getBorrowingBalance() {
        return borrowingBalance;
    }

    public void setBorrowingBalance(BigDecimal borrowingBalance) {
        this.borrowingBalance = borrowingBalance;
    }

    public void setAccountId(AccountID accountId) {
        this.accountId = accountId;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public boolean isFixedRate() {
        return fixedRate;
    }

    public void setFixedRate(boolean fixedRate) {
        this.fixedRate = fixedRate;
    }

    /**
     * Matches by hashCode, which depends only on the AccountID, so any account with the same four
     * ID parts matches. The first match in list order is returned, or null when none match.
     * Accounts with unequal IDs can share a hash, and then the earlier one wins.
     */
    public static Account findHashCode(List<Account> accountList, int hashCode) {
        for (Account account : accountList) {
            if (account.hashCode() == hashCode) {
                return account;
            }
        }
        return null; // If no match is found
    }

    /**
     * Objects.equals lets a null type match accounts whose type is null. The first match in list
     * order wins.
     */
    public static Account findAccountByType(List<Account> accountList, String accountType) {
        for (Account account : accountList) {
            if (Objects.equals(account.getAccountType(), accountType)) {
                return account; // Return the first matching account
            }
        }
        return null; // Return null if no match is found
    }

    /**
     * The getClass comparison means an instance of a subclass never equals a plain Account, even
     * with the same ID.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Account account = (Account) o;
        return Objects.equals(accountId, account.accountId);
    }

    /**
     * Hashes only accountId to stay consistent with equals. Changing ID parts after the account is
     * used as a HashSet entry or HashMap key leaves it under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(accountId);
    }

    public boolean isSendFundsAllowed() {
        return sendFundsAllowed;
    }

    public void setSendFundsAllowed(boolean sendFundsAllowed) {
        this.sendFundsAllowed = sendFundsAllowed;
    }

    public boolean isReceiveFundsAllowed() {
        return receiveFundsAllowed;
    }

    public void setReceiveFundsAllowed(boolean receiveFundsAllowed) {
        this.receiveFundsAllowed = receiveFundsAllowed;
    }
}
