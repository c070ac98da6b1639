package app.ui

import com.google.gson.annotations.SerializedName

/** A reply in a secure-inbox case. */
data class MessageText(@SerializedName("text") val text: String)
