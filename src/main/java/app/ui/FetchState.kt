package app.ui

/** The state of a screen's fetch: nothing asked yet, under way, its data, or the error shown. */
sealed class FetchState<out T> {
    class Empty<T> : FetchState<T>()
    class Loading<T> : FetchState<T>()
    class Success<T>(val data: T) : FetchState<T>()
    class Failure<T>(val error: DisplayableError) : FetchState<T>()
}
