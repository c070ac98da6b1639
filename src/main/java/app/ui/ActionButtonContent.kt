/*
 * Composable body that draws AppTextButton with a click wrapper kept in the composition's
 * remembered slot. The same wrapper instance is reused while onClick stays equal and is replaced
 * only when onClick changes.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class ActionButtonContent(
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body is skipped only when the masked change bits equal 2 and the composer allows
        // skipping. For example, p2 = 2 gives 2 and 11 = 2, so it skips, and skipToGroupEnd keeps
        // the group table aligned.
        if (p2 and 11 != 2 || !p1.skipping) {
            p1.startReplaceableGroup(1604055844)
            val uniqueKey = p1.changed(onClick)
            val handler = onClick
            var value = p1.rememberedValue()
            // changed() is true when onClick differs from the value seen last composition;
            // Composer.Empty means nothing has been stored yet, as on first composition.
            if (uniqueKey || value === Composer.Empty) {
                value = { handler() }
                p1.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedClick = value as () -> Unit
            p1.endReplaceableGroup()

            AppTextButton(null, rememberedClick, p1, 0, 1)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
