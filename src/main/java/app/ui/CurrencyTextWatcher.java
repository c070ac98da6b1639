/*
 * Reformats an amount field as currency text after each edit. format strips grouping, keeps at
 * most 10 integer digits and 2 decimals, and puts "$" in front, or " $" at the end when the
 * default language is French. afterTextChanged picks the cursor position, and applyText writes the
 * text with this watcher detached.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Locale;

public class CurrencyTextWatcher extends EditTextWatcherBase {

    private String pendingText = "";

    public CurrencyTextWatcher() {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String input = editable.toString();
        String formatted = format(input);
        int cursorPosition = formatted.length();

        // In French the text ends with " $", so the cursor goes two characters before the end,
        // ahead of the suffix; Math.max keeps it at 0 for shorter text.
        final Boolean affixDollarOnFront = !"fr".equals(Locale.getDefault().getLanguage());
        if (!affixDollarOnFront) {
            cursorPosition = Math.max(cursorPosition - 2, 0);
        }

        applyText(formatted, cursorPosition);
    }

    public static String format(String input) {
        // Empty text and the bare currency sign in either position are returned unchanged, so the
        // field can hold only the sign.
        if (!input.isEmpty() && !"$".equals(input) && !" $".equals(input)) {
            final Boolean affixDollarOnFront = !"fr".equals(Locale.getDefault().getLanguage());
            // Outside French the grouping pattern is read from a system property; in French every
            // character that is not a digit or comma is removed, which also drops the " $" suffix.
            final String groupingSeparator = affixDollarOnFront ? System.getProperty("mobilebanking.currency.grouping", "") : "[^\\d,]";
            final String decimalSeparator = affixDollarOnFront ? "\\." : ",";
            // In French, periods are turned into commas first, so either key works as the decimal
            // separator.
            String normalizedInput = affixDollarOnFront ? input : input.replaceAll("\\.", ",");
            normalizedInput = normalizedInput.replaceAll(groupingSeparator, "");
            // Limit 2 splits only at the first separator; any later separators stay in split[1]
            // and are removed below. A trailing separator keeps an empty second piece.
            String[] split = normalizedInput.split(decimalSeparator, 2);
            // if input starts from decimal separator, e.g, ".10" or ".",
            // reformat to a decimal which starts with 0, e.g. "0.10"
            if (split[0].isEmpty()) {
                // starts with "$" while the dollar sign is in front, or with "."
                if ((input.startsWith("$") && affixDollarOnFront) ||
                        input.startsWith(".") ) {
                    split[0] = "0";
                } else {
                    // Text whose integer part is empty, but which starts with neither the leading
                    // "$" nor ".", is returned unformatted.
                    return input;
                }
            }
            // Only the first 10 integer digits are kept, e.g. "12345678901" becomes 1234567890;
            // any non-digit still left here makes BigInteger throw NumberFormatException.
            BigInteger integerPart = new BigInteger(
                    split[0].substring(0, Math.min(split[0].length(), 10)));

            // Parsing through BigInteger removes leading zeros.
            split[0] = String.format(Locale.getDefault(), System.getProperty("mobilebanking.currency.format", ""), integerPart);

            if (!affixDollarOnFront){
                // In French every non-digit that the format string produced becomes a space.
                split[0] = split[0].replaceAll("\\D", " ");
            }

            if (split.length > 1) {
                split[1] = split[1].replaceAll(decimalSeparator, "");
                // Decimals are cut to two digits, e.g. "345" becomes "34".
                split[1] = split[1].substring(0, Math.min(split[1].length(), 2));
            }

            String result;
            if (affixDollarOnFront) {
                // join puts the separator between the pieces, so typing "12." keeps the trailing
                // "." while the decimals are still being typed.
                result ="$"+ TextUtils.join(".", split);
            } else {
                result = TextUtils.join(",", split)+" $";
            }
            return result;

        } else {
            return input;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // Prevent triggering afterTextChanged during setText
    private void applyText(String formatted, Integer cursorPosition) {
        editText.removeTextChangedListener(this);

        editText.setText(formatted);
        // The cursor index must be within the new text; afterTextChanged never passes more than
        // its length.
        editText.setSelection(cursorPosition);

        editText.addTextChangedListener(this);
    }
}
