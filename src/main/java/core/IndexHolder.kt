package core

/** The position that NetModule's string decoder moves through its table. */
class IndexHolder {
    @JvmField
    var index: Int = 0
}
