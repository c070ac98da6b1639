/*
 * Keeps the text, icons and choice lists an account-holder form needs, and maps chosen labels back
 * to relationship and employment values. The constructor resolves every hint, placeholder and
 * error string once and caches it in a field, so later reads are plain field reads; a setter that
 * refuses null can replace any of them. The relationship and employment selections start null and
 * must be stored before their getters are read, or those getters throw. The option methods build a
 * fresh StringSelectAdapter on each call, from the summary's joint owners or from each
 * RelationshipType or EmploymentType value, while the find and FromString methods turn a picked
 * label back into a value.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.EmploymentType;
import ca.teldelor.MobileBanking.models.RelationshipType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the same Resources it reads its own strings from up to ResourcesHolder.
 */
public class AccountHolderForm extends ResourcesHolder {
    public static final int ROW_TYPE = 8;

    private final Context context;
    /**
     * May be null: the constructor only stores it, and getJointOwnerOptions checks it before use
     * and returns an empty adapter when it is null.
     */
    private final AccountSummary summary;

    /**
     * Hint texts are only handed out by getters; no method in this class reads them itself.
     */
    private String nameHint;
    private String reasonForChangeHint;
    private String relationshipHint;
    private String phoneHint;
    private String emailHint;
    private String employmentStatusHint;
    private String householdIncomeHint;

    private String namePlaceholder;
    private String relationshipOtherPlaceholder;

    /**
     * Error messages are only stored and returned; no method in this class performs the checks
     * they describe.
     */
    private String nameEmptyError;
    private String nameSpecialCharactersError;
    private String reasonForChangeEmptyError;
    private String relationshipEmptyError;
    private String relationshipSpecialCharactersError;
    private String phoneInvalidError;
    private String emailInvalidError;
    private String employmentStatusUnselectedError;
    private String employmentStatusOtherEmptyError;
    private String householdIncomeInvalidError;

    /**
     * Unlike the hints and errors, these are resolved through ctx rather than res, and two of them
     * go through Utility.getEnglishString.
     */
    private String maritalSeparationReason;
    private String maritalSeparationReasonText;
    private String monthlyChildSupport;
    private String monthlySpousalSupport;
    private String reasonForChangePlaceholder;
    private String otherText;
    private String otherLabel;

    /**
     * Public and null until stored; getRelationshipType throws rather than return null, so assign
     * it directly, through setRelationshipType or through setRelationshipTypeFromString before
     * reading it.
     */
    public RelationshipType relationshipType;

    /**
     * Same rule as relationshipType: set it directly, through setEmploymentType or through
     * setEmploymentTypeFromString before getEmploymentType is called.
     */
    public EmploymentType employmentType;

    /**
     * Holds a layout resource id rather than a string, so its setter takes any int with no null
     * check.
     */
    private int removeReasonLayout;

