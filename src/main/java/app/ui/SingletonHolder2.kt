package app.ui

/**
 * Holds one instance per process for a class whose constructor takes an argument: the first
 * getInstance builds it from its argument, later calls return that same instance.
 */
open class SingletonHolder2<T, A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
