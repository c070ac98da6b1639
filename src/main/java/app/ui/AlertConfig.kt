/*
 * Moshi-mapped alert content: title and link may be null, while message, button and deadEnd have
 * to be supplied.
 */
package app.ui

import com.squareup.moshi.Json as JsonKey

data class AlertConfig(
  @field:JsonKey(name = "title") val title: String?,
  @field:JsonKey(name = "message") val message: String,
  @field:JsonKey(name = "button") val button: String,
  @field:JsonKey(name = "link") val link: String? = null,
  @field:JsonKey(name = "deadEnd") val deadEnd: Boolean,
)
