/*
 * Gson maps the JSON strings conditional and mandatory onto these step-up constants.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.models.api

import com.google.gson.annotations.SerializedName

/**
 * Types of step-up.
 */
enum class StepUpType {
    @SerializedName(value = "conditional") CONDITIONAL,
    @SerializedName(value = "mandatory") MANDATORY
}
