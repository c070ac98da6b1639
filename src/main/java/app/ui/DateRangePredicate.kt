/*
 * Tests whether a date value falls within inclusive bounds, where a null minimum or maximum leaves
 * that side unbounded.
 */
package app.ui

internal class DateRangePredicate(
    private val minimumDate: Long?,
    private val maximumDate: Long?,
) : (Long) -> Boolean {
    override fun invoke(selectedDate: Long): Boolean {
        val isAfterMinDate = minimumDate == null || selectedDate >= minimumDate
        val isBeforeMaxDate = maximumDate == null || selectedDate <= maximumDate
        return isAfterMinDate && isBeforeMaxDate
    }
}
