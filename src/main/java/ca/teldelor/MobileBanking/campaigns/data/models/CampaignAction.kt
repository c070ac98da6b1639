package ca.teldelor.MobileBanking.campaigns.data.models

import app.ui.hEW

/**
 * Each constant's read string differs from its name, so renaming a constant leaves that string
 * unchanged.
 */
enum class CampaignAction {
    @hEW(read = "Remind")
    DELAY,

    @hEW(read = "DoNotShow")
    NEGATIVE,

    @hEW(read = "PositiveAction")
    POSITIVE,
}