    /**
     * res and ctx are both dereferenced here, so neither may be null, while summary is only
     * stored; every string is resolved once now, so later reads reflect the resources as they were
     * at construction.
     */
    public AccountHolderForm(Resources res, Context ctx, AccountSummary summary) {
        super(res);
        context = ctx;
        this.summary = summary;

        nameHint = res.getString(R.string.account_holder_hint_name);
        reasonForChangeHint = res.getString(R.string.account_holder_hint_reason_for_change);
        relationshipHint = res.getString(R.string.account_holder_hint_relationship);
        phoneHint = res.getString(R.string.account_holder_hint_phone);
        emailHint = res.getString(R.string.account_holder_hint_email);
        employmentStatusHint = res.getString(R.string.account_holder_hint_employment_status);
        householdIncomeHint = res.getString(R.string.account_holder_hint_annual_household_income);

        namePlaceholder = res.getString(R.string.account_holder_placeholder_name);
        relationshipOtherPlaceholder = res.getString(R.string.account_holder_placeholder_relationship_other);

        nameEmptyError = res.getString(R.string.account_holder_error_name_empty);
        nameSpecialCharactersError = res.getString(R.string.account_holder_error_name_special_characters);
        reasonForChangeEmptyError = res.getString(R.string.account_holder_error_reason_for_change_empty);
        relationshipEmptyError = res.getString(R.string.account_holder_error_relationship_empty);
        relationshipSpecialCharactersError = res.getString(R.string.account_holder_error_relationship_special_characters);
        phoneInvalidError = res.getString(R.string.account_holder_error_phone_invalid);
        emailInvalidError = res.getString(R.string.account_holder_error_email_invalid);
        employmentStatusUnselectedError = res.getString(R.string.account_holder_error_employment_status_unselected);
        employmentStatusOtherEmptyError = res.getString(R.string.account_holder_error_employment_status_other_empty);
        householdIncomeInvalidError = res.getString(R.string.account_holder_error_household_income_invalid);

        // The same resource is read twice: plainly here, and through
        // Utility.getEnglishString on the next line. The two fields are kept and set
        // separately.
        maritalSeparationReason = ctx.getString(R.string.account_holder_placeholder_reason_for_change_marital_separation);
        maritalSeparationReasonText = Utility.getEnglishString(ctx, R.string.account_holder_placeholder_reason_for_change_marital_separation);

        // Only the resource id is kept; no layout is inflated here.
        removeReasonLayout = R.layout.row_account_holder_remove_reason_for_change;

        monthlyChildSupport = ctx.getString(R.string.account_holder_monthly_child_support);
        monthlySpousalSupport = ctx.getString(R.string.account_holder_monthly_spousal_support);
        reasonForChangePlaceholder = ctx.getString(R.string.account_holder_placeholder_reason_for_change);
        // otherText comes from ctx.getString and otherLabel from Utility.getEnglishString on the
        // same R.string.other resource, so the two fields are resolved separately, like the
        // marital separation pair.
        otherText = ctx.getString(R.string.other);
        otherLabel = Utility.getEnglishString(ctx, R.string.other);
    }

    public final Context getContext() {
        return this.context;
    }

    public final AccountSummary getSummary() {
        return this.summary;
    }

    /**
     * Every String setter in this class calls checkNotNullParameter, which throws on null, so a
     * text field never becomes null through a setter.
     */
    public final void setNameHint(@NotNull String nameHint) {
        Intrinsics.checkNotNullParameter(nameHint, "");
        this.nameHint = nameHint;
    }

    public final String getNameHint() {
        return this.nameHint;
    }

    public final void setReasonForChangeHint(@NotNull String reasonForChangeHint) {
        Intrinsics.checkNotNullParameter(reasonForChangeHint, "");
        this.reasonForChangeHint = reasonForChangeHint;
    }

    public final String getReasonForChangeHint() {
        return this.reasonForChangeHint;
    }

    public final void setRelationshipHint(@NotNull String relationshipHint) {
        Intrinsics.checkNotNullParameter(relationshipHint, "");
        this.relationshipHint = relationshipHint;
    }

    public final String getRelationshipHint() {
        return this.relationshipHint;
    }

    public final void setPhoneHint(@NotNull String phoneHint) {
        Intrinsics.checkNotNullParameter(phoneHint, "");
        this.phoneHint = phoneHint;
    }

    public final String getPhoneHint() {
        return this.phoneHint;
    }

    public final void setEmailHint(@NotNull String emailHint) {
        Intrinsics.checkNotNullParameter(emailHint, "");
        this.emailHint = emailHint;
    }

    public final String getEmailHint() {
        return this.emailHint;
    }

    public final void setEmploymentStatusHint(@NotNull String employmentStatusHint) {
        Intrinsics.checkNotNullParameter(employmentStatusHint, "");
        this.employmentStatusHint = employmentStatusHint;
    }

    public final String getEmploymentStatusHint() {
        return this.employmentStatusHint;
    }

    public final void setHouseholdIncomeHint(@NotNull String householdIncomeHint) {
        Intrinsics.checkNotNullParameter(householdIncomeHint, "");
        this.householdIncomeHint = householdIncomeHint;
    }

    public final String getHouseholdIncomeHint() {
        return this.householdIncomeHint;
    }

    public final void setNamePlaceholder(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.namePlaceholder = value;
    }

    public final String getNamePlaceholder() {
        return this.namePlaceholder;
    }

