/*
 * Two step-up levels, each paired with the string value sent for it.
 */
package com.teldelor.mobile.sdk.secure.conditionalmfaflow

enum class StepupLevel(val rawValue: String) {
    CONDITIONAL("stepup_conditional"),
    MANDATORY("stepup_mandatory")
}
