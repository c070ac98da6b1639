/*
 * Holds a label with an optional value, made Serializable with a pinned serialVersionUID.
 */
package ca.teldelor.MobileBanking.models.api

import java.io.Serializable

data class EmailBody (var label: String, var value: String?) : Serializable{
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
