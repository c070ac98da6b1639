/*
 * Moshi-mapped alert step with a label, optional message body, eligibility rule, follow-up rows
 * and an optional alert.
 */
package app.ui

import com.squareup.moshi.Json as JsonKey

data class AlertStep(
  @field:JsonKey(name = "label") val label: String,
  @field:JsonKey(name = "longLabel") private val longLabel: String?,
  @field:JsonKey(name = "messageBody") val messageBody: String?,
  @field:JsonKey(name = "eligibility") val eligibility: ActionEligibility?,
  @field:JsonKey(name = "nextRows") val nextRows: List<CreateItemModel> = emptyList(),
  @field:JsonKey(name = "alert") val alert: AlertConfig?,
) {
  /**
   * Uses longLabel unless it is null or blank; for example, a longLabel of "  " gives label
   * instead.
   */
  val effectiveLabel: String
    get() = longLabel?.takeIf { it.isNotBlank() } ?: label
}
