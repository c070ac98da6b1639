package app.ui

/** The HTTP response of a service call. */
typealias ApiResult2<T> = retrofit2.Response<T>
