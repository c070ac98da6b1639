/*
 * A single step-up journey name, paired with its string value.
 */
package com.teldelor.mobile.sdk.secure.conditionalmfaflow

enum class StepupTree(val rawValue: String){
    ON_DEMAND("ondemand_stepup")
}
