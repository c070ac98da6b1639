/*
 * Date helpers that work at day level. One compares two dates by calendar day alone, and the other
 * steps a date forward by business days, skipping weekends. Both use Calendar.getInstance(), so
 * the default time zone and locale apply.
 */
package app.ui;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

    private static final int TWO = 2;
    private static final int THREE = 3;

    private CalendarUtils() {

    }

    public static int compareDates(Date dt1, Date dt2) {

        // A null on either side returns -1, which a caller cannot tell apart from dt1 being the
        // earlier day.
        if(dt1 == null || dt2 == null) return -1;

        Date d1 = startOfDay(dt1);

        Date d2 = startOfDay(dt2);

        return d1.compareTo(d2);
    }

    /**
     * Zeroing the minute, second and millisecond fields and setting HOUR to 0 with AM_PM as AM
     * gives midnight of the same day, e.g. 3:45 PM becomes 12:00 AM.
     */
    public static Date startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.AM_PM, 0);
        cal.clear(Calendar.MILLISECOND);
        cal.clear(Calendar.ZONE_OFFSET);
        return cal.getTime();
    }

    /**
     * Each pass advances one business day: Friday jumps to Monday, Saturday to Monday, and any
     * other day goes to the next day. Thursday plus 2 goes to Friday, then Monday. A zero or
     * negative count returns the date unchanged.
     */
    public static Date addBusinessDays(Date date, int businessDays) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int count = 0;
        while(count < businessDays) {
            // Friday and Saturday both jump to the following Monday
            if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                cal.add(Calendar.DATE, THREE);
            } else if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                cal.add(Calendar.DATE, TWO);
            } else {
                cal.add(Calendar.DATE, 1);
            }

            count++;
        }

        return cal.getTime();
    }

}
