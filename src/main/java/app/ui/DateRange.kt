package app.ui

import androidx.annotation.StringRes
import java.util.Date

/** A span of dates with the label that names it; endDate lies before startDate for ranges back in time. */
data class DateRange(val startDate: Date, var endDate: Date = startDate, @StringRes val label: Int)
