package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.CustomerDetails;

import java.io.Serializable;

/**
 * A mortgage renewal request: the customer, the mortgage account, the term chosen and the
 * maturity date and balance as the form shows them. Written from its callers (the renewal form,
 * its confirmation and the request e-mail).
 */
public class MortgageRenewalRequest implements Serializable {
    private final CustomerDetails customerDetails;
    private final Account account;
    private final String accountTerm;
    private String maturityDate;
    private String renewalBalance;

    public MortgageRenewalRequest(CustomerDetails customerDetails, Account account, String accountTerm) {
        this.customerDetails = customerDetails;
        this.account = account;
        this.accountTerm = accountTerm;
    }

    public Account getAccount() { return account; }
    public String getAccountNumber() { return account.getAccountNumber(); }
    public String getAccountName() { return account.getDisplayName(); }
    public String getAccountTerm() { return accountTerm; }
    public String getMaturityDate() { return maturityDate; }
    public void setMaturityDate(String maturityDate) { this.maturityDate = maturityDate; }
    public String getRenewalBalance() { return renewalBalance; }
    public void setRenewalBalance(String renewalBalance) { this.renewalBalance = renewalBalance; }
    public String getCustomerFirstName() { return customerDetails.getFirstName(); }
    public String getCustomerLastName() { return customerDetails.getLastName(); }

    public String getCustomerAddress() {
        CustomerDetails.Address a = customerDetails.getAddress();
        if (a == null) return "";
        String region = join(" ", a.getProvince(), a.getPostalCode());
        return join(", ", a.getAddressLine1(), a.getCity(), region.isEmpty() ? null : region);
    }

    private static String join(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null) continue;
            if (sb.length() > 0) sb.append(separator);
            sb.append(part);
        }
        return sb.toString();
    }

    public String getCustomerPhoneNumber() {
        return customerDetails.getContact() == null ? "" : customerDetails.getContact().getCellPhone();
    }

    public String getCustomerEmailAddress() {
        return customerDetails.getContact() == null ? "" : customerDetails.getContact().getEmail();
    }
}
