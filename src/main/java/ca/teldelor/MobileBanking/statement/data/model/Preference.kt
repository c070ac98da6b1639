package ca.teldelor.MobileBanking.statement.data.model

import util.SerialValue

/**
 * Wire values differ from constant names: ONLINE is sent as HOST, PAPER as MAIL.
 */
enum class Preference {

    @SerialValue("HOST")
    ONLINE,

    @SerialValue("MAIL")
    PAPER
}
