package app.ui

/** A loaded value or the error that stopped it: the same type as ApiResult. */
typealias Resource<T> = ApiResult<T>
