package app.ui

class EffectQueue : EffectHost {
    val effects = MutableVector<Effect>(16)

    override suspend fun runEffects(scope: CoroutineScope) {
        val count = effects.size
        // The do-while below always runs once, so an empty queue must return before indexing.
        if (count <= 0) {
            return
        }
        // Only the first `count` slots of the backing array hold effects
        val content = effects.content
        var i = 0
        do {
            EffectRunner.execute(content[i] as EffectHandle, scope)
            i++
        } while (i < count)
    }
}
