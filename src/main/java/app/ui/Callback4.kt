package app.ui

/** Gets the result of an asynchronous fetch, or why it failed. */
interface Callback4<T> {
    fun onSuccess(result: T)
    fun onFailure(exception: Exception)
}
