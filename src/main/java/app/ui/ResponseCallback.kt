package app.ui

/**
 * Outcome of a step-up session: [onSuccess] with its result, [onFailure] when it fails or is
 * cancelled, [onMaxAttemptsReached] once the user has used up the code attempts.
 */
interface ResponseCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(e: Exception)
    fun onMaxAttemptsReached()
}
