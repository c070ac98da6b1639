/*
 * Lists the stage names NodeProcessor recognises. Each constant carries the exact string that
 * node.stage is compared against with ==, and any other name falls through to the callback-based
 * branch.
 */
package com.teldelor.mobile.sdk.secure

internal enum class Stage(val stageName: String) {
    ChannelSelection("ChannelSelection"),
    OTPCollector("OTPCollector"),
    OTPLimitMessage("OTPLimitMessage"),
    ChannelDecision("ChannelDecision"),
    OTPExpired("OTPExpired"),
    OTPTryNew("OTPTryNew"),
    OTPResendRetry("OTPResendRetry"),
    /**
     * The comparison is case-sensitive, so "otpChoiceCollector" does not match a node whose stage
     * is "OtpChoiceCollector".
     */
    OtpChoiceCollector("otpChoiceCollector"),
    OtpValidationFailed("otpValidationFailed"),
    AccountLockoutMessage("accountlockoutmsg"),
    MobileNumberCollector("mobileCollector"),
    AddVerifyMobileDecision("addverifymobiledecision"),
    InformationToFrontEnd("informationToFrontend"),
    ChannelList("ChannelList"),
    ChannelSelected("ChannelSelected"),
    DeviceFingerprint("DeviceFingerprint"),
    UsernamePassword("UsernamePassword"),
    GetStateAcr("getStateAcr"),
    DisplayOTP("DisplayOTP"),
    TerminateSessionInfo("terminateSessionInfo");

    object StepupConstants {
        object StepupLabels {
            const val STATE = "Stepup State"
            const val TREE = "Stepup Tree"
        }
    }
}
