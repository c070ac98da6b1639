/*
 * Inquiry categories, each carrying a readable type string such as "Daily Banking".
 */
package ca.teldelor.MobileBanking.livechat.ui.model

enum class Inquiry(val type: String) {
    DailyBanking("Daily Banking"),
    Investments("Investments"),
    Mortgage("Mortgage")
}
