/*
 * Regular-expression source strings for validating text input, one per constant; toString returns
 * the raw pattern, so a constant can be handed to String.matches or Pattern.compile as is.
 */
package ca.teldelor.MobileBanking.helpers;

/**
 * Regex patterns used for input validation.
 */
public enum RegexPattern {

    /**
     * Accepts four shapes: 123-456-7890, 123 456-7890, 1234567890 and +1 (123) 456-7890.
     */
    PHONE_PATTERN("^(\\d{3}-\\d{3}-\\d{4})|(\\d{3} \\d{3}-\\d{4})|(\\d{10})|\\+\\d{1}\\s\\(\\d{3}\\)\\ \\d{3}-\\d{4}$"),
    /**
     * The leading (?![\s\S]) alternative matches only empty input, so a blank field passes while
     * any other input must take one of the phone shapes.
     */
    OPTIONAL_PHONE_PATTERN("^(?![\\s\\S])|^(\\d{3}-\\d{3}-\\d{4})|(\\d{3} \\d{3}-\\d{4})|(\\d{10})|\\+\\d{1}\\s\\(\\d{3}\\)\\ \\d{3}-\\d{4}$"),
    NO_ANGLES_PATTERN("^[^<>]*$"),
    ADDRESS_PATTERN("^[A-Za-zÀ-ÿ0-9\\s\\.\\-,']*$"),
    /**
     * Letter, digit, letter, an optional single space, then digit, letter, digit, e.g. A1B 2C3 or
     * A1B2C3.
     */
    POSTAL_CODE_PATTERN("^[A-Za-z][0-9][A-Za-z] ?[0-9][A-Za-z][0-9]$"),
    EMAIL_PATTERN("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}$"),
    /**
     * Alpha and numeric send email money restrictions
     */
    E_TRANSFER_MEMO("^[A-Za-z0-9 .!@/;:,'=$\\^\\?\\*\\(\\)]*$"),
    E_TRANSFER_FIELD("^[^\"%?{}\\<\\>\\[\\]&#\\\\]*$"),

    /**
     * Matches an input that consists only of a PO Box designation (optionally surrounded by numbers).
     */
    PO_BOX_ONLY("^\\s*[0-9]*\\s*(P(ost|\\.){0,1}\\s*(O(ffice|\\.){0,1}){0,1}\\s*(B|B\\.|Box){0,1}|Box|STN.{0,1}|LCD|C(ase|\\.){0,1}\\s*P(ostale|\\.){0,1})\\s*[0-9]*\\s*$"),
    ALPHA("^[a-zA-Z\\s]*$"),
    NAME_ALPHA("^[a-zA-Z\\-\\s]*$"),
    ALPHA_NUMERIC("^[a-zA-Z0-9\\s]*$"),
    NAME_PATTERN("^\\w{2,} \\w{2,}"),
    NICK_NAME("^[a-zA-Z0-9.,\\-:;'#%&\"“”‘’\\(\\)_\\s@/\\\\]*$"),
    PAYEE_NICKNAME("^[0-9A-ZÀ-ÿa-z\\.\\,\\-\\'\\:\\;\\/\\\\#\\%\\&\\(\\)\\_\\@\\\" ]*$"),
    ALPHA_WITH_HYPHENS("[A-Za-zÀ-ÿ\\-\\s]*$"),
    ALPHA_NUMERIC_WITH_HYPHENS("^[A-Za-zÀ-ÿ0-9\\-\\s]*$"),
    ACCOUNT_HOLDER_NAME("^[a-zA-Zà-ÿÀ-Ÿ0-9.,\\-'‘’\"“”:;/\\\\#%&\\(\\)_@\\s]*$"),
    ACCOUNT_HOLDER_NAME_VALID("[^\\s]{2,}[\\s][^\\s]{2,}$"),
    ACCOUNT_HOLDER_INVALID("^[^\\s]{1}\\.{1}\\s"),
    /**
     * Allows at most one dot followed by up to two digits, so 12.34 matches whole but 12.345 does
     * not.
     */
    CURRENCY_PATTERN("^\\d*(\\.{0,1}\\d{0,2})"),
    TEN_DIGIT_ONLY("\\d{10}"),
    SPECIAL_CHARACTER_PATTERN("^[^<>%{}\\[\\]&#\\\\]+$");

    private String pattern;

    RegexPattern(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        return pattern;
    }
}
