/*
 * Tracks user inactivity in shared companion state and ends the session after the timeout.
 * restoreState and saveState carry the last interaction time across Bundle save and restore.
 * isExpired compares that time with the clock; any check that is not expired also moves the last
 * interaction to now, so each check counts as activity. When it reports expiry, onSessionTimeout
 * clears the AppState session and shows a dialog that cannot be cancelled; confirming it starts
 * the login activity in a new, cleared task.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import ca.teldelor.MobileBanking.R

/**
 * Returns null when the key is absent, so a missing value is not mistaken for a stored zero.
 */
private fun Bundle.getInteractionTimestamp(): Long? =
    if (containsKey(SessionTimeout.INTERACTION_KEY)) getLong(SessionTimeout.INTERACTION_KEY) else null

private fun Bundle.setInteractionTimestamp(time: Long) = putLong(SessionTimeout.INTERACTION_KEY, time)

class SessionTimeout {

    companion object {
        // 9.5 minutes in milliseconds
        val TIMEOUT = 570000L
        var lastInteraction = currentTime()
        private var dialog: AlertDialog? = null
        const val INTERACTION_KEY = "c.a.mb.h.interactiontimestamp"

        fun currentTime(): Long = System.currentTimeMillis()

        fun restoreState(bundle: Bundle?) {
            // A null bundle or one without the key restarts the inactivity timer from now.
            lastInteraction = bundle?.getInteractionTimestamp() ?: currentTime()
        }

        fun saveState(bundle: Bundle) {
            bundle.setInteractionTimestamp(lastInteraction)
        }

        fun isExpired(activity: BaseActivity): Boolean {
            val now = currentTime()
            return checkExpired(activity, lastInteraction, now, TIMEOUT)
        }

        fun checkExpired(activity: BaseActivity, lastTime: Long, now: Long, timeout: Long): Boolean {
            // With lastTime 0 and timeout 570000, now 570001 is expired but now 570000 is not. A
            // finishing activity is never reported expired. An expired result leaves
            // lastInteraction unchanged.
            return if (now - lastTime > timeout && !activity.isFinishing) {
                true
            } else {
                lastInteraction = now
                false
            }
        }

        fun onSessionTimeout(activity: BaseActivity) {
            clearSession()
            showDialog(activity)
        }

        private fun clearSession() {
            BankingApplication.getInstance().sessionFactory().create(AppState::class.java).clearSession()
        }

        private fun showDialog(activity: BaseActivity) {
            // Dismisses any dialog already shown, so only one expiry dialog is on screen at a
            // time.
            dialog?.dismiss()
            dialog = AlertDialog.Builder(activity)
                .setMessage(R.string.session_expired)
                .setCancelable(false)
                .setNegativeButton(R.string.ok) { _, _ ->
                    dialog = null
                    onDialogConfirmed(activity)
                }
                .create()
                .also { it.show() }
        }

        private fun onDialogConfirmed(activity: BaseActivity) {
            startLoginActivity(activity)
        }

        private fun startLoginActivity(activity: BaseActivity) {
            val intent = Intent().setClassName(activity, "ca.teldelor.MobileBanking.login.views.LoginActivity").apply {
                // Clearing the task removes the existing activities from the back stack, so back
                // cannot return to the expired screens.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            activity.startActivity(intent)
        }
    }
}
