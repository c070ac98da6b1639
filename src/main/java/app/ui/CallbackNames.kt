package app.ui

import org.forgerock.android.auth.callback.Callback

/** The names the sign-in journey gives its callback types ("NameCallback", "ChoiceCallback", …). */
class CallbackNames private constructor() {
    fun nameOf(callbackClass: Class<out Callback>): String = callbackClass.simpleName

    companion object {
        val instance = CallbackNames()
    }
}
