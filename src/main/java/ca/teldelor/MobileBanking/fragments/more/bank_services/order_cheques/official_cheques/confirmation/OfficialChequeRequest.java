/*
 * Holds an official cheque order's data as a plain Serializable bean: customer details, the
 * account, the amount, payee, memo, delivery method and an alternative address, each null until
 * its setter is called. No method validates or derives anything.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.confirmation;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.Address;
import ca.teldelor.MobileBanking.models.CustomerDetails;

import java.io.Serializable;

/**
 * Serializing an instance also serializes any CustomerDetails, Account and Address it holds, so
 * those must be Serializable when set or writing it throws NotSerializableException.
 */
public class OfficialChequeRequest implements Serializable {

    private CustomerDetails customerDetails;
    private Account account;

    /**
     * Kept as text with no parsing here, so whatever format the caller supplies is passed on
     * unchanged.
     */
    private String amount;
    private String payableTo;
    private String memo;
    private String methodOfDelivery;
    private Address newAddress;

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getPayableTo() {
        return payableTo;
    }

    public void setPayableTo(String payableTo) {
        this.payableTo = payableTo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMethodOfDelivery() {
        return methodOfDelivery;
    }

    public void setMethodOfDelivery(String methodOfDelivery) {
        this.methodOfDelivery = methodOfDelivery;
    }

    public Address getNewAddress() {
        return newAddress;
    }

    public void setNewAddress(Address newAddress) {
        this.newAddress = newAddress;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
