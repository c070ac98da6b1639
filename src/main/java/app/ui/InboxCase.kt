/*
 * Gson model of one inbox case, plus helpers that read structured data out of its free-text
 * description. The description is read as lines of "label: value". subjectText takes one labelled
 * line, and parseDescriptionPairs lists the other lines as key/value pairs. Both strip a trailing
 * comma from values.
 */
package app.ui

import ca.teldelor.MobileBanking.inbox.data.model.CaseStatus
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.Date

data class InboxCase(
        @SerializedName("id") val id: String,
        @SerializedName("caseNumber") val caseNumber: String,
        @SerializedName("lastModifiedDate") val lastModifiedDate: String,
        @SerializedName("status") var status: CaseStatus?,
        @SerializedName("createdDate") @JsonAdapter(CanadianDateAdapter::class) val createdDate: Date,
        @SerializedName("subject") private val subject: String? = null,
        @SerializedName("description") var description: String,
        @SerializedName("hasFile") val hasFile: Boolean,
        @SerializedName("preview") var preview: CasePreview
) {

    /**
     * Falls back to the subject field when no line matches. For example, the line "User selected
     * Subject: Card lost," yields "Card lost".
     */
    fun subjectText() = findDescriptionValue("User selected Subject") ?: subject

    // looks up a "label: value" line in the description
    private fun findDescriptionValue(label: String): String? {
        // IGNORE_CASE matches the label in any capitalisation. (?m) makes ^ and $ apply per line,
        // so the label may sit on any line after optional leading whitespace.
        val pattern = "(?m)^\\s*\\t*$label: (.+)$+".toRegex(RegexOption.IGNORE_CASE)
        return pattern.find(description)?.groupValues?.run { if (size == 2) this[1].trim().replace(",$".toRegex(), "") else null }
    }

    /**
     * A null status counts as not completed.
     */
    fun isCompleted() = status == CaseStatus.COMPLETED

    fun parseDescriptionPairs() : List<Pair<String, String>> {
        val data = description.split("\n").mapNotNull { line ->
            val parts = line.split(":")
            // Lines with no colon or a blank key produce no pair. For example, "Account: 1234,"
            // becomes ("Account", "1234").
            if (parts.size > 1) {
                val key = parts.firstOrNull()?.trim()?.toString()
                when (key) {
                    // exclude labels and subject lines
                    "Subject", "User Selected Subject", "Labels",  -> null
                    else -> {
                        if (key != null) {
                            if (key.isNotEmpty()) {
                                val name = key.toString()
                                Pair(name, parts[1].trim().toString().replace(",$".toRegex(), ""))
                            } else null
                        } else null
                    }
                }
            } else null
        }
        return data
    }
}