    public final void setRelationshipOtherPlaceholder(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.relationshipOtherPlaceholder = value;
    }

    public final String getRelationshipOtherPlaceholder() {
        return this.relationshipOtherPlaceholder;
    }

    public final String getNameEmptyError() {
        return this.nameEmptyError;
    }

    public final void setNameEmptyError(@NotNull String nameEmptyError) {
        Intrinsics.checkNotNullParameter(nameEmptyError, "");
        this.nameEmptyError = nameEmptyError;
    }

    public final void setNameSpecialCharactersError(@NotNull String nameSpecialCharactersError) {
        Intrinsics.checkNotNullParameter(nameSpecialCharactersError, "");
        this.nameSpecialCharactersError = nameSpecialCharactersError;
    }

    public final String getNameSpecialCharactersError() {
        return this.nameSpecialCharactersError;
    }

    public final void setReasonForChangeEmptyError(@NotNull String reasonForChangeEmptyError) {
        Intrinsics.checkNotNullParameter(reasonForChangeEmptyError, "");
        this.reasonForChangeEmptyError = reasonForChangeEmptyError;
    }

    public final String getReasonForChangeEmptyError() {
        return this.reasonForChangeEmptyError;
    }

    public final void setRelationshipEmptyError(@NotNull String relationshipEmptyError) {
        Intrinsics.checkNotNullParameter(relationshipEmptyError, "");
        this.relationshipEmptyError = relationshipEmptyError;
    }

    public final String getRelationshipEmptyError() {
        return this.relationshipEmptyError;
    }

    public final String getRelationshipSpecialCharactersError() {
        return this.relationshipSpecialCharactersError;
    }

    public final void setRelationshipSpecialCharactersError(@NotNull String relationshipSpecialCharactersError) {
        Intrinsics.checkNotNullParameter(relationshipSpecialCharactersError, "");
        this.relationshipSpecialCharactersError = relationshipSpecialCharactersError;
    }

    public final void setPhoneInvalidError(@NotNull String phoneInvalidError) {
        Intrinsics.checkNotNullParameter(phoneInvalidError, "");
        this.phoneInvalidError = phoneInvalidError;
    }

    public final String getPhoneInvalidError() {
        return this.phoneInvalidError;
    }

    public final void setEmailInvalidError(@NotNull String emailInvalidError) {
        Intrinsics.checkNotNullParameter(emailInvalidError, "");
        this.emailInvalidError = emailInvalidError;
    }

    public final String getEmailInvalidError() {
        return this.emailInvalidError;
    }

    public final void setEmploymentStatusUnselectedError(@NotNull String employmentStatusUnselectedError) {
        Intrinsics.checkNotNullParameter(employmentStatusUnselectedError, "");
        this.employmentStatusUnselectedError = employmentStatusUnselectedError;
    }

    public final String getEmploymentStatusUnselectedError() {
        return this.employmentStatusUnselectedError;
    }

    public final void setEmploymentStatusOtherEmptyError(@NotNull String employmentStatusOtherEmptyError) {
        Intrinsics.checkNotNullParameter(employmentStatusOtherEmptyError, "");
        this.employmentStatusOtherEmptyError = employmentStatusOtherEmptyError;
    }

    public final String getEmploymentStatusOtherEmptyError() {
        return this.employmentStatusOtherEmptyError;
    }

    public final void setHouseholdIncomeInvalidError(@NotNull String householdIncomeInvalidError) {
        Intrinsics.checkNotNullParameter(householdIncomeInvalidError, "");
        this.householdIncomeInvalidError = householdIncomeInvalidError;
    }

    public final String getHouseholdIncomeInvalidError() {
        return this.householdIncomeInvalidError;
    }

    public final void setMaritalSeparationReason(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.maritalSeparationReason = value;
    }

    public final String getMaritalSeparationReason() {
        return this.maritalSeparationReason;
    }

    public final String getMaritalSeparationReasonText() {
        return this.maritalSeparationReasonText;
    }

