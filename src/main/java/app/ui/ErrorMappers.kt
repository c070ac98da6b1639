package app.ui

/** The error shown for a failed call when a screen has no handling of its own. */
object DefaultErrorHandler : (Throwable) -> DisplayableError {
    override fun invoke(t: Throwable): DisplayableError = ErrorResolver.resolve(t)
}

/** The mapper from a failure to the error shown, given its handler. */
fun errorMapperOf(handler: (Throwable) -> DisplayableError): (Throwable) -> DisplayableError = handler
