package core

/**
 * The reflective lookups of NetModule's string decoder: methods already resolved, by key, and the
 * class lookup by table coordinates. The encrypted class-name table is not in this build, so no
 * class can be looked up by its coordinates.
 */
object ReflectionCache {
    @JvmField
    val methods: MutableMap<Int, Any> = HashMap()

    @JvmField
    val methodCache: MutableMap<Int, Any> = methods

    @JvmField
    val cache: MutableMap<Int, Any> = methods

    @JvmStatic
    fun loadClass(key: Char, length: Int, offset: Int): Any =
        throw ClassNotFoundException("no class-name table for ($key, $length, $offset)")

    @JvmStatic
    fun resolveClass(key: Char, length: Int, offset: Int): Any = loadClass(key, length, offset)
}
