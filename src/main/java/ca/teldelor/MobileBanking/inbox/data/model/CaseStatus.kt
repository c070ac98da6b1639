package ca.teldelor.MobileBanking.inbox.data.model

import app.ui.hEW

enum class CaseStatus {
    @hEW(read = "Active")
    ACTIVE,
    @hEW(read = "Completed")
    COMPLETED,
    OTHER
}
