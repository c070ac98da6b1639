package app.ui

/**
 * Both criteria are optional and default to null.
 */
internal data class ActionEligibility(
  @field:JsonKey(name = "including") val including: List<String>? = null,
  @field:JsonKey(name = "matching") val matching: String? = null,
)
