/*
 * Moshi-mapped holder for an optional list of included values and a matching string.
 */
package app.ui

import com.squareup.moshi.Json as JsonKey

data class ActionEligibility(
  @field:JsonKey(name = "including") val including: List<String>? = null,
  @field:JsonKey(name = "matching") val matching: String? = null,
)
