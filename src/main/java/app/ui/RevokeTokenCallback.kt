/*
 * Logs the outcome of revoking an access token under MfaSessionManager's tag: success at debug
 * level, failure as an error with its exception.
 */
package app.ui

class RevokeTokenCallback : Callback4<Void> {
    override fun onSuccess(data: Void?) {
        getSLogger(MfaSessionManager.TAG).debug("onSuccess: $data")
    }

    override fun onError(e: Exception) {
        getSLogger(MfaSessionManager.TAG).error(e, "Could not revoke access token")
    }
}
