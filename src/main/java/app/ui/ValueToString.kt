/*
 * Turns any item into its toString() text inside a replaceable group; a null item gives "null".
 */
package app.ui

import androidx.compose.runtime.Composer as dsw

internal object ValueToString : Function3<@ParameterName(name = "item") Any?, @ParameterName(name = "\$composer") dsw, @ParameterName(name = "\$changed") Int, String> {

    override fun invoke(
        item: Any?,
        composer: dsw,
        changed: Int,
    ): String {
        // The group wraps only the string conversion and is always closed before returning.
        composer.startReplaceableGroup(-610383764)
        val string = item.toString()
        composer.endReplaceableGroup()
        return string
    }
}
