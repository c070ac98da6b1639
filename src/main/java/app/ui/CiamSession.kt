package app.ui

import org.forgerock.android.auth.FRSession

/** The signed-in sign-in (CIAM) session. */
object CiamSession {
    /**
     * Ends the current session here and on the sign-in service; throws NullPointerException when
     * there is none. [notify] is false when nobody needs to hear of the sign-out.
     */
    fun logout(notify: Boolean) {
        FRSession.getCurrentSession()!!.logout()
        if (notify) {
            Logger.forTag("CiamSession").log("signed out")
        }
    }
}
