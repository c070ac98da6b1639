/*
 * Validates a transfer description for a TransferView and supplies an InputFilter for its text
 * field. validate() runs three validators against the same value: required, at most 1000
 * characters, and the no-angle-bracket pattern, each with a message from the resource manager. It
 * then either clears the error and signals valid input, or reports each failure to the view. The
 * filter blocks any edit whose inserted text contains '<' or '>'.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import ca.teldelor.MobileBanking.helpers.RegexPattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter that validates a transfer text input and filters angle brackets.
 */
public final class TransferInputPresenter extends BasePresenter<TransferView, WireTransferDescriptionStrings> {

    public static final int UNSET = 0;

    public TransferInputPresenter(TransferView view) {
        // The view must be non-null; it is stored in the view field inherited from BasePresenter.
        Intrinsics.checkNotNullParameter(view, "");
        this.view = view;
    }

    /**
     * Creates InputFilter to prevent angle brackets.
     *
     * @return InputFilter array that rejects input containing angle brackets
     */
    public InputFilter[] createInputFilters() {
        TransferInputPresenter presenter = this;
        // Each call returns a new one-element array holding a lambda bound to this presenter.
        return new InputFilter[]{(source, start, end, dest, dstart, dend) -> filterAngleBrackets(presenter, source, start, end, dest, dstart, dend)};
    }

    /**
     * Returning null keeps the edit as typed, while returning an empty string replaces the
     * inserted range with nothing, dropping the whole insertion and not just the brackets. For
     * example, pasting "a<b" inserts nothing, but "ab" goes through.
     */
    private static CharSequence filterAngleBrackets(TransferInputPresenter presenter, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(presenter, "");
        // Only the inserted range start..end of source is scanned; dest and its positions are not
        // examined.
        int i = start;
        while (true) {
            if (i < end) {
                char cCharAt = source.charAt(i);
                if (cCharAt != '<' && cCharAt != '>') {
                    i++;
                } else {
                    break;
                }
            } else {
                return null;
            }
        }
        return "";
    }

    /**
     * Validates user input for transfer fields.
     *
     * @param value The input value to validate
     */
    public void validate(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        // All three validators run on every call, even after one fails, so each result is
        // available for the reporting below.
        Validator.RequiredValidator requiredValidator = new Validator.RequiredValidator(this.resourceManager.getDescriptionEmpty());
        Validator.MaxLengthValidator maxLengthValidator = new Validator.MaxLengthValidator(this.resourceManager.getDescriptionInvalidLength(), 1000);
        RegexPattern regexPattern = RegexPattern.NO_ANGLES_PATTERN;
        String gardenViewSentence = this.resourceManager.getDescriptionInvalidCharacters();
        Validator.RegexValidator regexValidator = new Validator.RegexValidator(regexPattern, gardenViewSentence);
        Validator.ValidationResult result1 = requiredValidator.validate(value);
        Intrinsics.checkNotNullExpressionValue(result1, "");
        Validator.ValidationResult result2 = maxLengthValidator.validate(value);
        Intrinsics.checkNotNullExpressionValue(result2, "");
        Validator.ValidationResult result3 = regexValidator.validate(value);
        Intrinsics.checkNotNullExpressionValue(result3, "");
        // On success the error is first cleared by passing null, then onValidInput is called.
        if (result1.isValid() && result2.isValid() && result3.isValid()) {
            view.showError(null);
            view.onValidInput();
            return;
        }
        // Failures are reported in the order required, length, pattern, with one showError call
        // per failure. A value failing both the length and pattern checks gets two calls, the
        // pattern message last.
        if (!result1.isValid()) {
            view.showError(result1.getMessage());
        }
        if (!result2.isValid()) {
            view.showError(result2.getMessage());
        }
        if (!result3.isValid()) {
            view.showError(result3.getMessage());
        }
    }

    /**
     * Nothing is released when the presenter is destroyed.
     */
    @Override
    public void onPresenterDestroyed() {
    }
}
