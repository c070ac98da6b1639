package ca.teldelor.MobileBanking.multifactorauthentication.registration

/**
 * RISKY is the step-up workflow, alongside activating and disabling.
 */
enum class VerifyAction {
    /** Activation workflow */
    ACTIVATE,
    /** Disabling workflow */
    DISABLE,
    /** Step-up workflow */
    RISKY
}
