/*
 * The only subtype is TextItem, which holds a string and has TYPE 0.
 */
package app.ui

sealed class Item {

    class TextItem(val text: String) : Item() {
        companion object {
            const val TYPE = 0
        }
    }
}