    public final void setMaritalSeparationReasonText(@NotNull String maritalSeparationReasonText) {
        Intrinsics.checkNotNullParameter(maritalSeparationReasonText, "");
        this.maritalSeparationReasonText = maritalSeparationReasonText;
    }

    public final int getRemoveReasonLayout() {
        return this.removeReasonLayout;
    }

    /**
     * Accepts any int, including zero or a negative value; nothing here checks that it names a
     * layout.
     */
    public final void setRemoveReasonLayout(int removeReasonLayout) {
        this.removeReasonLayout = removeReasonLayout;
    }

    public final void setMonthlyChildSupport(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.monthlyChildSupport = value;
    }

    public final String getMonthlyChildSupport() {
        return this.monthlyChildSupport;
    }

    public final void setMonthlySpousalSupport(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.monthlySpousalSupport = value;
    }

    public final String getMonthlySpousalSupport() {
        return this.monthlySpousalSupport;
    }

    public final void setReasonForChangePlaceholder(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.reasonForChangePlaceholder = value;
    }

    public final String getReasonForChangePlaceholder() {
        return this.reasonForChangePlaceholder;
    }

    public final String getOtherText() {
        return this.otherText;
    }

    public final void setOtherText(@NotNull String otherText) {
        Intrinsics.checkNotNullParameter(otherText, "");
        this.otherText = otherText;
    }

    public final String getOtherLabel() {
        return this.otherLabel;
    }

    public final void setOtherLabel(@NotNull String otherLabel) {
        Intrinsics.checkNotNullParameter(otherLabel, "");
        this.otherLabel = otherLabel;
    }

    /**
     * Rejects null, so setRelationshipTypeFromString throws here if its lookup yields null instead
     * of storing it.
     */
    public final void setRelationshipType(RelationshipType relationshipType) {
        Intrinsics.checkNotNullParameter(relationshipType, "");
        this.relationshipType = relationshipType;
    }

