package app.ui

class HolderWritable(
    private val holder: WritableHolder,
) : Writable {
    override fun write() {
        // Only checks that the holder is a WritableOwner.
        holder as WritableOwner
    }
}
