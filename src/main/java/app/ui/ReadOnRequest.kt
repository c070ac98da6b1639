/*
 * One JSON Patch style add operation that sets customerReadOn, by default to the time the object
 * is created.
 */
package app.ui

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ReadOnRequest(
    @SerializedName(value = "op")    val op: String = "add",
    @SerializedName(value = "path")  val path: String = "/customerReadOn",
    @JsonAdapter(IsoDateAdapter::class)
    @SerializedName(value = "value") val value: Date = Date()
)
