package ca.teldelor.MobileBanking.multifactorauthentication.models.api

import app.ui.hEW

/**
 * Types of step-up.
 */
enum class StepUpType {
    /**
     * Each read value is the lowercase form of its constant name.
     */
    @hEW(read = "conditional") CONDITIONAL,
    @hEW(read = "mandatory") MANDATORY
}
