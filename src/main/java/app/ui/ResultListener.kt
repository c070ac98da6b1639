package app.ui

/** Receives the outcome of one sign-in session request. */
interface ResultListener<T> {
    fun onSuccess(result: T)

    fun onFailure(e: Exception)
}
