/*
 * Wraps a US-locale DecimalFormat with the pattern ###.##, which prints at most two fraction
 * digits, so 3.14159 is shown as 3.14 and 2.5 as 2.5.
 */
package app.ui;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

final class NumberFormatter {

    private static final Locale LOCALE = Locale.US;

    final DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(LOCALE);

    NumberFormatter() {
        format.applyPattern("###.##");
    }
}
