/*
 * Page gives each screen of a sign-in, verification and account-linking flow a fixed display
 * label.
 */
package com.teldelor.mobile.sdk.secure.events

enum class Page(val value: String) {

    PROMO("Sample Account - Promo"),
    SIGN_IN("Sample Account - Sign In"),
    MFA_CHANNEL_SELECT("Sample Account - MFA Channel Select"),
    MFA_CODE_ENTRY("Sample Account - MFA Code Entry"),
    MOBILE_CAPTURE_NUMBER("Sample Account - Mobile Capture Number"),
    MOBILE_CAPTURE_CODE("Sample Account - Mobile Capture Code"),
    PRODUCT_LINK_SUCCESS("Sample Account - Product Link Success"),
    FULL_SCREEN_ERROR("Sample Account - Full Screen Error"),
    UNEXPECTED_SCREEN("Sample Account - Unexpected Screen");

    /**
     * String conversion yields the label, for example "Sample Account - Sign In" rather than
     * SIGN_IN.
     */
    override fun toString(): String {
        return value
    }
}
