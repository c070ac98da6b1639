package util

import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.StepUpType

/** Which kind of step-up a risky event asks for. */
data class StepUpRule(val event: RiskyEvent, val type: StepUpType)
