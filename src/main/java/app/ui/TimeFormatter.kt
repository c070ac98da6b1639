/*
 * Formats epoch-millisecond timestamps for display and compares them. Today and yesterday get a
 * relative day word, times up to seven days back get a weekday, and older ones get a month-day
 * date. Each format uses the current default locale. The between functions truncate both times to
 * whole units before subtracting.
 */
package app.ui

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

internal object TimeFormatter {

    private const val WEEKDAY_TIME_FORMAT = "EEE - hh:mm aa"
    private const val DATE_TIME_FORMAT = "MMM d - hh:mm aa"
    private const val DATE_FORMAT = "MMM d, yyyy"
    private const val TIME_FORMAT = "hh:mm aa"
    const val SECONDS_PER_MINUTE = 60

    fun formatTime(time: Long): String {
        return SimpleDateFormat(TIME_FORMAT, LocaleProvider2.getLocale()).format(Date(time))
    }

    fun formatDay(time: Long, now: Long = Date().time): String {
        // Day resolution makes the relative span read as a day word such as today or yesterday,
        // not a count of hours.
        return if (isToday(time) || isYesterday(time)) {
            DateUtils.getRelativeTimeSpanString(time, now, DateUtils.DAY_IN_MILLIS)
                .toString()
        } else {
            SimpleDateFormat(DATE_FORMAT, LocaleProvider2.getLocale()).format(Date(time))
        }
    }

    fun formatRelative(time: Long, now: Long = Date().time): String {
        return if (isToday(time) || isYesterday(time))
            "${DateUtils.getRelativeTimeSpanString(time, now, DateUtils.DAY_IN_MILLIS)} - ${formatTime(
                time
            )}"
        else {
            // Up to seven day counts back shows the weekday with time; anything older shows month
            // and day with time.
            if (isWithinWeek(time, now)) {
                SimpleDateFormat(
                    WEEKDAY_TIME_FORMAT,
                    LocaleProvider2.getLocale()
                ).format(Date(time))
            } else {
                SimpleDateFormat(
                    DATE_TIME_FORMAT,
                    LocaleProvider2.getLocale()
                ).format(Date(time))
            }
        }
    }

    fun isRecent(time: Long, now: Long = Date().time) = secondsBetween(time, now) < 5

    fun isDifferentDay(time: Long, now: Long): Boolean {
        return Calendar.getInstance().apply {
            timeInMillis = time
        }.get(Calendar.DAY_OF_YEAR) != Calendar
            .getInstance()
            .apply { timeInMillis = now }
            .get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Each time is truncated to whole seconds before subtracting, so 999 ms and 1001 ms give 1.
     * isRecent counts anything under 5 as recent.
     */
    fun secondsBetween(startTime: Long, endTime: Long): Int {
        return (TimeUnit.MILLISECONDS.toSeconds(endTime) -
            TimeUnit.MILLISECONDS.toSeconds(startTime)).toInt()
    }

    fun hoursBetween(startTime: Long, endTime: Long): Int {
        return (TimeUnit.MILLISECONDS.toHours(endTime) -
            TimeUnit.MILLISECONDS.toHours(startTime)).toInt()
    }

    fun isToday(time: Long): Boolean = DateUtils.isToday(time)

    /**
     * Rounds up to whole minutes: 60 gives 1, 61 gives 2, and 0 gives 0.
     */
    fun ceilMinutes(seconds: Int) = Math.ceil(seconds / SECONDS_PER_MINUTE.toDouble()).toInt()

    /**
     * Counts UTC day boundaries crossed, since epoch millis divide into days from UTC midnight
     * rather than local midnight.
     */
    private fun daysBetween(startTime: Long, endTime: Long): Int {
        return (TimeUnit.MILLISECONDS.toDays(endTime) -
            TimeUnit.MILLISECONDS.toDays(startTime)).toInt()
    }

    private fun isYesterday(time: Long): Boolean {
        // A time is yesterday exactly when shifting it one day forward lands on today.
        return DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)
    }

    private fun isWithinWeek(time: Long, now: Long): Boolean {
        return daysBetween(time, now) <= 7
    }
}
