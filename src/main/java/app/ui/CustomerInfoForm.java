/*
 * Keeps a customer's editable address, phone, email and occupation data as Compose snapshot state.
 * The values are seeded once from a CustomerDetails in the constructor and handed to the UI
 * through a getter for each field or holder. Each text field and list holder carries its own
 * validators. Several validators are inner classes that read sibling fields through the enclosing
 * instance, so the home and mobile phone rules depend on each other, and the occupation and
 * employer rules depend on the chosen category. Choosing a category runs refreshDependents through
 * the holder's callback, which reloads the occupation options and clears dependent values. isValid
 * revalidates every field in one pass and picks the field set by the AML feature flag.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.CustomerDetails;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the editable customer address, contact and employment fields together with their validation.
 */
public final class CustomerInfoForm {

    public static final int DEFAULT_MASK = 8;

    private final Context context;
    private final FeatureFlags featureFlags;

    /**
     * Compose state, so anything reading it recomposes when it changes; it starts false until
     * setEnabled is called.
     */
    private final MutableState<Boolean> enabledState;
    // Whether the customer's CIF type is exactly "F".
    private final MutableState<Boolean> cifTypeFState;
    private final MutableState<String> fullNameState;
    private final TextValidatedField addressLine1Field;
    private final TextValidatedField cityField;
    private final ObservableListHolder<String> provinceHolder;
    private final TextValidatedField postalCodeField;
    private final MutableState<String> countryState;
    private final TextValidatedField homePhoneField;
    private final TextValidatedField mobilePhoneField;
    private final TextValidatedField workPhoneField;
    private final MutableState<String> workPhoneExtState;
    private final TextValidatedField faxField;
    private final TextValidatedField emailField;
    private final ObservableListHolder<Category> categoryHolder;
    private final ObservableListHolder<Description> descriptionHolder;
    private final TextValidatedField employerNameField;

    /**
     * Construction order matters here. context is assigned before the inner phone validators read
     * it, cifTypeFState is set before the work phone pattern is chosen, and categoryHolder exists
     * before descriptionHolder takes its options from the selected category.
     */
    public CustomerInfoForm(Context context, CustomerDetails userDetails, FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(userDetails, "");
        Intrinsics.checkNotNullParameter(featureFlags, "");

        this.context = context;
        this.featureFlags = featureFlags;
        this.enabledState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.cifTypeFState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(StringsKt.contentEquals((CharSequence) userDetails.getCifType(), (CharSequence) "F", false)), SnapshotStateKt.structuralEqualityPolicy());
        this.fullNameState = SnapshotStateKt.mutableStateOf(userDetails.getFullName(), SnapshotStateKt.structuralEqualityPolicy());

        // Both address validators report the same message, so the user sees one text whether the
        // line is empty or fails the address check.
        Validator.AddressValidator addressValidator = new Validator.AddressValidator(context.getString(R.string.enter_valid_address_message));
        Validator.RequiredValidator addressRequired = new Validator.RequiredValidator(context.getString(R.string.enter_valid_address_message));
        String addressLine1 = userDetails.getAddress().getAddressLine1();
        // Kotlin's not-null check throws a NullPointerException if the address line is null. City
        // and postal code below are checked the same way, while province and country are stored as
        // they come.
        Intrinsics.checkNotNullExpressionValue(addressLine1, "");
        this.addressLine1Field = new TextValidatedField(addressLine1, CollectionsKt.listOf(addressValidator, addressRequired));

        Validator.RegexValidator cityRegex = new Validator.RegexValidator(RegexPattern.ADDRESS_PATTERN, context.getString(R.string.enter_valid_city));
        Validator.RequiredValidator cityRequired = new Validator.RequiredValidator(context.getString(R.string.enter_valid_city));
        String city = userDetails.getAddress().getCity();
        Intrinsics.checkNotNullExpressionValue(city, "");
        this.cityField = new TextValidatedField(city, CollectionsKt.listOf(cityRegex, cityRequired));