    /**
     * Reads the field once into a local and throws when it is null; the throw call never returns,
     * so the return null after it is never reached and callers never receive null.
     */
    public final RelationshipType getRelationshipType() {
        RelationshipType relationshipType = this.relationshipType;
        if (relationshipType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return relationshipType;
    }

    /**
     * Same guard as getRelationshipType: an unset employmentType makes this throw instead of
     * returning null.
     */
    public final EmploymentType getEmploymentType() {
        EmploymentType employmentType = this.employmentType;
        if (employmentType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return employmentType;
    }

    public final void setEmploymentType(EmploymentType employmentType) {
        Intrinsics.checkNotNullParameter(employmentType, "");
        this.employmentType = employmentType;
    }

    /**
     * getAmountIcon and getEmploymentStatusIcon are not final, so a subclass can replace their
     * drawables; every other icon getter here is final.
     */
    public int getAmountIcon() {
        return R.drawable.ic_amount_dark;
    }

    public final int getEnvelopeIcon() {
        return R.drawable.ic_envelope_dark;
    }

    public int getEmploymentStatusIcon() {
        return R.drawable.ic_employment_status_dark;
    }

    public final int getPersonIcon() {
        return R.drawable.ic_person_dark;
    }

    /**
     * Returns the same drawable as the default getAmountIcon, but being final it stays fixed even
     * when a subclass overrides getAmountIcon.
     */
    public final int getSecondaryAmountIcon() {
        return R.drawable.ic_amount_dark;
    }

    public final int getPhoneIcon() {
        return R.drawable.ic_phone_dark;
    }

    public final int getReasonForChangeIcon() {
        return R.drawable.ic_reason_for_change_dark;
    }

    public final int getRelationshipIcon() {
        return R.drawable.ic_relationship_dark;
    }

    /**
     * Builds a new adapter on each call and adds each joint owner in list order; with a null
     * summary or a null owner list, the adapter comes back empty and setSelectedPosition is not
     * called.
     */
    public final StringSelectAdapter getJointOwnerOptions() {
        StringSelectAdapter stringSelectAdapter = new StringSelectAdapter(this.context);
        AccountSummary accountSummary = this.summary;
        List<String> jointOwners = accountSummary != null ? accountSummary.getJointOwners() : null;
        if (jointOwners != null) {
            Iterator<String> it = jointOwners.iterator();
            while (it.hasNext()) {
                stringSelectAdapter.add(it.next());
            }
            // Only a non-null but empty list gets here with size 0, and position 0 is then
            // selected on an adapter with no entries; for two owners such as ["A", "B"], two
            // entries are added and setSelectedPosition is never called.
            if (jointOwners.size() == 0) {
                stringSelectAdapter.setSelectedPosition(0);
            }
        }
        return stringSelectAdapter;
    }

    /**
     * Adds one entry per RelationshipType in the order values() returns them, using each value's
     * localized display text, so a new adapter is built on every call.
     */
    public final StringSelectAdapter getRelationshipOptions() {
        StringSelectAdapter stringSelectAdapter = new StringSelectAdapter(this.context);
        RelationshipType[] relationshipTypeArrValues = RelationshipType.values();
        int length = relationshipTypeArrValues.length;
        int i = 0;
        while (i < length) {
            RelationshipType relationshipType = relationshipTypeArrValues[i];
            i++;

            stringSelectAdapter.add(relationshipType.getDisplayText(this.context));
        }
        return stringSelectAdapter;
    }

    /**
     * checkNotNullExpressionValue throws if getEnglishText returns null, whereas
     * getEmploymentEnglishText turns null into an empty string.
     */
    public final String getRelationshipEnglishText(@NotNull RelationshipType relationshipType) {
        Intrinsics.checkNotNullParameter(relationshipType, "");
        String englishText = relationshipType.getEnglishText(this.context);
        Intrinsics.checkNotNullExpressionValue(englishText, "");
        return englishText;
    }

    /**
     * The lookup runs through the COMMON value's findByString with this form's context, and its
     * result is returned unchanged, so what an unmatched label yields depends entirely on
     * findByString.
     */
    public final RelationshipType findRelationshipType(@NotNull String label) {
        Intrinsics.checkNotNullParameter(label, "");

        return RelationshipType.COMMON.findByString(this.context, label);
    }

    /**
     * Combines the findByString lookup with setRelationshipType, so a null lookup result throws in
     * the setter instead of being stored.
     */
    public final void setRelationshipTypeFromString(@NotNull String label) {
        Intrinsics.checkNotNullParameter(label, "");

        setRelationshipType(RelationshipType.COMMON.findByString(this.context, label));
    }

    /**
     * Same pattern as setRelationshipTypeFromString, through EmploymentType.SELF.findByString; a
     * null result makes setEmploymentType throw.
     */
    public final void setEmploymentTypeFromString(@NotNull String label) {
        Intrinsics.checkNotNullParameter(label, "");

        setEmploymentType(EmploymentType.SELF.findByString(this.context, label));
    }

    /**
     * A null display text becomes an empty string, so callers always receive a non-null String.
     */
    public final String getEmploymentDisplayText(@NotNull EmploymentType employmentType) {
        Intrinsics.checkNotNullParameter(employmentType, "");
        String displayText = employmentType.getDisplayText(context);
        return displayText == null ? "" : displayText;
    }

    /**
     * A null English text also becomes an empty string here, in contrast to
     * getRelationshipEnglishText, which throws on null.
     */
    public final String getEmploymentEnglishText(@NotNull EmploymentType employmentType) {
        Intrinsics.checkNotNullParameter(employmentType, "");
        String englishText = employmentType.getEnglishText(this.context);
        return englishText == null ? "" : englishText;
    }

    /**
     * Adds one entry per EmploymentType in values() order, taking getDisplayText directly rather
     * than through getEmploymentDisplayText, so its null-to-empty mapping does not apply to these
     * entries.
     */
    public final StringSelectAdapter getEmploymentOptions() {
        StringSelectAdapter stringSelectAdapter = new StringSelectAdapter(this.context);
        EmploymentType[] employmentTypes = EmploymentType.values();
        int length = employmentTypes.length;
        int i = 0;
        while (i < length) {
            EmploymentType employmentType = employmentTypes[i];
            i++;
            stringSelectAdapter.add(employmentType.getDisplayText(this.context));
        }
        return stringSelectAdapter;
    }
}
