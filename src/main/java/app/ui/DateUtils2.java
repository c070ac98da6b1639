/*
 * Date, number and text-width helpers tied to an Android Context, which supplies format patterns
 * and the language code from string resources. Each call builds its own SimpleDateFormat in the
 * default locale and time zone. The string converters log parse errors at debug level under one
 * tag and return an empty string. parseDate returns the current time in that case. Clock readers
 * build a new calendar on each call, so separate calls can fall on either side of a day or month
 * boundary.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import ca.teldelor.principal.R;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class DateUtils2 {
    private final Context context;
    /**
     * Log tag used by every catch block below.
     */
    private final String tag;

    public DateUtils2(Context context) {
        this.context = context;
        this.tag = "DateUtils";
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getDayOfMonth() {
        return String.valueOf(this.getNowCalendar().get(Calendar.DAY_OF_MONTH));
    }

    public final String getMonth() {
        // MONTH counts from zero, so January gives "0".
        return String.valueOf(this.getNowCalendar().get(Calendar.MONTH));
    }

    public final String getYear() {
        return String.valueOf(this.getNowCalendar().get(Calendar.YEAR));
    }

    // Today at 00:00:00.000.
    public final Calendar getStartOfDay() {
        // getInstance uses the default time zone, so this is local midnight.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    public final long getCurrentTimeMillis() {
        return new Date().getTime();
    }

    private final Calendar getNowCalendar() {
        Calendar nowCal = new GregorianCalendar();
        nowCal.setTime(new Date());
        return nowCal;
    }

    public final String formatIsoDate(String date) {
        String outputDate = "";
        // The output pattern comes from a string resource. The input must match local date-time
        // with milliseconds.
        SimpleDateFormat outputFormat = new SimpleDateFormat(this.context.getString(R.string.date_format));
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

        try {
            // parse ignores text after the pattern's end. Missing milliseconds or a null string
            // end in a catch and give an empty result.
            Date inputDate = inputFormat.parse(date);
            outputDate = outputFormat.format(inputDate);
        } catch (RuntimeException e) {
            LogInstrumentation.d(this.tag, e.getMessage());
        } catch (ParseException e) {
            LogInstrumentation.d(this.tag, e.getMessage());
        }

        return outputDate;
    }

    public final String toIsoDate(String inputDate) {
        String outputDate = "";
        // The input pattern comes from a resource. Output is yyyy-MM-dd, so any time of day is
        // dropped.
        String inputFormatString = this.context.getString(R.string.material_date_format);
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputFormatString);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date date = inputFormat.parse(inputDate);
            outputDate = outputFormat.format(date);
        } catch (RuntimeException e) {
            LogInstrumentation.d(this.tag, e.getMessage());
        } catch (ParseException e) {
            LogInstrumentation.d(this.tag, e.getMessage());
        }

        return outputDate;
    }

    public final String format(Date date, String format) {
        // Unlike the converters, this has no catch: a bad pattern or a null date throws to the
        // caller.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    public final String convertDate(String date, String sourceFormat, String targetFormat) {
        String outputDate = "";
        // Both formats are built before the try, so an invalid pattern throws
        // IllegalArgumentException instead of returning the empty string.
        SimpleDateFormat outputFormat = new SimpleDateFormat(targetFormat);
        SimpleDateFormat inputFormat = new SimpleDateFormat(sourceFormat);
        try {
            Date inputDate = inputFormat.parse(date);
            outputDate = outputFormat.format(inputDate);
        } catch (RuntimeException e) {
            LogInstrumentation.d(this.tag, e.getMessage());
        } catch (ParseException e) {
            LogInstrumentation.d(this.tag, e.getMessage());
        }
        return outputDate;
    }

    public final String formatFullDate(String date) {
        String outputDate = "";
        // Same flow as formatIsoDate, but the output uses the full-date resource pattern.
        SimpleDateFormat outputFormat = new SimpleDateFormat(this.context.getString(R.string.full_date_format));
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        try {
            Date inputDate = inputFormat.parse(date);
            outputDate = outputFormat.format(inputDate);
        } catch (RuntimeException e) {
            LogInstrumentation.d(this.tag, e.getMessage());
        } catch (ParseException e) {
            LogInstrumentation.d(this.tag, e.getMessage());
        }
        return outputDate;
    }

    public final String formatCurrency(double amount) {
        // Maps the app's language resource to a Canadian locale. Any code other than fr or en
        // looks up null.
        Map languageCodes = new HashMap();
        Locale fr = Locale.CANADA_FRENCH;
        languageCodes.put("fr", fr);
        Locale en = Locale.CANADA;
        languageCodes.put("en", en);
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance((Locale)languageCodes.get(this.context.getString(R.string.language_iso_639_1_code)));
        // In the English Canadian locale, 1234.5 gives $1,234.50.
        return numberFormat.format(amount);
    }

    public final String stripTrailingZero(String amount) {
        // Example: "12.00" has its dot at 2 and decimal part "00", which parses to 0, so "12" is
        // returned, while "12.50" stays unchanged. With no dot the index is -1 and the check fails
        // before parseInt runs.
        int indexOfDot = StringsKt.indexOf(amount, ".", 0, false);
        String decimalPart = amount.substring(indexOfDot + 1);
        if (indexOfDot >= 0 && Integer.parseInt(decimalPart) == 0) {
            amount = amount.substring(0, indexOfDot);
        }

        return amount;
    }

    public final int maxCharsPerLine(TextView textView) {
        // Width of one "a" in the view's paint, truncated to an int. The count assumes every
        // character is that wide and spans the full screen width, not the view's. A width under
        // one pixel truncates to zero, and the division throws ArithmeticException.
        int charWidth = (int)textView.getPaint().measureText("a", 0, 1);
        return this.context.getResources().getDisplayMetrics().widthPixels / charWidth;
    }

    // Sums the lengths of all strings, walking the array by index.
    public final int totalLength(String[] strings) {
        Iterator iterator = ((Iterable) ArraysKt.getIndices(strings)).iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            // Example: {"ab", "", "cde"} gives 2 + 0 + 3 = 5, and an empty array gives 0.
            sum += strings[((IntIterator) iterator).nextInt()].length();
        }

        return sum;
    }

    public final Date parseDate(String fieldValue, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        // Starts at now, so unparseable input returns the current time rather than null.
        Date fieldDate = new Date();
        try {
            // Only ParseException is caught, so a null value or a bad pattern throws to the
            // caller.
            Date date = formatter.parse(fieldValue);
            fieldDate = date;
        } catch (ParseException e) {
            LogInstrumentation.d(this.tag, e.getLocalizedMessage());
        }
        return fieldDate;
    }

    public final String toIsoDateTime(Date fieldDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        return formatter.format(fieldDate);
    }

    public final String formatDateOffset(int count) {
        // The result is today's date moved by count days and shown with the full-date resource
        // pattern.
        String pattern = this.context.getString(R.string.full_date_format);
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Calendar c = Calendar.getInstance();
        // Adding rolls over months and years, and a negative count goes
        // back.
        c.add(Calendar.DAY_OF_MONTH, count);
        return formatter.format(c.getTime());
    }

    public final boolean isValidDate(String sDate, String dateFormat) {
        boolean isValid = true;
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // Strict mode rejects out-of-range fields such as month 13 that lenient parsing would roll
        // over. Trailing text after the pattern still passes.
        sdf.setLenient(false);
        try {
            sdf.parse(sDate);
        } catch (ParseException e) {
            LogInstrumentation.d(this.tag, e.getLocalizedMessage());
            isValid = false;
        }
        return isValid;
    }

    public final long getMillisBetween(Date startDate, Date endDate) {
        Calendar start = new GregorianCalendar();
        start.setTime(startDate);
        Calendar end = new GregorianCalendar();
        end.setTime(endDate);
        Date f = start.getTime();
        Date s = end.getTime();
        // The calendars return the same instants they were given, so this is end minus start in
        // milliseconds. It is negative when the end is earlier.
        return s.getTime() - f.getTime();
    }

    public final String formatTwoDigits(int number) {
        // Pads to at least two digits: 7 gives "07", 123 stays "123" and -5 gives "-5".
        return String.format("%02d", Arrays.copyOf(new Object[]{number}, 1));
    }

    public final String formatTwoDigits(String name) {
        // Integer.valueOf throws NumberFormatException on non-numeric text. "7" gives "07".
        return String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(name)}, 1));
    }

    public final int getMonthsBetween(Date startDate, Date endDate) {
        Calendar start = new GregorianCalendar();
        start.setTime(startDate);
        Calendar end = new GregorianCalendar();
        end.setTime(endDate);
        return this.monthsBetween(start, end);
    }

    private final int monthsBetween(Calendar start, Calendar end) {
        // Null calendars count as zero months.
        if (start == null || end == null) {
            return 0;
        }
        int startYear = start.get(Calendar.YEAR);
        int startMonth = start.get(Calendar.MONTH);
        // Counts month boundaries crossed and ignores days. Example: year Y month 11 to year Y+1
        // month 0 gives 12(Y+1) + 0 − (12Y + 11) = 1. An end before the start gives a negative
        // count.
        return end.get(Calendar.YEAR) * 12 + end.get(Calendar.MONTH) - (startYear * 12 + startMonth);
    }
}