        String province = userDetails.getAddress().getProvince();
        List<String> provinces = getProvinces(context);
        Validator.RequiredValidator provinceRequired = new Validator.RequiredValidator(context.getString(R.string.enter_valid_province));
        // Province options are the localized names from getProvinces, and this holder's change
        // callback does nothing.
        this.provinceHolder = new ObservableListHolder<>(province, provinces, CollectionsKt.listOf(provinceRequired), it -> Unit.INSTANCE);

        Validator.RegexValidator postalRegex = new Validator.RegexValidator(RegexPattern.POSTAL_CODE_PATTERN, context.getString(R.string.enter_valid_postal_code));
        String postalCode = userDetails.getAddress().getPostalCode();
        Intrinsics.checkNotNullExpressionValue(postalCode, "");
        // Postal code has no required validator, only the pattern check.
        this.postalCodeField = new TextValidatedField(postalCode, CollectionsKt.listOf(postalRegex));

        this.countryState = SnapshotStateKt.mutableStateOf(userDetails.getAddress().getCountry(), SnapshotStateKt.structuralEqualityPolicy());

        // A null result from stripPhoneFormatting becomes an empty string, so the phone validators
        // can always take its length.
        String formattedHomePhone = Utility.stripPhoneFormatting(userDetails.getContact().getHomePhone());
        if (formattedHomePhone == null) {
            formattedHomePhone = "";
        }
        this.homePhoneField = new TextValidatedField(formattedHomePhone, CollectionsKt.listOf(new HomePhoneValidator()));

        String formattedMobilePhone = Utility.stripPhoneFormatting(userDetails.getContact().getCellPhone());
        if (formattedMobilePhone == null) {
            formattedMobilePhone = "";
        }
        this.mobilePhoneField = new TextValidatedField(formattedMobilePhone, CollectionsKt.listOf(new MobilePhoneValidator()));

        String formattedWorkPhone = Utility.stripPhoneFormatting(userDetails.getContact().getWorkPhone());
        if (formattedWorkPhone == null) {
            formattedWorkPhone = "";
        }
        // The work phone pattern is fixed here from the CIF type: type "F" gets PHONE_PATTERN and
        // any other type gets OPTIONAL_PHONE_PATTERN. Nothing in this class changes cifTypeFState
        // afterwards.
        RegexPattern workPattern = isCifTypeF() ? RegexPattern.PHONE_PATTERN : RegexPattern.OPTIONAL_PHONE_PATTERN;
        Validator.RegexValidator workPhoneRegex = new Validator.RegexValidator(workPattern, context.getString(R.string.enter_valid_phone));
        this.workPhoneField = new TextValidatedField(formattedWorkPhone, CollectionsKt.listOf(workPhoneRegex));
        // The extension is plain state with no validator, and isValid never checks it.
        this.workPhoneExtState = SnapshotStateKt.mutableStateOf(userDetails.getContact().getWorkPhoneExt(), SnapshotStateKt.structuralEqualityPolicy());

        Validator.RegexValidator faxRegex = new Validator.RegexValidator(RegexPattern.OPTIONAL_PHONE_PATTERN, context.getString(R.string.more_contact_information_error_phone_fax));
        String faxNumber = userDetails.getContact().getFaxNumber();
        this.faxField = new TextValidatedField(faxNumber == null ? "" : faxNumber, CollectionsKt.listOf(faxRegex));

        String email = userDetails.getContact().getEmail();
        Validator.RequiredValidator emailRequired = new Validator.RequiredValidator(context.getString(R.string.more_contact_information_error_no_email));
        RegexPattern emailPattern = RegexPattern.EMAIL_PATTERN;
        Validator.RegexValidator emailRegex = new Validator.RegexValidator(emailPattern, context.getString(R.string.more_contact_information_error_email));
        // Email is checked for presence before its format, each with its own message; a null email
        // starts as an empty string.
        this.emailField = new TextValidatedField(email == null ? "" : email, CollectionsKt.listOf(emailRequired, emailRegex));

