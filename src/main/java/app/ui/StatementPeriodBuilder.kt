/*
 * Builds the filter groups. The first group is named from the last_12_months string, and one group
 * per calendar year follows. A statement can appear both in the first group and in its year group.
 * Each group is sorted newest first.
 */
package app.ui

import android.content.Context
import ca.teldelor.MobileBanking.R
import java.util.Calendar
import java.util.Date

/**
 * Groups statements into a last-12-months period followed by one period per year.
 */
object StatementPeriodBuilder {

    fun buildPeriods(context: Context, statements: List<Statement>): List<StatementGroup> {
        val lastTwelve = StatementGroup(
            name = context.getString(R.string.last_12_months),
            statements = lastTwelveMonths(statements),
        )
        return listOf(lastTwelve) + groupByYear(statements)
    }

    private fun lastTwelveMonths(statements: List<Statement>): List<Statement> {
        val now = Date()
        // The window runs from now minus 12 months to now, with both ends inclusive, so statements
        // dated in the future are left out.
        val calendar = Calendar.getInstance().apply { add(Calendar.MONTH, -12) }
        val twelveMonthsAgo = calendar.time
        return statements
            .filter { it.endDate >= twelveMonthsAgo && it.endDate <= now }
            .sortedByDescending { it.endDate }
    }

    private fun groupByYear(statements: List<Statement>): List<StatementGroup> {
        // Date.year counts from 1900.
        val distinctYears = statements.map { it.endDate.year + 1900 }.distinct().sortedDescending()
        return distinctYears.map { year ->
            val filtered = statements.filter { it.endDate.year + 1900 == year }.sortedByDescending { it.endDate }
            StatementGroup(name = year.toString(), statements = filtered)
        }
    }
}
