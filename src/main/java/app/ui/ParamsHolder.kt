/*
 * Holds an alignment with its tokens as state, and factory() returns its own companion.
 */
package app.ui

data class ParamsHolder(
    val alignment: Alignment,
    val tokens: AlignmentTokens,
) : StateBase() {
    override fun factory(): ParamsFactory<*> = Companion

    companion object : ParamsFactory<ParamsHolder>
}
