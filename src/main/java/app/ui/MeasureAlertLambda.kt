/*
 * Passes the layout scope and the held TextMeasurer to measure.
 */
package app.ui

internal class MeasureAlertLambda(
  private val measurer: TextMeasurer,
) : (LayoutScope) -> Unit {
  override fun invoke(p1: LayoutScope) {
    measure(
      p1,
      measurer,
    )
  }
}
