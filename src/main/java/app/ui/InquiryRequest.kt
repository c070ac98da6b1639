/*
 * Describes an inquiry entry by icon resource, title, optional subtitle and inquiry type.
 */
package app.ui

import ca.teldelor.MobileBanking.livechat.ui.model.Inquiry

data class InquiryRequest(
    val iconRes: Int,
    val title: String,
    val inquiry: Inquiry = Inquiry.DailyBanking,
    val subtitle: String? = null,
)
