package app.ui

/**
 * Any holder other than DefaultWritableHolder makes every write() call fail.
 */
class DeferredWriteTask(private val writeHolder: WritableHolder) : Writable {
    override fun write() {
        // Only checks the holder's type; throws ClassCastException otherwise
        writeHolder as DefaultWritableHolder
    }
}
