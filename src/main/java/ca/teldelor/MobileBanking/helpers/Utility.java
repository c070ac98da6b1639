package ca.teldelor.MobileBanking.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.text.util.Linkify;
import android.widget.TextView;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.appcompat.app.AlertDialog;

public final class Utility {
    private static final int DECIMAL_PLACES = 2;
    public static final int HUNDRED = 100;
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("MMMM dd, yyyy");

    public static String formatCurrency(BigDecimal amount, boolean showCents) {
        return formatCurrency(amount.toString(), showCents);
    }

    public static String formatCurrency(double amount, boolean showCents) {
        return formatCurrency(Double.toString(amount), showCents);
    }

    public static String formatAmount(BigDecimal amount, boolean showCents) {
        return formatCurrency(amount, showCents);
    }

    public static String formatAmount(String amount, boolean showCents) {
        return formatCurrency(amount, showCents);
    }

    /**
     * Null gives null, and a non-numeric string throws from Double.parseDouble. Separators follow
     * the default locale, but the symbol is always "$". Without cents, 1234.56 becomes "$1,235" in
     * an English locale.
     */
    public static String formatCurrency(String amount, boolean showCents) {
        if (amount != null) {
            double dAmount = Double.parseDouble(amount);
            DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.getDefault());
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
            symbols.setCurrencySymbol("$");
            df.setDecimalFormatSymbols(symbols);
            if (!showCents) {
                df.setMaximumFractionDigits(0);
            }
            return df.format(dAmount);
        }
        return null;
    }

    /**
     * Parses the input string to a BigDecimal. Removes all the '$', ','
     * and spaces from the input string.
     *
     * @param amount String representation of the given number
     * @return the parsed amount scaled to two decimals, or null if it cannot be parsed
     */
    public static BigDecimal parseAmount(String amount) {
        if (amount == null || amount.isEmpty()) return null;

        String toParse;
        try {
            // English form is kept as is. French form has its commas turned into periods, so "1
            // 234,56 $" becomes "1 234.56 $".
            toParse = checkNumberFormat(amount) ? amount : amount.replaceAll("[,]", ".");
        } catch (NoFormatException e) {
            return null;
        }

        // Commas left here are English grouping, e.g. "$1,234.56" becomes "1234.56".
        String parsed = toParse.replaceAll("[$,\\s]", "");

        return toAmount(parsed);
    }

    /**
     * Converts String to BigDecimal AMOUNT.
     * @return parsed string into a BigDecimal amount or null if parsing fails.
     */
    public static BigDecimal toAmount(String number) {
        try {
            // HALF_UP to two places, e.g. "12.345" gives 12.35.
            return new BigDecimal(number).setScale(DECIMAL_PLACES, RoundingMode.HALF_UP);
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    /**
     * Parses a string amount to cents
     * @param amount String representation of the given number
     */
    public static long toCents(String amount) {
        BigDecimal number = parseAmount(amount);
        if (number == null) return 0;
        // The scale is always 2, so the product is whole, e.g. 12.35 gives 1235. Unparseable input
        // gives 0, the same as a zero amount.
        return number.multiply(new BigDecimal(HUNDRED)).longValue();
    }

    /**
     *  Checks if the number is formatted in EN (returns true) or FR (returns false) format
     * @throws NoFormatException if the number is not formatted in EN or FR format.
     */
    private static boolean checkNumberFormat(String amount) throws NoFormatException {
        if (amount == null || amount.isEmpty()) throw new NoFormatException();

        // split drops trailing empty parts, so "12." yields one part and counts as having no
        // decimal point.
        String[] decimalSplit = amount.split("[.]");
        String[] commaSplit = amount.split("[,]");

        boolean enDollarSign = (amount.charAt(0) == '$');
        boolean frDollarSign = (amount.charAt(amount.length() - 1) == '$');

        boolean validNumDecimal = decimalSplit.length == 2;
        boolean validNumComma = commaSplit.length == 2;
        boolean enSign = validNumDecimal || enDollarSign;
        boolean frSign = validNumComma || frDollarSign;

        if (!enSign && !frSign) {
            throw new NoFormatException();
        }

        // When both forms match, English wins. "1,234.56" has one of each, so it is treated as
        // English.
        return enSign;
    }

    private static int indexOfDecimal(String input) {
        return (input != null && input.contains(".")) ? input.indexOf(".") : -1;
    }

    /**
     * Filters the input array list that contains items 
     * other object of type Class <I>
     * Only item of type Class <I> are added in a new array list and returned.
     *
     * @param itemList to be filtered
     * @param classType to return in new Array List
     * @param <I> is the generic Class Type for the items of the new ArrayList
     * @return ArrayList of <I>
     */
    public static <I> ArrayList<I> filterByType(Serializable itemList, Class<I> classType) {
        ArrayList<I> list = new ArrayList<>();
        if (itemList instanceof ArrayList) {
            for (Object item : (ArrayList) itemList) {
                // Only an exact class match passes, so subclasses of classType are skipped. A null
                // item throws. Input that is not an ArrayList gives an empty list.
                if (item.getClass() != classType) continue;
                list.add(classType.cast(item));
            }
        }
        return list;
    }

    /**
     * Updates a list of accounts with the balances of another list of accounts.
     *
     * @param balancelessAccounts The accounts that do not have correct balances.
     * @param accounts The accounts that contain the balance in their 'availableBalance' field.
     */
    public static void updateBalances(ArrayList balancelessAccounts, ArrayList accounts) {
        // Matches on account id, and the first match wins. Non-Account elements and accounts with
        // no match are left unchanged.
        for (Object balanceLessAccount : balancelessAccounts) {
            for (Object account : accounts) {
                if (balanceLessAccount instanceof Account && account instanceof Account &&
                        ((Account) balanceLessAccount).getAccountId().equals(((Account) account).getAccountId())) {
                    ((Account) balanceLessAccount).setAvailableBalance(((Account) account).getAvailableBalance());
                    break;
                }
            }
        }
    }

    /**
     * Formats a 10 digit phone number in the user-visible format. For example, a phone number string
     * of 1234567890 gets formatted as: +1 (123) 456-7890
     *
     * @param phoneNum The phone number to format
     * @return the formatted phone number string, or null if the stripped phone number is not 10 digits
     */
    public static String formatPhoneNumber(final String phoneNum) {
        String strippedPhoneNum = stripPhoneFormatting(phoneNum);

        // Do not try to format phone numbers that aren't 10 digits
        if ((strippedPhoneNum == null) || (strippedPhoneNum.length() != 10)) return null;

        final String AreaCode = String.format(
                "(%s)",
                strippedPhoneNum.substring(0, 3)
        );

        final String Prefix = strippedPhoneNum.substring(3, 6);
        final String LineNum = strippedPhoneNum.substring(6);

        return String.format("+1 %s %s-%s", AreaCode, Prefix, LineNum);
    }

    /**
     * Strips the +1 prefix, and all the special character formatting from a phone number, and returns
     * the phone number in a 10-digits short format.
     *
     * @param phoneNumber a phone number to strip
     * @return the phone number without formatting
     */
    public static String stripPhoneFormatting(final String phoneNumber) {
        // Only "+1" is removed as a country code. A bare leading 1 stays, so "11234567890" keeps
        // 11 digits and formatPhoneNumber returns null.
        if (phoneNumber == null || phoneNumber.isEmpty()) return null;

        // Remove the +1 prefix, spaces, and parentheses
        return phoneNumber.replaceAll("(\\+[1])", "").replaceAll("[()+\\s-]", "");
    }

    /** The phone number with every digit except the last four shown as "*"; null stays null. */
    public static String maskPhoneNumber(final String phoneNumber) {
        return phoneNumber == null ? null : phoneNumber.replaceAll("\\d(?=(?:\\D*\\d){4})", "*");
    }

    public static String getEnglishString(final Context currentLocaleContext, final int stringResId) {
        // Copied so the caller's configuration is not modified. The string resolves in English
        // whatever the current locale is.
        Configuration config = new Configuration(currentLocaleContext.getResources().getConfiguration());
        config.setLocales(new LocaleList(new Locale("en")));
        Context enContext = currentLocaleContext.createConfigurationContext(config);
        return enContext.getString(stringResId);
    }

    public static void linkifyDialogMessage (AlertDialog dialog) {
        if (dialog == null) return;
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            // The mask keeps linking on later setText calls. addLinks links the text already
            // shown.
            message.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            Linkify.addLinks(message, Linkify.PHONE_NUMBERS);
        }
    }

    public static Date firstDayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Only the day changes; the time of day and the default time zone are kept.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    public static Date lastDayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The month length is taken into account, so a leap-year February gives day 29.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    public static Date addToDate(Date date, int unit, int unitBy) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        // unit is a Calendar field such as Calendar.MONTH. Adding a month to the 31st clamps the
        // day to a shorter month's last day.
        c.add(unit, unitBy);
        return c.getTime();
    }

    public static boolean isUrl(String destination) {
        // The check is case-sensitive, and a null destination throws.
        return destination.startsWith("http://") || destination.startsWith("https://");
    }

    /**
     * Its constructor is private, so only Utility can raise it, solely from checkNumberFormat.
     */
    static class NoFormatException extends Exception {
        /**
         * Default constructor
         */
        private NoFormatException() { }
    }
}
