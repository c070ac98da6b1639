/*
 * Gson maps the JSON strings email and sms onto these contact-method constants.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.models.api

import com.google.gson.annotations.SerializedName

/**
 * Types of contact methods
 */
enum class Type {
    @SerializedName(value = "email") EMAIL,
    @SerializedName(value = "sms") SMS
}
