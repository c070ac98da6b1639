/*
 * Bundles track, indicator and decoration specs with a progress value kept in a float holder.
 */
package app.ui

class ProgressIndicatorState(
    val track: TrackSpec,
    val indicator: IndicatorSpec,
    initialProgress: Float = 0f,
    var decoration: Decoration = DecorationDefaults.create(),
) {
    private val progressHolder: FloatHolder = FloatStates.create(initialProgress)

    var progress: Float
        get() = progressHolder.value()
        set(value) {
            // Stored as given, with no range check here.
            progressHolder.set(value)
        }
}
