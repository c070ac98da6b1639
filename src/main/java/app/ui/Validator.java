/*
 * Field validators for form input, each mapping a string to a ValidationResult that is either the
 * shared VALID constant or a failure carrying the validator's message. Most test a single rule.
 * AccountHolderNameValidator and ScriptInjectionValidator build RegexValidator checks internally,
 * and CompositeValidator runs two MaxAmountValidator checks in order and returns the first
 * failure. Amount rules parse input through Utility.parseAmount and compare it with a BigDecimal
 * bound held by AmountComparisonValidator. DecimalAmountValidator's formatAmount reformats an
 * amount string for the default locale.
 */
package app.ui;

import android.text.TextUtils;

import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.helpers.Utility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface Validator {
    ValidationResult validate(String input);

    public class AccountHolderNameValidator implements Validator {

        private String message;

        public AccountHolderNameValidator(String message) {
            this.message = message;
        }

        @Override
        public ValidationResult validate(String input) {
            if (input == null) {
                return ValidationResult.invalid(this.message);
            }

            // RegexValidator applies both patterns as full-string matches, so the name must match
            // ACCOUNT_HOLDER_NAME_VALID completely and must not match ACCOUNT_HOLDER_INVALID
            // completely; a partial match of the latter does not reject.
            Validator invalidPattern = new RegexValidator(
                    RegexPattern.ACCOUNT_HOLDER_INVALID,
                    this.message);

            Validator validPattern = new RegexValidator(
                    RegexPattern.ACCOUNT_HOLDER_NAME_VALID,
                    this.message);

            // INVALID should not work.
            // VALID should work.

            if (!invalidPattern.validate(input).isValid()
                    && validPattern.validate(input).isValid()) {
                return ValidationResult.VALID;
            }

            return ValidationResult.invalid(this.message);
        }
    }

    public class AddressValidator implements Validator {
        private String message;

        public AddressValidator(String message) {
            this.message = message;
        }

        @Override
        public ValidationResult validate(String input) {
            if (input == null || input.isEmpty()) {
                return ValidationResult.invalid(this.message);
            }

            // PO_BOX_ONLY is compiled case-insensitively and must match the whole input, so it
            // rejects only an input that is entirely a PO box form.
            Pattern pattern = Pattern.compile(RegexPattern.PO_BOX_ONLY.toString(),
                    Pattern.CASE_INSENSITIVE);

            Matcher matcher = pattern.matcher(input);
            boolean matches = matcher.matches();

            Boolean isAlphanumeric = false;
            Boolean hasAlpha = false, hasNum = false;

            // Character.isLetter and isDigit accept any Unicode letters and digits, not just
            // ASCII.
            for (final char c : input.toCharArray()) {
                hasAlpha = hasAlpha || Character.isLetter(c);
                hasNum = hasNum || Character.isDigit(c);
            }

            isAlphanumeric = hasAlpha && hasNum;

            // All three must hold: a case-sensitive full match of ADDRESS_PATTERN, no PO-box-only
            // match, and at least one letter and one digit. For example, "Main Street" fails for
            // lacking a digit, whatever the patterns are.
            if (input.matches(RegexPattern.ADDRESS_PATTERN.toString()) &&
                    !(matches) &&
                    isAlphanumeric
            ) {
                return ValidationResult.VALID;
            }
            return ValidationResult.invalid(this.message);
        }
    }

    public class AlphanumericValidator implements Validator {
        private String message;

        public AlphanumericValidator(String message) {
            this.message = message;
        }

        @Override
        public ValidationResult validate(String input) {
            Boolean hasAlpha = false, hasNum = false, invalid = false;

            // Any character that is neither a letter nor a digit, a space included, marks the
            // input invalid. "ab12" passes, "ab 12" fails, and the empty string fails because
            // neither flag is set. Input must be non-null, since toCharArray is called on it
            // directly.
            for (final char c : input.toCharArray()) {
                if (Character.isLetter(c)) {
                    hasAlpha = true;
                } else if (Character.isDigit(c)) {
                    hasNum = true;
                } else {
                    invalid = true;
                }
            }

            if (invalid || (!hasAlpha && !hasNum)) {
                return ValidationResult.invalid(this.message);
            }

            return ValidationResult.VALID;
        }
    }

    public class CompositeValidator implements Validator {
        private String firstMessage;
        private String secondMessage;
        private BigDecimal firstAmount;
        private BigDecimal secondAmount;

        public CompositeValidator(
                BigDecimal firstAmount, String firstMessage,
                BigDecimal secondAmount, String secondMessage) {
            this.firstAmount = firstAmount;
            this.secondAmount = secondAmount;
            this.firstMessage = firstMessage;
            this.secondMessage = secondMessage;
        }

        @Override
        public ValidationResult validate(String input) {
            // The validators are rebuilt from the stored bounds on each call. Order matters
            // because the first failure is returned: with bounds 500 then 1000, an input parsed as
            // 1200 reports firstMessage even though both fail.
            ArrayList<Validator> validators = new ArrayList<>();

            validators.add(new MaxAmountValidator(this.firstAmount, this.firstMessage));
            validators.add(new MaxAmountValidator(this.secondAmount, this.secondMessage));

            for (final Validator aValidator : validators) {
                ValidationResult result = aValidator.validate(input);

                if (!result.isValid()) {
                    return result;
                }
            }

            return ValidationResult.VALID;
        }
    }

    public class ContainsAnyValidator implements Validator {
        private String message;
        private String[] tokens;

        public ContainsAnyValidator(String message, String[] tokens) {
            this.message = message;
            this.tokens = tokens;
        }

        @Override
        public ValidationResult validate(String input) {
            // Matching is a case-sensitive substring test. A null input or a null token is
            // skipped, so a null input yields VALID.
            for (final String token : tokens) {
                if (input != null && token != null && input.contains(token)) {
                    return ValidationResult.invalid(this.message);
                }
            }

            return ValidationResult.VALID;
        }
    }

    public class DecimalAmountValidator implements Validator {

        /**
         * Builds times NUL characters and replaces each with str, so repeat("0", 2) is "00" and a
         * count of 0 gives the empty string.
         */
        private static String repeat(final String str, final int times) {
            return new String(new char[times]).replace("\0", str);
        }

        // Normalizes an amount to two decimals with the locale's decimal separator.
        public static String formatAmount(String value) {
            String regex = null;
            String splitRegex = null;
            String decimal = null;
            Integer decimalCount = 2;
            // Only the language code fr switches to a comma separator; every other locale uses a
            // dot.
            Boolean isEnglish = !"fr".equals(Locale.getDefault().getLanguage());

            regex = isEnglish ? "[^\\d\\.]" : "[^\\d\\,]";
            splitRegex = isEnglish ? "\\." : "\\,";
            decimal = isEnglish ? "." : ",";

            // In French every dot becomes a comma first, so "1.5" is read as "1,5" and ends as
            // "1,50".
            value = isEnglish ? value : value.replaceAll("\\.", ",");
            // Characters other than digits and the separator are dropped, and the split keeps at
            // most two parts. With English rules, "1,234.5" becomes "1234.5", splits into 1234 and
            // 5, and the fraction is padded to give "1234.50".
            String[] splittedAmount = value.replaceAll(regex, "").split(splitRegex, decimalCount);

            // A missing integer part becomes 0, so ".5" ends as "0.50" and an empty input as
            // "0.00".
            if (splittedAmount[0].isEmpty()) {
                splittedAmount[0] = "0";
            }

            // A fraction of up to two digits is right-padded with zeros. "1." keeps its empty
            // trailing part under the positive split limit and becomes "1.00".
            if (
                    splittedAmount.length > 1 &&
                            splittedAmount[1].length() <= decimalCount
            ) {
                splittedAmount[1] += DecimalAmountValidator.repeat(
                        "0", decimalCount - splittedAmount[1].length()
                );
            } else if (splittedAmount.length > 1) {
                // Keeps only the first two fraction digits, so "1.234" becomes "1.23".
                splittedAmount[1] = splittedAmount[1].substring(0, decimalCount);
            } else {
                // With no separator at all, the integer part gets the separator and two zeros, so
                // "12" becomes "12.00".
                splittedAmount[0] += decimal + DecimalAmountValidator.repeat(
                        "0", decimalCount
                );
            }

            value = TextUtils.join(decimal, splittedAmount);

            return value;
        }

        @Override
        public ValidationResult validate(String input) {
            // Accepts every input, null included.
            return ValidationResult.VALID;
        }
    }

    public abstract class AmountComparisonValidator implements Validator {
        private final String message;
        private final BigDecimal amount;

        protected AmountComparisonValidator(BigDecimal amount, String message) {
            this.message = message;
            this.amount = amount;
        }

        /**
         * Positive when the stored bound is larger than value and zero when equal;
         * BigDecimal.compareTo ignores scale, so 10.0 and 10.00 compare equal.
         */
        protected int compareAmount(BigDecimal value) {
            return amount.compareTo(value);
        }

        /**
         * Builds a new failure on each call, carrying this validator's message.
         */
        protected ValidationResult invalid() {
            return new ValidationResult(false, message);
        }

        public String getMessage() {
            return this.message;
        }

        public BigDecimal getAmount() {
            return amount;
        }
    }

    public class ExactMatchValidator implements Validator {
        private String message;
        private String expected;

        public ExactMatchValidator(String expected, String message) {
            this.expected = expected;
            this.message = message;
        }

        // Valid only when the input differs from the given value.
        @Override
        public ValidationResult validate(String input) {
            // expected must be non-null. A null input differs from it and so passes, and the
            // comparison is case-sensitive.
            if (!expected.equals(input)) {
                return ValidationResult.VALID;
            }

            return ValidationResult.invalid(this.message);
        }
    }

    public class MaxAmountValidator extends AmountComparisonValidator {

        public MaxAmountValidator(BigDecimal amount, String message) {
            super(amount, message);
        }

        @Override
        public ValidationResult validate(String input) {
            // A null result from Utility.parseAmount is invalid; a value equal to the bound is valid.
            BigDecimal impValue = Utility.parseAmount(input);

            // With a bound of 100, a parsed 100.01 gives compareTo -1 and fails.
            return impValue != null
                    && compareAmount(impValue) >= 0
                    ? ValidationResult.VALID
                    : invalid();
        }
    }

    public class MaxLengthValidator implements Validator {
        private String message;
        private Integer maxLength;

        public MaxLengthValidator(String message, Integer maxLength) {
            this.message = message;
            this.maxLength = maxLength;
        }

        @Override
        public ValidationResult validate(String input) {
            // A length equal to maxLength still passes; length counts UTF-16 code units, and input
            // must be non-null.
            if (input.length() > maxLength) {
                return ValidationResult.invalid(this.message);
            }

            return ValidationResult.VALID;
        }
    }

    public class MinAmountValidator extends AmountComparisonValidator {

        public MinAmountValidator(BigDecimal amount, String message) {
            super(amount, message);
        }

        @Override
        public ValidationResult validate(String input) {
            BigDecimal amountValue = Utility.parseAmount(input);

            // Passes when the bound is at most the parsed value. With a bound of 10, a parsed 9.99
            // gives compareTo 1 and fails, and a null from parseAmount fails too.
            return amountValue != null
                    && compareAmount(amountValue) <= 0
                    ? ValidationResult.VALID
                    : invalid();
        }
    }

    public class MinLengthValidator implements Validator {
        private String message;
        private Integer minLength;

        public MinLengthValidator(String message, Integer minLength) {
            this.message = message;
            this.minLength = minLength;
        }

        @Override
        public ValidationResult validate(String input) {
            // A length equal to minLength passes; input must be non-null here, while
            // NonNullMinLengthValidator reports null as a failure.
            if (input.length() < minLength) {
                return ValidationResult.invalid(this.message);
            }

            return ValidationResult.VALID;
        }
    }

    public class NoSpaceValidator implements Validator {
        private String message;

        public NoSpaceValidator(String message) {
            this.message = message;
        }

        @Override
        public ValidationResult validate(String input) {
            // Only the plain space character is checked, so a tab passes; null fails.
            return input != null && !input.contains(" ")
                    ? ValidationResult.VALID
                    : ValidationResult.invalid(this.message);
        }
    }

    public class NonNullMinLengthValidator implements Validator {
        private String message;
        private Integer minLength;

        public NonNullMinLengthValidator(String message, Integer minLength) {
            this.message = message;
            this.minLength = minLength;
        }

        @Override
        public ValidationResult validate(String input) {
            if (
                    input == null ||
                            input.length() < minLength
            ) {
                return ValidationResult.invalid(this.message);
            }

            return ValidationResult.VALID;
        }
    }

    public class RegexValidator implements Validator {
        private RegexPattern pattern;
        private String message;

        public RegexValidator(RegexPattern pattern, String message) {
            this.pattern = pattern;
            this.message = message;
        }

        @Override
        public ValidationResult validate(String input) {
            // A null pattern means no rule, so any input, null included, passes.
            if (pattern == null) {
                return ValidationResult.VALID;
            }

            if (input == null) {
                return ValidationResult.invalid(this.message);
            }

            // The pattern is compiled on every call, and matches() requires the whole input to
            // fit, not just a substring.
            java.util.regex.Pattern regexPattern =
                    java.util.regex.Pattern.compile(
                            pattern.toString()
                    );

            java.util.regex.Matcher matcher = regexPattern.matcher(input);

            if (matcher.matches()) {
                return ValidationResult.VALID;
            }

            return ValidationResult.invalid(this.message);
        }
    }

    public class RequiredValidator implements Validator {
        private String message;

        public RequiredValidator(String message) {
            this.message = message;
        }

        @Override
        public ValidationResult validate(String input) {
            // Only null and the empty string fail; whitespace such as " " counts as present.
            Boolean isValid = input != null && !input.isEmpty();

            if (isValid) {
                return ValidationResult.VALID;
            }

            return ValidationResult.invalid(this.message);
        }
    }

    public class ValidationResult {
        /**
         * Shared by every success; its message is null, which getMessage reports as an empty
         * string.
         */
        public static final ValidationResult VALID =
                new ValidationResult(true, null);

        private boolean valid;
        private String message;

        public static ValidationResult invalid(String message) {
            return new ValidationResult(false, message);
        }

        public ValidationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }

        public boolean isValid() {
            return this.valid;
        }

        public String getMessage() {
            return this.message == null ? "" : this.message;
        }
    }

    public class AllZerosValidator implements Validator {
        private String message;

        public AllZerosValidator(String message) {
            this.message = message;
        }

        @Override
        public ValidationResult validate(String value) {
            // Passes as soon as a character other than '0' is seen. "000" and the empty string
            // fail, "0010" passes, and no trimming is done, so " 0" passes.
            for (int i = 0; i < value.length(); i++) {
                if (value.charAt(i) != '0') {
                    return ValidationResult.VALID;
                }
            }

            return ValidationResult.invalid(this.message);
        }
    }

    public class ScriptInjectionValidator implements Validator {
        private String message;

        public ScriptInjectionValidator(String message) {
            this.message = message;
        }

        @Override
        public ValidationResult validate(String input) {
            Validator specialCharacterValidator = new RegexValidator(
                    RegexPattern.SPECIAL_CHARACTER_PATTERN,
                    this.message);

            final String[] scriptInjectionBlacklist = new String[]{
                    "http:",
                    "https:",
                    "javascript",
                    "function",
                    "return",
                    "www."
            };

            // The whole input must first fully match SPECIAL_CHARACTER_PATTERN; a null input fails
            // here, before toLowerCase is reached.
            if (!specialCharacterValidator.validate(input).isValid()) {
                return ValidationResult.invalid(this.message);
            }

            for (final String token : scriptInjectionBlacklist) {
                if (input.toLowerCase().contains(token)) {
                    return ValidationResult.invalid(this.message);
                }
            }

            return ValidationResult.VALID;
        }
    }
}
