/*
 * Gson request body carrying an optional decline reason as "reason".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DeclineRequest(
    @SerializedName("reason")
    val reason : String?
)
