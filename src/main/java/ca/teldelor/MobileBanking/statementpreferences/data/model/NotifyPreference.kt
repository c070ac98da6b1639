package ca.teldelor.MobileBanking.statementpreferences.data.model

import util.SerialValue

/**
 * The explicit serial values keep the wire strings fixed even if a constant is renamed.
 */
enum class NotifyPreference {

    @SerialValue("NONE")
    NONE,

    @SerialValue("EMAIL")
    EMAIL
}
