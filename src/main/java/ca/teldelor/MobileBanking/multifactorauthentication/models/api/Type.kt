package ca.teldelor.MobileBanking.multifactorauthentication.models.api

import app.ui.hEW

/**
 * Types of contact methods
 */
enum class Type {
    /**
     * Each read value is the lowercase form of its constant name.
     */
    @hEW(read = "email") EMAIL,
    @hEW(read = "sms") SMS
}
