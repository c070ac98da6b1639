/*
 * Holds the state of a cheque deposit form: the selected account, the amount text and the front
 * and back cheque images. Each of these is a validated field whose error strings come from the
 * Context. The amount's minimum and maximum checks read the currently selected account every time
 * they run, so the limits follow the account choice. isValid validates and marks all four fields
 * touched before reporting a combined result, and reset clears the four values. A separate
 * snapshot-backed boolean is read and written through getLoading and setLoading.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;

import app.ui.Validator.RequiredValidator;
import app.ui.Validator.ValidationResult;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.Utility;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DepositFormState {
    public static final int STABLE = 8;
    private final Context context;
    private final ObservableListHolder<Account> accountHolder;
    /**
     * Snapshot state that starts at true and uses structural equality, so writing a value equal to
     * the current one is not treated as a change.
     */
    private final MutableState enabledState;
    private final TextValidatedField amountField;
    private final ValidatedField<byte[]> frontPictureField;
    private final ValidatedField<byte[]> backPictureField;

    public DepositFormState(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        List accounts = CollectionsKt.emptyList();
        String selectAccountError = context.getString(R.string.deposits_select_account_error);
        // The account field has a single required-check validator. It is built with a null first
        // argument, an empty list and a callback that does nothing.
        List accountErrors = CollectionsKt.listOf(new RequiredValidator(selectAccountError));
        accountHolder = new ObservableListHolder<Account>(null, accounts, accountErrors, a -> Unit.INSTANCE);
        enabledState = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        // The amount validators are listed as required, then minimum, then maximum. The last two
        // are lambdas bound to this instance, so they look up the selected account at the time
        // they run, not at construction.
        List amountValidators = CollectionsKt.listOf(new Validator[]{new RequiredValidator(context.getString(R.string.deposits_amount_min_error)),
                v -> validateMinAmount(DepositFormState.this, v), v -> validateMaxAmount(DepositFormState.this, v)});
        amountField = new TextValidatedField("", amountValidators);
        // Both picture fields start with no bytes, so each fails its required check until an image
        // is set. Their change callbacks do nothing.
        frontPictureField = new ValidatedField<>(null, CollectionsKt.listOf(new RequiredValidator(context.getString(R.string.deposits_picture_error))), v -> Unit.INSTANCE);
        backPictureField = new ValidatedField<>(null, CollectionsKt.listOf(new RequiredValidator(context.getString(R.string.deposits_picture_error))), v -> Unit.INSTANCE);
    }

    public final ObservableListHolder<Account> getAccounts() {
        return accountHolder;
    }

    public final boolean getLoading() {
        return (Boolean)((State)enabledState).getValue();
    }

    public final void setLoading(boolean enabled) {
        enabledState.setValue(enabled);
    }

    public final TextValidatedField getAmount() {
        return amountField;
    }

    /**
     * Returns VALID when the text is null or no account is selected. Otherwise it returns what
     * checkMinimumDeposit gives, and falls back to VALID only if that result is null.
     */
    private static final ValidationResult validateMinAmount(DepositFormState form, String it) {
        Intrinsics.checkNotNullParameter(form, "");
        if (it != null) {
            Account account = form.accountHolder.getValue();
            ValidationResult result;
            if (account != null) {
                result = form.checkMinimumDeposit(account, it);
            } else {
                result = null;
            }

            if (result != null) {
                return result;
            }
        }

        return ValidationResult.VALID;
    }

    /**
     * Mirrors validateMinAmount for the upper limit: a null text or no selected account gives
     * VALID, and otherwise the result of checkMaximumDeposit is used.
     */
    private static final ValidationResult validateMaxAmount(DepositFormState form, String it) {
        Intrinsics.checkNotNullParameter(form, "");
        if (it != null) {
            Account account = form.accountHolder.getValue();
            ValidationResult result;
            if (account != null) {
                result = form.checkMaximumDeposit(account, it);
            } else {
                result = null;
            }

            if (result != null) {
                return result;
            }
        }

        return ValidationResult.VALID;
    }

    public final ValidatedField<byte[]> getFrontImage() {
        return frontPictureField;
    }

    public final ValidatedField<byte[]> getBackImage() {
        return backPictureField;
    }

    /**
     * All four fields are validated and marked touched before any result is checked, so a failing
     * early field does not stop later fields from being validated. The method then returns false
     * at the first field whose isValid is false, and true if none fail.
     */
    public final boolean isValid() {
        Iterable fields = (Iterable)CollectionsKt.listOf(new ValidatedField[]{accountHolder, amountField, frontPictureField, backPictureField});
        for (ValidatedField field : (Iterable<ValidatedField>) fields) {
            field.validate();
            field.markTouched();
        }

        if (fields instanceof Collection && ((Collection)fields).isEmpty()) {
            return true;
        }

        Iterator iterator = fields.iterator();
        while(iterator.hasNext()) {
            if (!((ValidatedField)iterator.next()).isValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Sets the account to null, the amount to an empty string and both images to null. The loading
     * flag is not changed here.
     */
    public final void reset() {
        accountHolder.setValue((Account)null);
        amountField.setValue("");
        frontPictureField.setValue((byte[])null);
        backPictureField.setValue((byte[])null);
    }

    /**
     * Parses the text as a BigDecimal and compares it with the account's minimum. Because
     * compareTo ignores scale, with a minimum of 5.00 the text "5" passes and "4.99" fails. A null
     * minimum makes any amount valid, while text that does not parse, such as "abc" or an empty
     * string, yields the minimum error.
     */
    private final ValidationResult checkMinimumDeposit(Account account, String amount) {
        if (account != null) {
            BigDecimal minimum = account.getMinimumDepositAmount();
            if (minimum != null) {
                ValidationResult result;
                try {
                    BigDecimal entered = new BigDecimal(amount);
                    if (entered.compareTo(minimum) >= 0) {
                        result = ValidationResult.VALID;
                    } else {
                        String message = this.context.getString(R.string.deposits_amount_min_error);
                        result = ValidationResult.invalid(message);
                    }
                } catch (Exception e) {
                    String message = this.context.getString(R.string.deposits_amount_min_error);
                    result = ValidationResult.invalid(message);
                }

                if (result != null) {
                    return result;
                }
            }
        }

        ValidationResult valid = ValidationResult.VALID;
        Intrinsics.checkNotNullExpressionValue(valid, "");
        return valid;
    }

    /**
     * Formats the maximum with Utility.formatCurrency into the error message before parsing. The
     * result starts as that error and becomes VALID only when the parsed amount is at most the
     * maximum. With a maximum of 2500, the text "2500.00" passes and "2500.01" fails. A null
     * maximum makes any amount valid.
     */
    private final ValidationResult checkMaximumDeposit(Account account, String amount) {
        if (account != null) {
            BigDecimal maximum = account.getMaximumDepositAmount();
            if (maximum != null) {
                Object[] formatArgs = new Object[1];
                String formattedMaximum = Utility.formatCurrency(maximum, true);
                Intrinsics.checkNotNullExpressionValue(formattedMaximum, "");
                formatArgs[0] = formattedMaximum;
                String message = this.context.getString(R.string.deposits_amount_max_error_s, formatArgs);
                // An amount that cannot be parsed keeps the maximum error
                ValidationResult result = ValidationResult.invalid(message);

                try {
                    BigDecimal entered = new BigDecimal(amount);
                    if (entered.compareTo(maximum) <= 0) {
                        result = ValidationResult.VALID;
                    }
                } catch (Exception e) {
                }

                if (result != null) {
                    return result;
                }
            }
        }

        ValidationResult valid = ValidationResult.VALID;
        Intrinsics.checkNotNullExpressionValue(valid, "");
        return valid;
    }
}
