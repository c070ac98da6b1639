/*
 * Renewal data for one mortgage loan: loan, retail and sub-account numbers, a paydown amount and a
 * maturity date parsed from JSON through CanadianDateAdapter. containsAccount decides whether a
 * given Account belongs to this renewal by comparing its account number with either the loan
 * number or a retail number that gets a sub-account suffix when one is present.
 */
package ca.teldelor.MobileBanking.models;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.util.Date;

import app.ui.CanadianDateAdapter;

import com.google.gson.annotations.JsonAdapter;

public class MortgageRenewalInfo {

    private String loanAccountNumber;
    @JsonAdapter(CanadianDateAdapter.class)
    private Date maturityDate;
    private String paydownAmount;
    private String retailAccountNumber;
    private String subAccountNumber;

    public String getLoanAccountNumber() {
        return loanAccountNumber;
    }

    public void setLoanAccountNumber(String loanAccountNumber) {
        this.loanAccountNumber = loanAccountNumber;
    }

    public String getPaydownAmount() {
        return paydownAmount;
    }

    public void setPaydownAmount(String paydownAmount) {
        this.paydownAmount = paydownAmount;
    }

    public String getRetailAccountNumber() {
        return retailAccountNumber;
    }

    public void setRetailAccountNumber(String retailAccountNumber) {
        this.retailAccountNumber = retailAccountNumber;
    }

    public String getSubAccountNumber() {
        return subAccountNumber;
    }

    public void setSubAccountNumber(String subAccountNumber) {
        this.subAccountNumber = subAccountNumber;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public boolean containsAccount(Account account) {
        // Example: retail "12345" with sub-account "01" gives "12345-01"; with a null or empty
        // sub-account it stays "12345".
        String accountToLookFor = retailAccountNumber;

        if (getSubAccountNumber() != null && !getSubAccountNumber().isEmpty()) { // we have a subaccount number
            accountToLookFor = String.format("%s-%s", retailAccountNumber, subAccountNumber);
        }

        // A null account or a null account number gives false; otherwise an exact, case-sensitive
        // equals against either candidate decides the result.
        return (account != null
                && account.getAccountNumber() != null
                && (account.getAccountNumber().equals(getLoanAccountNumber()) ||
                account.getAccountNumber().equals(accountToLookFor)));
    }

}
