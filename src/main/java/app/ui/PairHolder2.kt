/*
 * Pairs a content definition with a layout definition as read-only properties.
 */
package app.ui

internal class PairHolder2(content: ContentDef, layout: LayoutDef) {

    val content = content

    val layout = layout
}
