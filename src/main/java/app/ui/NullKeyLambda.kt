package app.ui

// Key function that gives every item no key.
object NullKeyLambda : (@ParameterName(name = "it") Any?) -> Nothing? {

    /**
     * The input is ignored, so a null item and a non-null item both get null.
     */
    override fun invoke(input: Any?): Nothing? {
        return null
    }
}
