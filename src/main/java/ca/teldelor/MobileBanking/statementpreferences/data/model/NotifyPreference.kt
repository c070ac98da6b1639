/*
 * Statement notification choice, which Gson serializes under the same names, NONE or EMAIL.
 */
package ca.teldelor.MobileBanking.statementpreferences.data.model

import com.google.gson.annotations.SerializedName

enum class NotifyPreference {

    @SerializedName("NONE")
    NONE,

    @SerializedName("EMAIL")
    EMAIL
}
