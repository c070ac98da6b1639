/*
 * Holds one playback record: seven read-only identifiers fixed at construction, plus eighteen
 * mutable fields that callers change in place. Hand-written equals and hashCode walk all
 * twenty-five properties in declaration order, so two records are equal exactly when every field
 * matches. The hash is built from those same fields. toString prints every value, each under its
 * own label text.
 */
package app.ui

/**
 * Most properties are var and all feed hashCode, so changing one after using the record as a
 * hash-set element or map key leaves it under its old hash, and lookups then miss it.
 */
data class MediaPlaybackState(
    val id: Long,
    val kind: Int,
    val size: Int,
    val flags: Int,
    val index: Int,
    val level: Int,
    val slot: Int,
    var scale: Float,
    var alpha: Float,
    var offsetX: Float,
    var offsetY: Float,
    var pivot: Float,
    var mode: Int,
    var repeat: Int,
    var speed: Float,
    var startTime: Float,
    var endTime: Float,
    var duration: Float,
    var volume: Float,
    var pan: Float,
    var looping: Boolean,
    var muted: Boolean,
    var weight: Float,
    var extra: Extra?,
    var tag: Tag
) {
    override fun toString(): String {
        // These labels do not match the property names, so map each value by its position in the
        // constructor rather than by its label.
        return "dMg(invoke=$id, MediaMetadataCompat=$kind, ActivityViewModelLazyKtviewModels3=$size, MediaSessionCompatQueueItem=$flags, RemoteActionCompatParcelizer=$index, ActivityViewModelLazyKtviewModels4=$level, MediaBrowserCompatMediaItem=$slot, ResultReceiver=$scale, PlaybackStateCompat=$alpha, ActivityViewModelLazyKtviewModelsfactoryPromise1=$offsetX, ActivityViewModelLazyKtviewModels2=$offsetY, MediaDescriptionCompat=$pivot, write=$mode, ParcelableVolumeInfo=$repeat, PlaybackStateCompatCustomAction=$speed, MediaSessionCompatResultReceiverWrapper=$startTime, ActivityViewModelLazyKtviewModels1=$endTime, read=$duration, MediaSessionCompatToken=$volume, MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=$pan, MediaBrowserCompatItemReceiver=$looping, IconCompatParcelizer=$muted, MediaBrowserCompatCustomActionResultReceiver=$weight, RatingCompat=$extra, MediaBrowserCompatSearchResultReceiver=$tag)"
    }

    override fun hashCode(): Int {
        // Folds each field's hash into a running total with multiplier 31. For example, id = 1L
        // and kind = 2 give 1 after this line and 31 * 1 + 2 = 33 after the next.
        var result = id.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + index.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + slot.hashCode()
        // Float.hashCode is derived from the bit pattern, so NaN always hashes the same, while
        // 0.0f and -0.0f hash differently.
        result = 31 * result + scale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + pivot.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + repeat.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + pan.hashCode()
        result = 31 * result + looping.hashCode()
        result = 31 * result + muted.hashCode()
        result = 31 * result + weight.hashCode()
        // A null extra contributes 0 to the hash.
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaPlaybackState) return false
        if (id != other.id) return false
        if (kind != other.kind) return false
        if (size != other.size) return false
        if (flags != other.flags) return false
        if (index != other.index) return false
        if (level != other.level) return false
        if (slot != other.slot) return false
        // Uses compareTo rather than == so that NaN equals NaN and -0.0f differs from 0.0f. This
        // matches the Float.hashCode behaviour above.
        if (scale.compareTo(other.scale) != 0) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        if (offsetX.compareTo(other.offsetX) != 0) return false
        if (offsetY.compareTo(other.offsetY) != 0) return false
        if (pivot.compareTo(other.pivot) != 0) return false
        if (mode != other.mode) return false
        if (repeat != other.repeat) return false
        if (speed.compareTo(other.speed) != 0) return false
        if (startTime.compareTo(other.startTime) != 0) return false
        if (endTime.compareTo(other.endTime) != 0) return false
        if (duration.compareTo(other.duration) != 0) return false
        if (volume.compareTo(other.volume) != 0) return false
        if (pan.compareTo(other.pan) != 0) return false
        if (looping != other.looping) return false
        if (muted != other.muted) return false
        if (weight.compareTo(other.weight) != 0) return false
        // The != comparison is null-safe, so a null extra matches only another null.
        if (extra != other.extra) return false
        if (tag != other.tag) return false
        return true
    }
}
