/*
 * Top-bar content: renders AppTopBar with the title and an action slot that holds
 * ActionButtonContent(onDone), whose remembered lambda calls onDone.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlin.jvm.functions.Function2

class ActionRowContent(
    private val title: String,
    private val onDone: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 != 2 || !p1.skipping) {
            AppTopBar(
                title,
                0L,
                0L,
                rememberComposableLambda(-1580511550, true, ActionButtonContent(onDone), p1, 54) as Function2<Composer, Int, Unit>,
                null,
                p1,
                3072,
                22
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
