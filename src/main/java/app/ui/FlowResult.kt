/*
 * Holds an outcome as Data (value required), Success (optional value) or Failure (error plus
 * optional value). map converts values, and equality compares the exact subclass, value and error.
 */
package app.ui

sealed class FlowResult<out T>(open val value: T? = null, open val error: DisplayableError? = null) {
    class Success<T>(value: T? = null) : FlowResult<T>(value)
    class Failure<T>(override val error: DisplayableError, value: T? = null) : FlowResult<T>(value)
    class Data<T>(override val value: T) : FlowResult<T>()

    val data: T? get() = value

    inline fun <U> map(transform: (T) -> U): FlowResult<U> = when (this) {
        is Data -> Data(transform(value))
        is Failure -> Failure(error, value?.let(transform))
        is Success -> Success(value?.let(transform))
    }

    /**
     * javaClass.isInstance keeps a Success and a Data that hold equal values from being equal.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowResult<*> && javaClass.isInstance(other) &&
            value == other.value && error == other.error

    override fun hashCode(): Int = (error?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
}
