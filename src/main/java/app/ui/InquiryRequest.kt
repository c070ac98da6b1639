package app.ui

import ca.teldelor.MobileBanking.livechat.ui.model.Inquiry

data class InquiryRequest(
    val code: Int,
    val label: String,
    val inquiry: Inquiry = Inquiry.DailyBanking,
    val note: String? = null,
)
