/*
 * Builds labelled DateRange values for history filters. Each subclass creates a DateRange whose
 * startDate is the given moment and whose endDate is an earlier bound, worked out on a separate
 * Calendar.
 */
package app.ui

import ca.teldelor.MobileBanking.R
import java.util.Calendar
import java.util.Date

/**
 * The private constructor means only the nested subclasses can create one, so the set of ranges is
 * closed.
 */
sealed class DateRange2 private constructor(val range: DateRange) {

    class LastThirtyDays(calendar: Calendar = Calendar.getInstance()) :
        DateRange2(DateRange(calendar.time, label = R.string.last_thirty_days).also { range ->
            // Works on a fresh calendar so the caller's calendar stays untouched
            val instance = Calendar.getInstance()
            instance.time = range.startDate
            /**
             * Going back 30 days keeps the time of day, so the bound is exactly 30 days before the
             * given moment.
             */
            instance.add(Calendar.DATE, -30)
            range.endDate = instance.time
        })

    class LastSixMonths(calendar: Calendar = Calendar.getInstance()) :
        DateRange2(DateRange(calendar.time, label = R.string.last_six_months).also { range ->
            val calendar = Calendar.getInstance()
            calendar.time = range.startDate
            // Going back five months and then to day one counts the current month as one of six:
            // from 15 March, the bound becomes 1 October.
            calendar.add(Calendar.MONTH, -5)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            range.endDate = calendar.time
        })

    class LastThreeMonths(calendar: Calendar = Calendar.getInstance()) :
        DateRange2(DateRange(calendar.time, label = R.string.last_three_months).also { range ->
            // Works on a fresh calendar so the caller's calendar stays untouched
            val instance = Calendar.getInstance()
            instance.time = range.startDate
            // From 15 March this gives 1 January, so the current month is one of three.
            instance.add(Calendar.MONTH, -2)
            instance.set(Calendar.DAY_OF_MONTH, 1)
            range.endDate = instance.time
        })

    /**
     * Both dates default to now and are passed as given, with no ordering check.
     */
    class CustomDateRange(startDate: Date = Date(), endDate: Date = Date()) :
        DateRange2(DateRange(startDate, endDate, label = R.string.select_date_range))

}
