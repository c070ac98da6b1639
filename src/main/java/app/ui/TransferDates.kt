package app.ui

import java.util.Calendar
import java.util.Date

// The transfer form's date helpers (TransferFormViewModel and the transfer screens in
// TransferScreensKt2 call them).

fun formatDate(c: Calendar?): String {
    val date = c!!.time
    return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(date)
}

// --------------------------- Parsing Date ---------------------------

fun parseDate(str: String): Calendar =
    Calendar.getInstance().apply {
        // This only reads text in the same default-locale LONG style that formatDate writes, so it
        // round-trips formatDate output. The result has a midnight time of day. Text that cannot
        // be parsed makes DateFormat.parse throw ParseException.
        time = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).parse(str)!!
    }

// --------------------------- Calendar Helpers ---------------------------

fun maxCalendar(): Calendar = Calendar.getInstance().apply {
    // Calendar.add pins the day of month, so a 29 February start becomes 28 February when the
    // target year has no leap day.
    time = Date()
    add(Calendar.YEAR, 10)
}

/** The date the given number of days after [date] (before it for a negative count). */
fun shift(date: Date, days: Int): Date = Calendar.getInstance().apply {
    time = date
    add(Calendar.DAY_OF_YEAR, days)
}.time

/** Compares the calendar days of two dates, ignoring the time of day: negative, 0 or positive. */
fun compareDates(first: Date?, second: Date): Int {
    val a = Calendar.getInstance().apply { time = first!! }
    val b = Calendar.getInstance().apply { time = second }
    return compareValuesBy(a, b, { it.get(Calendar.YEAR) }, { it.get(Calendar.DAY_OF_YEAR) })
}
