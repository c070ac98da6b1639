/*
 * Carries the values the wire transfer form collects as plain getters and setters with no
 * validation: the source account and amount, the recipient, the recipient's bank and the customer
 * details. It is Serializable so the confirmation fragment can place it in its argument bundle and
 * rebuild the presenter from it.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.Address;
import ca.teldelor.MobileBanking.models.CustomerDetails;

import java.io.Serializable;

public class WireTransferRequest implements Serializable {

    /**
     * When set, Account, Address and CustomerDetails values must also be serializable, or writing
     * this object throws NotSerializableException.
     */
    private Account account;
    /**
     * The amount is kept as the entered text; nothing here parses it or checks its format or sign.
     */
    private String wireAmount;
    private String wireReason;
    private String bankName;
    /**
     * The recipient bank's address, separate from recipientAddress below, which holds the
     * recipient's own address.
     */
    private Address recipientBankAddress;
    private String recipientBankNumber;
    private String recipientBranchNumber;
    /**
     * Bank, branch and account numbers are held as strings, so leading zeros are kept as typed.
     */
    private String recipientAccountNumber;
    private String recipientName;
    private String recipientAdditionalInformation;
    private Address recipientAddress;
    private CustomerDetails customerDetails;

    public String getWireAmount() {
        return wireAmount;
    }

    public String getWireReason() {
        return wireReason;
    }

    public String getBankName() {
        return bankName;
    }

    public Address getRecipientBankAddress() {
        return recipientBankAddress;
    }

    public String getRecipientBankNumber() {
        return recipientBankNumber;
    }

    public String getRecipientBranchNumber() {
        return recipientBranchNumber;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientAdditionalInformation() {
        return recipientAdditionalInformation;
    }

    public Account getAccount() {
        return account;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    /**
     * Setters accept any value, null included; every field starts null until it is set.
     */
    public void setWireAmount(String wireAmount) {
        this.wireAmount = wireAmount;
    }

    public void setWireReason(String wireReason) {
        this.wireReason = wireReason;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setRecipientBankAddress(Address recipientBankAddress) {
        this.recipientBankAddress = recipientBankAddress;
    }

    public void setRecipientBankNumber(String recipientBankNumber) {
        this.recipientBankNumber = recipientBankNumber;
    }

    public void setRecipientBranchNumber(String recipientBranchNumber) {
        this.recipientBranchNumber = recipientBranchNumber;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientAdditionalInformation(String recipientAdditionalInformation) {
        this.recipientAdditionalInformation = recipientAdditionalInformation;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public Address getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(Address recipientAddress) {
        this.recipientAddress = recipientAddress;
    }
}
