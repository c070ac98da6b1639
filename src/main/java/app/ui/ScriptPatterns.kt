/*
 * Groups shared string keys and one regex as companion members, so callers read them through the
 * class name without creating an instance; const values are inlined where used.
 */
package app.ui

class ScriptPatterns {
    /* constants */
    companion object {
        const val PASSWORD_CALLBACK = "PasswordCallback"
        const val FROM_BACK_STACK_RESTORED = "FROM_BACK_STACK: RESTORED"
        const val CLIENT_SCRIPT_OUTPUT_DATA = "clientScriptOutputData"
        const val CONDITIONAL_OTP = "conditionalOTP"
        const val ALREADY_ADDED = "AlreadyAdded"
        const val FIRST_TIME_CREATED = "1st time CREATED"
        const val NONE = "NONE"
        const val EMPTY = ""
        const val CONDITIONAL_CHANNEL = "conditionalChannel"
        const val GIVEN_NAME = "givenName"
        const val MOBILE_CAPTURE_FLOW = "mobileCaptureFlow"
        const val MOBILE_NUMBER = "mobileNumber"
        const val SELECTED_CHANNEL = "selectedChannel"
        const val USER_DETAILS = "userDetails"
        const val ONE_TIME_PASSWORD = "OneTimePassword"
        const val NODE = "NODE"
        const val CHANNEL_INFORMATION = "channelinformation"
        const val OUTPUT = "output"
        const val CALL_BACK = "callBack"
        const val CHOICE_CALLBACK = "ChoiceCallback"


        /* variables */
        private val CONTEXT_PATTERN = Regex("(context = \\{)(.*?)(\\}\\;)")

        /* functions */

        fun contextPattern(): Regex {
            // Hands out the one regex built when the companion initializes; it matches the literal
            // "context = {" and lazily captures up to the first "};", so in "context = {a};b};"
            // group 2 is "a".
            return CONTEXT_PATTERN
        }

    }
}
