package app.ui

import java.util.Date

/**
 * One op/path/value entry; value defaults to the Date at construction.
 */
data class ReadOnRequest(
    @JsonKey(name = "op")    val op: String = "add",
    @JsonKey(name = "path")  val path: String = "/customerReadOn",
    @JsonAdapterType(adapter = DateAdapter::class)
    @JsonKey(name = "value") val value: Date = Date()
)
