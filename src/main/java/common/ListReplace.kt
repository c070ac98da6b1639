package common

/** The list with each element that [predicate] matches replaced by [item]. */
fun <T> List<T>.replaceMatching(item: T, predicate: (T) -> Boolean): List<T> = map { if (predicate(it)) item else it }
