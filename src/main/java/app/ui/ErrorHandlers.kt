package app.ui

/** The error mapping the repositories use: the server's error code, read by ErrorResolver. */
object DefaultErrorMapper : (Throwable) -> DisplayableError {
    override fun invoke(t: Throwable): DisplayableError = ErrorResolver.resolve(t)
}

/** The handler toFlowResult turns failures into errors with. */
fun errorHandler(mapper: (Throwable) -> DisplayableError): (Throwable) -> DisplayableError = mapper

/** The handler that turns a failed call into the error ErrorResolver reads from it. */
fun errorMapper(resolver: ErrorResolver): (Throwable) -> DisplayableError = resolver::resolve
