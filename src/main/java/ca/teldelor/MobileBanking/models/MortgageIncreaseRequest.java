/*
 * Serializable holder for the answers of a mortgage increase request: the account and customer
 * details, an account summary, amounts and income as strings, four yes/no answers and a permission
 * flag. It has only getters and setters, with no validation, parsing or conversion between fields.
 */
package ca.teldelor.MobileBanking.models;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;

import java.io.Serializable;

public class MortgageIncreaseRequest implements Serializable {

    private Account account;
    private CustomerDetails customerDetails;

    /**
     * Amounts, estimate and income stay raw strings; this class never parses them, so their format
     * is set entirely by the code that fills and reads them.
     */
    private String amountRequested;
    private String employmentStatus;
    private String homeEstimate;
    private String annualGrossIncome;
    private String employmentDescription;

    /**
     * Primitive booleans start as false, so a question never answered reads the same as an answer
     * of "no".
     */
    private boolean hasCreditConcerns;
    private boolean hasIncomeTaxesOwing;
    private boolean willResideAtProperty;
    private boolean ownsOtherRealEstate;

    /**
     * Boxed so it can stay null until setHasPermission is called; hasPermission() then returns
     * that null, and unboxing it into a boolean would throw NullPointerException.
     */
    private Boolean hasPermission;

    /**
     * Account summary kept next to the account, set and read only through the setDetails and
     * getDetails pair.
     */
    private AccountSummary details;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public AccountSummary getDetails() {
        return details;
    }

    public void setDetails(AccountSummary details) {
        this.details = details;
    }

    public boolean hasCreditConcerns() {
        return hasCreditConcerns;
    }

    public void setHasCreditConcerns(boolean hasCreditConcerns) {
        this.hasCreditConcerns = hasCreditConcerns;
    }

    public boolean hasIncomeTaxesOwing() {
        return hasIncomeTaxesOwing;
    }

    public void setHasIncomeTaxesOwing(boolean hasIncomeTaxesOwing) {
        this.hasIncomeTaxesOwing = hasIncomeTaxesOwing;
    }

    public boolean willResideAtProperty() {
        return willResideAtProperty;
    }

    public void setWillResideAtProperty(boolean willResideAtProperty) {
        this.willResideAtProperty = willResideAtProperty;
    }

    public boolean ownsOtherRealEstate() {
        return ownsOtherRealEstate;
    }

    public void setOwnsOtherRealEstate(boolean ownsOtherRealEstate) {
        this.ownsOtherRealEstate = ownsOtherRealEstate;
    }

    public Boolean hasPermission() {
        return hasPermission;
    }

    /**
     * Takes a primitive, so once set the flag can never go back to null through this class.
     */
    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public String getAmountRequested() {
        return amountRequested;
    }

    public void setAmountRequested(String amountRequested) {
        this.amountRequested = amountRequested;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public String getHomeEstimate() {
        return homeEstimate;
    }

    public void setHomeEstimate(String homeEstimate) {
        this.homeEstimate = homeEstimate;
    }

    public String getAnnualGrossIncome() {
        return annualGrossIncome;
    }

    public void setAnnualGrossIncome(String annualGrossIncome) {
        this.annualGrossIncome = annualGrossIncome;
    }

    public String getEmploymentDescription() {
        return employmentDescription;
    }

    public void setEmploymentDescription(String employmentDescription) {
        this.employmentDescription = employmentDescription;
    }
}
