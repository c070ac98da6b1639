/*
 * Builds a request body from customer details and an account, copying the name, address, email,
 * one phone number, the account name and number, and the term passed in. Customer fields are
 * filled only when the details, contact and address are all present; otherwise they stay null. The
 * constructor never sets the maturity date or renewal balance, which come only from their setters.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.CustomerDetails;

import java.io.Serializable;

public class AccountHolderRequest implements Serializable {
    private String customerFirstName;
    private String customerLastName;
    private String customerPhoneNumber;
    private String customerEmailAddress;
    private String customerAddress;
    private String accountTerm;
    private String accountName;
    private String accountNumber;
    private String maturityDate;
    private String renewalBalance;

    public AccountHolderRequest(CustomerDetails customerDetails, Account account, String accountTerm) {
        this.accountTerm = accountTerm;

        // Because the address is required as well as the contact, a customer with contact data but
        // no address gets no name, email or phone either.
        if (customerDetails!= null && customerDetails.getContact()!=null && customerDetails.getAddress()!=null){
            CustomerDetails.Contact contact = customerDetails.getContact();
            CustomerDetails.Address address = customerDetails.getAddress();

            this.customerFirstName = customerDetails.getFirstName();
            this.customerLastName = customerDetails.getLastName();

            this.customerAddress = address.addressFormatter();
            this.customerEmailAddress = contact.getEmail();

            //  Priority to show phone number
            String [] phoneNumbers = {contact.getCellPhone(), contact.getHomePhone(),
                    contact.getWorkPhone() == null ? null
                            : contact.getWorkPhone() + (contact.getWorkPhoneExt() == null ? "" : contact.getWorkPhoneExt())};
            // The work entry joins number and extension, and is null only when there is no
            // work number. After cell and home, the loop picks it when present.
            for (String phoneNumber: phoneNumbers){
                // For example, a null cell number and a present home number give the home number;
                // when all three are null the phone field stays null.
                if (phoneNumber!=null){
                    this.customerPhoneNumber = phoneNumber;
                    break;
                }
            }
        }

        // A null account leaves accountName and accountNumber null, while the customer fields are
        // still set.
        if (account!=null){
            this.accountName = account.getDisplayName();
            this.accountNumber = account.getAccountNumber();
        }
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    /**
     * This setter strips formatting through Utility.stripPhoneFormatting, but the constructor
     * stores the chosen number as given. The two paths can therefore produce different text for
     * the same number.
     */
    public void setCustomerPhoneNumber(String phoneNumber) {
        this.customerPhoneNumber = Utility.stripPhoneFormatting(phoneNumber);
    }

    public String getCustomerEmailAddress() {
        return customerEmailAddress;
    }

    public void setCustomerEmailAddress(String customerEmailAddress) {
        this.customerEmailAddress = customerEmailAddress;
    }

    public String getAccountTerm() {
        return accountTerm;
    }

    public void setAccountTerm(String accountTerm) {
        this.accountTerm = accountTerm;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getRenewalBalance() {
        return renewalBalance;
    }

    public void setRenewalBalance(String renewalBalance) {
        this.renewalBalance = renewalBalance;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }
}
