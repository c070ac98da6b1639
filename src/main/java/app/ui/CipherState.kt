package app.ui

/** Where a string decoder is in its table: the position, the char there and the final rotation. */
class CipherState {
    @JvmField
    var index: Int = 0

    @JvmField
    var current: Char = '\u0000'

    @JvmField
    var shift: Int = 0

    @JvmField
    var offset: Int = 0
}
