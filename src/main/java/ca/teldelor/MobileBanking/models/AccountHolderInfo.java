/*
 * Holds an account holder's retail, sub- and loan account numbers, a paydown amount kept as a
 * string and a maturity date stored as a long, and checks whether a given account matches these
 * numbers.
 */
package ca.teldelor.MobileBanking.models;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.util.Date;

import app.ui.DateUtils3;

@SuppressWarnings("unused")
public class AccountHolderInfo {
    private long maturityDate;
    private String retailAccountNumber;
    private String subAccountNumber;
    private String loanAccountNumber;
    private String paydownAmount;

    public String getLoanAccountNumber() { return loanAccountNumber; }
    public void setLoanAccountNumber(String value) { loanAccountNumber = value; }

    public String getPaydownAmount() { return paydownAmount; }
    public void setPaydownAmount(String value) { paydownAmount = value; }

    public String getRetailAccountNumber() { return retailAccountNumber; }
    public void setRetailAccountNumber(String value) { retailAccountNumber = value; }

    public String getSubAccountNumber() { return subAccountNumber; }
    public void setSubAccountNumber(String value) { subAccountNumber = value; }

    public Date getMaturityDate() {return DateUtils3.toDate(maturityDate);}
    public void setMaturityDate(long value) {this.maturityDate = value;}

    public boolean containsAccount(Account account) {
        String loanAccount = getLoanAccountNumber();
        String retailAccount = getRetailAccountNumber();
        String subAccount = getSubAccountNumber();
        // A non-empty sub-account is appended to the retail number, so retail 1234 and sub 01 give
        // 123401.
        if (subAccount != null && !subAccount.isEmpty())
            retailAccount = String.format("%s%s", retailAccount, subAccount);
        // Returns false for a null account or a null account number; otherwise the account number
        // must exactly equal either the loan number or the combined retail number.
        return account != null && account.getAccountNumber() != null && (account.getAccountNumber().equals(loanAccount) || account.getAccountNumber().equals(retailAccount));
    }
}
