/*
 * Holds everything gathered for one account-holder change request: the chosen account and its
 * summary, the customer's details, a flag for adding a holder, and a set of free-text
 * questionnaire answers. Each field is private and has one getter and one setter that store and
 * return the reference unchanged, with no checks, defaults or derived values, so every field is
 * null until it is set. Implementing Serializable lets the whole request travel in a Bundle, as
 * AccountHolderConfirmationFragment.newInstance does with putSerializable. Java serialization then
 * also writes the Account, AccountSummary and CustomerDetails objects, so any non-null one of them
 * must itself be serializable or writing fails with NotSerializableException.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.models.CustomerDetails;

import java.io.Serializable;

public class AccountHolderUpdateRequest implements Serializable {
    private Account selectedAccount;
    private AccountSummary accountSummary;

    /**
     * Every answer below is a String, so yes/no choices and amounts such as income or home value
     * are kept as text. This class neither parses nor validates them, and an unanswered item stays
     * null rather than empty.
     */
    private String reason;
    private String fullName;
    private String relationshipToAccountHolder;
    private String preferredPhoneNumber;
    private String preferredEmailAddress;
    private String employmentStatus;
    private String annualHouseholdIncome;
    private String propertyTaxOwningQuestion;
    private String incomeTaxOwingQuestion;
    private String creditConcernQuestion;
    private String resideAtPropertyQuestion;
    private String otherRealEstateQuestion;
    private String estimatedHomeValueQuestion;
    private String increaseMortgageQuestion;
    private String childSupport;
    private String spousalSupport;
    private String keepSameAccountNumberQuestion;
    private String creditBureauAuthorizationQuestion;

    /**
     * Kept apart from selectedAccount: setting one does not fill or change the other.
     */
    private CustomerDetails customerDetails;
    /**
     * Boxed Boolean, so it has three states: null until setAddAccountHolder is called, then TRUE
     * or FALSE. Unboxing a null value into a boolean throws NullPointerException.
     */
    private Boolean isAddAccountHolder;

    public AccountSummary getAccountSummary() {
        return accountSummary;
    }

    public void setAccountSummary(AccountSummary accountSummary) {
        this.accountSummary = accountSummary;
    }

    /**
     * The accessors drop the field's is prefix, so callers use getAddAccountHolder and
     * setAddAccountHolder, and the result may be null.
     */
    public Boolean getAddAccountHolder() {
        return isAddAccountHolder;
    }

    /**
     * Stores the argument as given, including null, which returns the flag to its unset state.
     */
    public void setAddAccountHolder(Boolean addAccountHolder) {
        isAddAccountHolder = addAccountHolder;
    }

    public String getChildSupport() {
        return childSupport;
    }

    public void setChildSupport(String childSupport) {
        this.childSupport = childSupport;
    }

    public String getSpousalSupport() {
        return spousalSupport;
    }

    public void setSpousalSupport(String spousalSupport) {
        this.spousalSupport = spousalSupport;
    }


    /**
     * Returns the same reference that was set, with no copy, so changes made to the returned
     * Account are seen through this request too.
     */
    public Account getSelectedAccount() {
        return selectedAccount;
    }

    public void setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRelationshipToAccountHolder() {
        return relationshipToAccountHolder;
    }

    public void setRelationshipToAccountHolder(String relationshipToAccountHolder) {
        this.relationshipToAccountHolder = relationshipToAccountHolder;
    }

    public String getPreferredPhoneNumber() {
        return preferredPhoneNumber;
    }

    public void setPreferredPhoneNumber(String preferredPhoneNumber) {
        this.preferredPhoneNumber = preferredPhoneNumber;
    }

    public String getPreferredEmailAddress() {
        return preferredEmailAddress;
    }

    public void setPreferredEmailAddress(String preferredEmailAddress) {
        this.preferredEmailAddress = preferredEmailAddress;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public String getIncreaseMortgageQuestion() {
        return increaseMortgageQuestion;
    }

    public void setIncreaseMortgageQuestion(String increaseMortgageQuestion) {
        this.increaseMortgageQuestion = increaseMortgageQuestion;
    }

    public String getCreditConcernQuestion() {
        return creditConcernQuestion;
    }

    public void setCreditConcernQuestion(String creditConcernQuestion) {
        this.creditConcernQuestion = creditConcernQuestion;
    }

    public String getIncomeTaxOwingQuestion() {
        return incomeTaxOwingQuestion;
    }

    public void setIncomeTaxOwingQuestion(String incomeTaxOwingQuestion) {
        this.incomeTaxOwingQuestion = incomeTaxOwingQuestion;
    }

    public String getPropertyTaxOwningQuestion() {
        return propertyTaxOwningQuestion;
    }

    public void setPropertyTaxOwningQuestion(String propertyTaxOwningQuestion) {
        this.propertyTaxOwningQuestion = propertyTaxOwningQuestion;
    }


    public String getResideAtPropertyQuestion() {
        return resideAtPropertyQuestion;
    }

    public void setResideAtPropertyQuestion(String resideAtPropertyQuestion) {
        this.resideAtPropertyQuestion = resideAtPropertyQuestion;
    }

    public String getOtherRealEstateQuestion() {
        return otherRealEstateQuestion;
    }

    public void setOtherRealEstateQuestion(String otherRealEstateQuestion) {
        this.otherRealEstateQuestion = otherRealEstateQuestion;
    }


    public String getEstimatedHomeValueQuestion() {
        return estimatedHomeValueQuestion;
    }

    public void setEstimatedHomeValueQuestion(String estimatedHomeValueQuestion) {
        this.estimatedHomeValueQuestion = estimatedHomeValueQuestion;
    }


    /**
     * Returned as the exact text that was set; turning it into a number, and handling blanks or
     * separators, is left to the caller.
     */
    public String getAnnualHouseholdIncome() {
        return annualHouseholdIncome;
    }

    public void setAnnualHouseholdIncome(String annualHouseholdIncome) {
        this.annualHouseholdIncome = annualHouseholdIncome;
    }

    public String getKeepSameAccountNumberQuestion() {
        return keepSameAccountNumberQuestion;
    }

    public void setKeepSameAccountNumberQuestion(String keepSameAccountNumberQuestion) {
        this.keepSameAccountNumberQuestion = keepSameAccountNumberQuestion;
    }

    public String getCreditBureauAuthorizationQuestion() {
        return creditBureauAuthorizationQuestion;
    }

    public void setCreditBureauAuthorizationQuestion(String creditBureauAuthorizationQuestion) {
        this.creditBureauAuthorizationQuestion = creditBureauAuthorizationQuestion;
    }
}
