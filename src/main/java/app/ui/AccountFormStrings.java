/*
 * Resolves the labels and validation error messages of a bank account form (institution, branch
 * and account numbers, institution name) from the given Resources once, in the constructor, and
 * records a bank icon drawable id. Getters hand out those stored values. Protected setters let
 * subclasses or same-package code replace any of them after construction.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.DrawableRes;

import ca.teldelor.MobileBanking.R;

public class AccountFormStrings extends ResourcesHolder {
    public static final int LIMIT = 8;

    /**
     * Kept only so getContext can return it; the strings are read from the resources argument, not
     * from this Context.
     */
    private final Context context;

    private String institutionNumberError;

    private String branchNumberError;

    private String recipientAccountNumberError;

    private String institutionNumberLabel;

    private String branchNumberLabel;

    private String accountNumberLabel;

    private String institutionNameLabel;

    private String institutionNameError;

    private int bankIconRes;

    /**
     * Each string is looked up here once, so later lookups return these stored values. Any change
     * must come through a setter.
     */
    public AccountFormStrings(Resources resources, Context context) {
        super(resources);
        this.context = context;
        institutionNumberError = resources.getString(R.string.please_enter_valid_institution_number);
        branchNumberError = resources.getString(R.string.no_branch_number_error);
        recipientAccountNumberError = resources.getString(R.string.wire_transfer_error_recipient_account_number);
        institutionNumberLabel = resources.getString(R.string.institution_number);
        branchNumberLabel = resources.getString(R.string.branch_number);
        accountNumberLabel = resources.getString(R.string.account_number);
        institutionNameLabel = resources.getString(R.string.institution_name);
        institutionNameError = resources.getString(R.string.no_institution_name_error);
        // Stores a drawable resource id, not a loaded drawable, so callers must resolve it
        // themselves. Subclasses can swap it through setBankIconRes.
        bankIconRes = R.drawable.ic_bank_dark;
    }

    public Context getContext() {
        return context;
    }

    public String getInstitutionNumberError() {
        return institutionNumberError;
    }

    /**
     * Protected in Java also grants access to classes in the same package, not just to subclasses.
     */
    protected void setInstitutionNumberError(String value) {
        this.institutionNumberError = value;
    }

    public String getBranchNumberError() {
        return branchNumberError;
    }

    protected void setBranchNumberError(String value) {
        this.branchNumberError = value;
    }

    public String getRecipientAccountNumberError() {
        return recipientAccountNumberError;
    }

    protected void setRecipientAccountNumberError(String value) {
        this.recipientAccountNumberError = value;
    }

    public String getInstitutionNumberLabel() {
        return institutionNumberLabel;
    }

    protected void setInstitutionNumberLabel(String value) {
        this.institutionNumberLabel = value;
    }

    public String getBranchNumberLabel() {
        return branchNumberLabel;
    }

    protected void setBranchNumberLabel(String branchNumberLabel) {
        this.branchNumberLabel = branchNumberLabel;
    }

    public String getAccountNumberLabel() {
        return accountNumberLabel;
    }

    protected void setAccountNumberLabel(String value) {
        this.accountNumberLabel = value;
    }

    public String getInstitutionNameLabel() {
        return institutionNameLabel;
    }

    protected void setInstitutionNameLabel(String value) {
        this.institutionNameLabel = value;
    }

    public String getInstitutionNameError() {
        return institutionNameError;
    }

    protected void setInstitutionNameError(String value) {
        this.institutionNameError = value;
    }

    public @DrawableRes int getBankIconRes() {
        return bankIconRes;
    }

    protected void setBankIconRes(@DrawableRes int bankIconRes) {
        this.bankIconRes = bankIconRes;
    }
}
