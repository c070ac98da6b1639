/*
 * Holds the input state of the autodeposit registration form: the chosen contact type, the chosen
 * account, and separate email and phone text fields, each with validators whose error messages
 * come from the Context. isValid checks only the text field for the current contact type, so a bad
 * phone number does not block an email registration. Callers such as the previews set values
 * through the getters; this class only builds the fields and checks them.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;
import ca.teldelor.MobileBanking.helpers.RegexPattern;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AutodepositFormState {
    public static final int DEFAULT_MASK = 8;

    private final ObservableListHolder<ContactType> contactType;

    private final ObservableListHolder<Account> account;

    private final TextValidatedField emailField;

    private final TextValidatedField phoneField;

    public AutodepositFormState(Context context, List<? extends Account> accounts) {
       Intrinsics.checkNotNullParameter(context, "");
       Intrinsics.checkNotNullParameter(accounts, "");
       ContactType contactType = ContactType.EMAIL;
       List<ContactType> contactTypes = CollectionsKt.listOf(new ContactType[]{ContactType.EMAIL, ContactType.PHONE});
       // The contact type starts at EMAIL with EMAIL and PHONE as the two choices; it gets no
       // validators and a callback that does nothing.
       ObservableListHolder emailNotValid = new ObservableListHolder(contactType, contactTypes, CollectionsKt.emptyList(), (Function1) it -> Unit.INSTANCE);
       this.contactType = emailNotValid;
       Account account = (Account) CollectionsKt.firstOrNull(accounts);
       // An account is preselected only when exactly one is offered. With one account it is
       // chosen; with none or several the selection is null, which the RequiredValidator then
       // reports with the select-an-account message.
       Account availableAccount = accounts.size() == 1 ? account : null;
       List<Validator> accountErrors = CollectionsKt.listOf(new Validator.RequiredValidator(context.getString(R.string.please_select_an_account)));
       ObservableListHolder accountNotValid = new ObservableListHolder(availableAccount, accounts, accountErrors, (Function1) it -> Unit.INSTANCE);
       this.account = accountNotValid;
       // The regex check and the required check share one message, so an empty address and a
       // malformed one show the same error; the phone validators below work the same way.
       List<Validator> emailValidators = CollectionsKt.listOf(new Validator[]{new Validator.RegexValidator(RegexPattern.EMAIL_PATTERN, context.getString(R.string.e_transfer_autodeposit_create_errorEmailNotValid)), new Validator.RequiredValidator(context.getString(R.string.e_transfer_autodeposit_create_errorEmailNotValid))});
       this.emailField = new TextValidatedField("", emailValidators);
       List<Validator> phoneValidators = CollectionsKt.listOf(new Validator[]{new Validator.RegexValidator(RegexPattern.PHONE_PATTERN, context.getString(R.string.e_transfer_autodeposit_create_errorPhoneNotValid)), new Validator.RequiredValidator(context.getString(R.string.e_transfer_autodeposit_create_errorPhoneNotValid))});
       this.phoneField = new TextValidatedField("", phoneValidators);
    }

    public final ObservableListHolder<ContactType> getContactType() {
        return this.contactType;
    }

    public final ObservableListHolder<Account> getAccount() {
        return this.account;
    }

    public final TextValidatedField getEmailField() {
        return this.emailField;
    }

    public final TextValidatedField getPhoneField() {
        return this.phoneField;
    }

    public final boolean isValid() {
        boolean fieldsValid;
        ValidatedField[] validatedFieldArr = new ValidatedField[3];
        validatedFieldArr[0] = this.contactType;
        validatedFieldArr[1] = this.account;
        // Only the text field for the current contact type is checked; the other keeps whatever it
        // holds and does not affect the result.
        validatedFieldArr[2] = this.contactType.getValue() == ContactType.EMAIL ? this.emailField : this.phoneField;
        List<ValidatedField> validatedFields = CollectionsKt.listOf(validatedFieldArr);
        boolean valid = true;
        // Every field is marked touched and validated before any result is read, so all errors
        // show at once instead of only the first bad field's.
        for (ValidatedField field : validatedFields) {
            field.markTouched();
            field.validate();
        }
        Collection fieldCollection = (Collection) validatedFields;
        // The result is true only when every field in the list reports valid; the scan stops at
        // the first invalid one.
        if (!fieldCollection.isEmpty()) {
            Iterator it = validatedFields.iterator();
            while (true) {
                if (!it.hasNext()) {
                    fieldsValid = true;
                    break;
                }
                ValidatedField field2 = (ValidatedField) it.next();
                if (!field2.isValid()) {
                    fieldsValid = false;
                    break;
                }
            }
            valid = fieldsValid;
        }
        return valid;
    }
}
