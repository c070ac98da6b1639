package app.ui;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils3 {
    // Shifts the timestamp back by the default time zone's raw offset
    public static Date toDate(long timestamp) {
        Date date = new Date(timestamp);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The raw offset ignores daylight saving. For example, at UTC-5 this adds 5 hours all
        // year.
        c.add(Calendar.MILLISECOND, -TimeZone.getDefault().getRawOffset());
        return c.getTime();
    }
}