        Category initialCategory = findCategory(userDetails);
        List categories = CodeTable.Companion.allCategories();
        // Every category is offered, and choosing one calls onCategoryChanged, which refreshes the
        // occupation list and the employer field.
        this.categoryHolder = new ObservableListHolder<>(initialCategory, categories, CollectionsKt.listOf(new Validator.RequiredValidator(context.getString(R.string.missing_information))), (Function1<Category, Unit>) (category) -> {
            onCategoryChanged(this, category);
            return Unit.INSTANCE;
        });

        Description initialDescription = null;
        String occupation = userDetails.getOccupation();
        if (occupation != null) {
            // The stored occupation code is looked up by itself, without regard to which category
            // findCategory returned.
            initialDescription = CodeTable.Companion.findDescription(occupation);
        }
        // Description options come from the category found by findCategory, so this line must
        // follow the creation of categoryHolder.
        List descriptions = CodeTable.Companion.findDescriptions(this.categoryHolder.getValue());
        this.descriptionHolder = new ObservableListHolder<>(initialDescription, descriptions, CollectionsKt.listOf(new OccupationValidator()), it -> Unit.INSTANCE);

        String employerName = userDetails.getEmployerName();
        // A null employer name starts as an empty string, which EmployerValidator treats as
        // missing unless the category is special.
        this.employerNameField = new TextValidatedField(employerName == null ? "" : employerName, CollectionsKt.listOf(new EmployerValidator()));
    }

    public final FeatureFlags getFeatureFlags() {
        return this.featureFlags;
    }

    public final boolean isEnabled() {
        return this.enabledState.getValue();
    }

    public final void setEnabled(boolean enabled) {
        this.enabledState.setValue(enabled);
    }

    private final boolean isCifTypeF() {
        return this.cifTypeFState.getValue();
    }

    public final String getFullName() {
        // Throws a NullPointerException if the full name taken from CustomerDetails was null.
        String value = this.fullNameState.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        return value;
    }

    public final TextValidatedField getAddressLine1Field() {
        return this.addressLine1Field;
    }

    // The form holds an address once its first address line is filled.
    public final boolean hasAddress() {
        return this.addressLine1Field.getValue().length() != 0;
    }

    public final TextValidatedField getCityField() {
        return this.cityField;
    }

    public final ObservableListHolder<String> getProvinceHolder() {
        return this.provinceHolder;
    }

    public final TextValidatedField getPostalCodeField() {
        return this.postalCodeField;
    }

    public final void setCountry(String country) {
        Intrinsics.checkNotNullParameter(country, "");
        this.countryState.setValue(country);
    }

    public final String getCountry() {
        return this.countryState.getValue();
    }

    public final TextValidatedField getHomePhoneField() {
        return this.homePhoneField;
    }

    public final TextValidatedField getMobilePhoneField() {
        return this.mobilePhoneField;
    }

    public final TextValidatedField getWorkPhoneField() {
        return this.workPhoneField;
    }

    public final MutableState<String> getWorkPhoneExtState() {
        return this.workPhoneExtState;
    }

    public final TextValidatedField getFaxField() {
        return this.faxField;
    }

    public final TextValidatedField getEmailField() {
        return this.emailField;
    }

    public final ObservableListHolder<Category> getCategoryHolder() {
        return this.categoryHolder;
    }

    /**
     * The category argument is unused; refreshDependents reads the current category back from
     * categoryHolder.
     */
    private static final Unit onCategoryChanged(CustomerInfoForm customerInfoForm, Category categoryId) {
        Intrinsics.checkNotNullParameter(customerInfoForm, "");
        customerInfoForm.refreshDependents();
        return Unit.INSTANCE;
    }

    public final ObservableListHolder<Description> getDescriptionHolder() {
        return this.descriptionHolder;
    }

    public final TextValidatedField getEmployerNameField() {
        return this.employerNameField;
    }

    /**
     * With the AML flag on, the category, description and employer fields join the nine address
     * and contact fields. With it off, those three are never validated, although their holders
     * still exist.
     */
    public final boolean isValid() {
        ValidatedField[] fieldArr;
        if (this.featureFlags.isAMLEnabled()) {
            fieldArr = new ValidatedField[12];
            fieldArr[0] = this.addressLine1Field;
            fieldArr[1] = this.cityField;
            fieldArr[2] = this.provinceHolder;
            fieldArr[3] = this.postalCodeField;
            fieldArr[4] = this.mobilePhoneField;
            fieldArr[5] = this.homePhoneField;
            fieldArr[6] = this.workPhoneField;
            fieldArr[7] = this.faxField;
            fieldArr[8] = this.emailField;
            fieldArr[9] = this.categoryHolder;
            fieldArr[10] = this.descriptionHolder;
            fieldArr[11] = this.employerNameField;
        } else {
            fieldArr = new ValidatedField[9];
            fieldArr[0] = this.addressLine1Field;
            fieldArr[1] = this.cityField;
            fieldArr[2] = this.provinceHolder;
            fieldArr[3] = this.postalCodeField;
            fieldArr[4] = this.mobilePhoneField;
            fieldArr[5] = this.homePhoneField;
            fieldArr[6] = this.workPhoneField;
            fieldArr[7] = this.faxField;
            fieldArr[8] = this.emailField;
        }
        Iterable fields = (Iterable) CollectionsKt.mutableListOf(fieldArr);
        Iterator it = fields.iterator();
        // Every field is reset and revalidated before any result is read, so all error messages
        // appear together. The home and mobile validators read each other's current values rather
        // than each other's results, so their order here does not change the outcome.
        while (it.hasNext()) {
            ValidatedField field = (ValidatedField) it.next();
            field.resetError();
            field.validate();
        }
        boolean allValid = true;
        if (fields instanceof Collection && ((Collection) fields).isEmpty()) {
            return true;
        }
        // Returns false at the first field still invalid after the pass above.
        for (Object element : fields) {
            ValidatedField field = (ValidatedField) element;
            if (!field.isValid()) {
                allValid = false;
                break;
            }
        }
        return allValid;
    }

    /**
     * Builds a four-line address block: line one, then "city, province", then postal code, then
     * country. For example, "1 Main St", "Toronto", "Ontario", "M5V 1A1" and "Canada" give the
     * lines "1 Main St", "Toronto, Ontario", "M5V 1A1" and "Canada".
     */
    public final String describe() {
        Object value = this.addressLine1Field.getValue();
        Object value2 = this.cityField.getValue();
        Object value3 = this.provinceHolder.getValue();
        Object value4 = this.postalCodeField.getValue();
        String country = getCountry();
        return value + "\n" + value2 + ", " + value3 + "\n" + value4 + "\n" + country;
    }

    /**
     * Resets everything that depends on the category, so no occupation or stale error from the
     * previous category survives a change.
     */
    private final void refreshDependents() {
        // The old description is cleared before the new option list is set, because it may not
        // belong to the new category.
        this.descriptionHolder.setValue(null);
        this.descriptionHolder.setOptions(CodeTable.Companion.findDescriptions(this.categoryHolder.getValue()));
        // For a special category the employer name is emptied as well, and both dependent
        // validators then return VALID.
        if (CodeTable.Companion.isSpecialCategory(this.categoryHolder.getValue())) {
            this.employerNameField.setValue("");
            this.descriptionHolder.setValue(null);
        }
        // Errors are cleared on all three fields, so messages from the old category vanish until
        // the next validation.
        this.categoryHolder.resetError();
        this.descriptionHolder.resetError();
        this.employerNameField.resetError();
    }

    /**
     * Returns null when either the industry sector or the occupation is missing, even though the
     * general path below only uses the sector.
     */
    private final Category findCategory(CustomerDetails userDetails) {
        Category category = null;
        if (userDetails.getIndustrySector() == null || userDetails.getOccupation() == null) {
            return null;
        }
        // For industry sector "12" the category is matched by the occupation instead of the sector code.
        if (Intrinsics.areEqual(userDetails.getIndustrySector(), "12")) {
            Iterable<Category> categories = CodeTable.Companion.allCategories();
            Iterator<Category> it = categories.iterator();
            Category match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                // A category matches when the first entry of its description list equals the
                // occupation. The first match in allCategories wins, and the result is null if
                // none matches.
                if (Intrinsics.areEqual(CollectionsKt.firstOrNull(match.getDescriptionList()), userDetails.getOccupation())) {
                    break;
                }
            }
            return match;
        }
        CodeTable.Companion companion = CodeTable.Companion;
        String industrySector = userDetails.getIndustrySector();
        Intrinsics.checkNotNullExpressionValue(industrySector, "");
        // Other sectors are looked up directly by code, and an unknown code leaves category null.
        Category found = companion.findCategory(industrySector);
        if (found != null) {
            category = found;
        }
        return category;
    }

    /**
     * The outcome reduces to VALID when the category is special or a description is selected, and
     * the missing_information result otherwise. The value argument is ignored; the rule reads the
     * form's holders directly.
     */
    public final class OccupationValidator implements Validator {
        public OccupationValidator() {
        }

        @Override
        public ValidationResult validate(String value) {
            // The failure result is built before any check, so the string resource is read on
            // every call.
            ValidationResult missing = ValidationResult.invalid(CustomerInfoForm.this.context.getString(R.string.missing_information));
            if (CodeTable.Companion.isSpecialCategory(CustomerInfoForm.this.getCategoryHolder().getValue())) {
                ValidationResult valid = ValidationResult.VALID;
                Intrinsics.checkNotNullExpressionValue(valid, "");
                return valid;
            }
            // For example, a non-special category with no description selected takes this branch
            // and fails.
            if (CustomerInfoForm.this.getDescriptionHolder().getValue() == null && !CodeTable.Companion.isSpecialCategory(CustomerInfoForm.this.getCategoryHolder().getValue())) {
                Intrinsics.checkNotNull(missing);
            } else if (CustomerInfoForm.this.getDescriptionHolder().getValue() == null && CustomerInfoForm.this.getCategoryHolder().getValue() == null) {
                Intrinsics.checkNotNull(missing);
            } else {
                ValidationResult valid = ValidationResult.VALID;
                Intrinsics.checkNotNullExpressionValue(valid, "");
                return valid;
            }
            return missing;
        }
    }

    /**
     * The outcome reduces to VALID when the category is special or the employer name is non-empty.
     * With a non-special or null category and an empty name it returns missing_information. The
     * value argument is ignored.
     */
    public final class EmployerValidator implements Validator {
        public EmployerValidator() {
        }

        @Override
        public ValidationResult validate(String value) {
            ValidationResult missing = ValidationResult.invalid(CustomerInfoForm.this.context.getString(R.string.missing_information));
            if (CodeTable.Companion.isSpecialCategory(CustomerInfoForm.this.getCategoryHolder().getValue())) {
                ValidationResult valid = ValidationResult.VALID;
                Intrinsics.checkNotNullExpressionValue(valid, "");
                return valid;
            }
            CharSequence charSequence = (CharSequence) CustomerInfoForm.this.getEmployerNameField().getValue();
            // Reaching here means the category is not special, so this test depends on the
            // employer name alone; an empty name falls to the else branch.
            if ((charSequence != null && charSequence.length() != 0) || CodeTable.Companion.isSpecialCategory(CustomerInfoForm.this.getCategoryHolder().getValue())) {
                CharSequence charSequence2 = (CharSequence) CustomerInfoForm.this.getEmployerNameField().getValue();
                if ((charSequence2 == null || charSequence2.length() == 0) && CustomerInfoForm.this.getCategoryHolder().getValue() == null) {
                    Intrinsics.checkNotNull(missing);
                } else {
                    ValidationResult valid = ValidationResult.VALID;
                    Intrinsics.checkNotNullExpressionValue(valid, "");
                    return valid;
                }
            } else {
                Intrinsics.checkNotNull(missing);
            }
            return missing;
        }
    }

    /**
     * The home number is checked against TEN_DIGIT_ONLY unless it is empty while the mobile field
     * holds something, and in that one case it passes. The value argument is ignored in favour of
     * the home field's current value.
     */
    public final class HomePhoneValidator implements Validator {
        private final Validator validator;

        public HomePhoneValidator() {
            Validator.RegexValidator regexValidator = new Validator.RegexValidator(RegexPattern.TEN_DIGIT_ONLY, CustomerInfoForm.this.context.getString(R.string.more_contact_information_error_phone_home));
            this.validator = regexValidator;
        }

        @Override
        public ValidationResult validate(String value) {
            ValidationResult result;
            // If mobile is empty, the home value is checked against TEN_DIGIT_ONLY.
            if (((CharSequence) CustomerInfoForm.this.getMobilePhoneField().getValue()).length() == 0) {
                result = this.validator.validate(CustomerInfoForm.this.getHomePhoneField().getValue());
                Intrinsics.checkNotNull(result);
            } else if ((((CharSequence) CustomerInfoForm.this.getHomePhoneField().getValue()).length() > 0 && ((CharSequence) CustomerInfoForm.this.getMobilePhoneField().getValue()).length() > 0) || (((CharSequence) CustomerInfoForm.this.getHomePhoneField().getValue()).length() == 0 && ((CharSequence) CustomerInfoForm.this.getMobilePhoneField().getValue()).length() == 0)) {
                result = this.validator.validate(CustomerInfoForm.this.getHomePhoneField().getValue());
                Intrinsics.checkNotNull(result);
            } else {
                // Home is empty and mobile is filled, so home passes and the mobile validator
                // carries the check.
                result = ValidationResult.VALID;
                Intrinsics.checkNotNullExpressionValue(result, "");
            }
            return result;
        }
    }

    /**
     * Mirrors HomePhoneValidator with the two fields' roles swapped and its own error message.
     */
    public final class MobilePhoneValidator implements Validator {
        private final Validator validator;

        public MobilePhoneValidator() {
            Validator.RegexValidator regexValidator = new Validator.RegexValidator(RegexPattern.TEN_DIGIT_ONLY, CustomerInfoForm.this.context.getString(R.string.more_contact_information_error_phone_mobile));
            this.validator = regexValidator;
        }

        @Override
        public ValidationResult validate(String value) {
            ValidationResult result;
            // If home is empty, the mobile value is checked. For
            // example, home "" with mobile "416555" is checked against TEN_DIGIT_ONLY.
            if (((CharSequence) CustomerInfoForm.this.getHomePhoneField().getValue()).length() == 0) {
                result = this.validator.validate(CustomerInfoForm.this.getMobilePhoneField().getValue());
                Intrinsics.checkNotNull(result);
            } else if ((((CharSequence) CustomerInfoForm.this.getHomePhoneField().getValue()).length() > 0 && ((CharSequence) CustomerInfoForm.this.getMobilePhoneField().getValue()).length() > 0) || (((CharSequence) CustomerInfoForm.this.getHomePhoneField().getValue()).length() == 0 && ((CharSequence) CustomerInfoForm.this.getMobilePhoneField().getValue()).length() == 0)) {
                result = this.validator.validate(CustomerInfoForm.this.getMobilePhoneField().getValue());
                Intrinsics.checkNotNull(result);
            } else {
                // Home is filled and mobile is empty, so mobile passes and the home validator
                // checks the number.
                result = ValidationResult.VALID;
                Intrinsics.checkNotNullExpressionValue(result, "");
            }
            return result;
        }
    }

    /**
     * The thirteen options are localized resource strings, so their text follows the device
     * language.
     */
    private final List<String> getProvinces(Context context) {
        return CollectionsKt.listOf(context.getString(R.string.alberta), context.getString(R.string.british_columbia), context.getString(R.string.manitoba), context.getString(R.string.new_brunswick), context.getString(R.string.newfoundland), context.getString(R.string.nova_scotia), context.getString(R.string.northwest_territories), context.getString(R.string.nunavut), context.getString(R.string.ontario), context.getString(R.string.pei), context.getString(R.string.quebec), context.getString(R.string.saskatchewan), context.getString(R.string.yukon));
    }
}
