package app.ui

import com.google.gson.annotations.SerializedName

/** A new secure-inbox case: its subject, message, the account it is about and the form's labelled answers. */
data class MessageContent(
    @SerializedName("subject") val subject: String,
    @SerializedName("message") val message: String,
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("allLabels") val allLabels: List<Label>,
) {
    data class Label(
        @SerializedName("label") val label: String,
        @SerializedName("value") val value: String,
    )
}
