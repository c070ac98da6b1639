/*
 * Supplies label and icon colors from enabled state, render context and flags.
 */
package app.ui

internal interface RequestFactory {

    fun labelColor(enabled: Boolean, context: RenderContext, flags: Int): ValueHolder<BrushColors>

    fun iconColor(enabled: Boolean, context: RenderContext, flags: Int): ValueHolder<BrushColors>
}
