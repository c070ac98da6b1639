/*
 * Identifies an account by bank, branch, account type and account number, and renders these as a
 * plus-joined ID string or as a path. Equality and hashing use those four parts only.
 */
package ca.teldelor.MobileBanking.accounts.data.models;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class AccountID implements Serializable {

    private String accountNumber;
    /**
     * Gson accepts branchId or transitNumber as the JSON key.
     */
    @SerializedName(value = "branchId", alternate = "transitNumber")
    private String branchId;
    private String bankId;
    private String accountType;
    private String accountIdString;

    public AccountID() {

    }

    public AccountID(String bank, String branch, String type, String number) {
        accountNumber = number;
        accountType = type;
        branchId = branch;
        bankId = bank;
        accountIdString = getAccountIdString();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Built fresh from the four parts on every call, and a null part shows as the text null.
     * Example: bank 001, branch 12345, type CHQ and number 9876 give 001+12345+CHQ+9876. Because
     * the method is final, subclasses cannot change the format.
     */
    public final String getAccountIdString() {
        return bankId + "+" + branchId + "+" + accountType + "+" + accountNumber;
    }

    public void setAccountIdString(String accountIdString) {
        this.accountIdString = accountIdString;
    }

    /**
     * Uses the same parts in another order: the values above give
     * 9876/branch/12345/bank/001/type/CHQ.
     */
    public String asUrl() {
        return accountNumber + "/" +
                "branch/" + branchId + "/" +
                "bank/" + bankId + "/" +
                "type/" + accountType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AccountID accountID = (AccountID) o;
        // accountIdString is left out, so two IDs with the same four parts are equal whatever
        // string they hold.
        return Objects.equals(accountNumber, accountID.accountNumber)
                && Objects.equals(branchId, accountID.branchId)
                && Objects.equals(bankId, accountID.bankId)
                && Objects.equals(accountType, accountID.accountType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountNumber, branchId, bankId, accountType);
    }
}
