/*
 * Caches the measured text layout for one string and style, so repeated measurements reuse work
 * until the inputs change. Paragraph intrinsics are built lazily for a layout direction and the
 * current density, and a laid-out paragraph is built from them. layoutWithConstraints asks
 * isLayoutStale whether the stored paragraph still fits the new constraints; it then either
 * re-clamps the old paragraph's size or builds a new one, and records the final size and an
 * overflow flag. markDirty clears all of this whenever update or a density change alters the
 * inputs. Density must be set before any measurement, because intrinsics creation dereferences it
 * with !!.
 */
package app.ui

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Method

class ParagraphLayoutCache(
    private var text: String,
    private var textStyle: TextStyle,
    private var fontFamilyResolver: FontFamily.Resolver,
    private var overflow: Int = OverflowUtils.instance.clip(),
    private var softWrap: Boolean = true,
    private var maxLines: Int = Int.MAX_VALUE,
    private var minLines: Int = 1
) {
    /**
     * Reused across layouts when minLines > 1: each layout passes the previous holder back into
     * MultiParagraphLayoutHolder.from.
     */
    private var multiParagraphHolder: MultiParagraphLayoutHolder? = null

    /**
     * Direction the current intrinsics were built for; getParagraphIntrinsics sets it and
     * isLayoutStale compares against it, and null forces a rebuild.
     */
    private var layoutDirection: LayoutDirection? = null
    var paragraph: Paragraph? = null
    private var paragraphIntrinsics: ParagraphIntrinsics? = null

    /**
     * The first non-null assignment only records the density. A later assignment of null, or of a
     * density whose packed value differs from lastDensity, also calls markDirty. Assigning an
     * equal density keeps the cached layout.
     */
    var density: Density? = null
        set(value) {
            val finalDensity = when (value) {
                null -> DensityUtils.instance.unspecified()
                else -> DensityUtils.fromDensity(value)
            }

            if (null == field) {
                field = value
                lastDensity = finalDensity
            } else if (null == value || !DensityUtils.isSame(lastDensity, finalDensity)) {
                field = value
                lastDensity = finalDensity

                markDirty()
            }
        }

    /**
     * Packed form of the density last stored by the setter; the unspecified value stands for null.
     */
    private var lastDensity: Long = DensityUtils.instance.unspecified()
    /**
     * Holds the final measured size (width, height) packed by ConstraintsFactory, not the incoming
     * constraints; it is reset to 0 by 0 on markDirty.
     */
    var constraints: Long = ConstraintsFactory.create(0, 0)

    /**
     * True after a layout whose clamped size is smaller than the paragraph, unless overflow is
     * visible.
     */
    var isDirty = false
    /**
     * Constraints used for the most recent layout; a request equal to these reuses the paragraph
     * without recomputation.
     */
    private var lastConstraints: Long = ConstraintsUtils.instance.create(0, 0)

    /**
     * Memo for getCachedWidth; -1 means empty, so a requested width of -1 never hits the memo.
     */
    private var cachedWidth = -1
    private var cachedLines = -1

    /**
     * Calls isStale() and discards its answer, doing nothing when intrinsics are absent; it always
     * returns Unit2.INSTANCE.
     */
    fun checkIntrinsics(): Unit2 {
        paragraphIntrinsics?.isStale()
        return Unit2.INSTANCE
    }

    /**
     * Replaces every input and calls markDirty unconditionally, even if the values are unchanged,
     * so the next measurement always rebuilds.
     */
    fun update(
        text: String,
        textStyle: TextStyle,
        fontFamilyResolver: FontFamily.Resolver,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int
    ) {
        this.text = text
        this.textStyle = textStyle
        this.fontFamilyResolver = fontFamilyResolver
        this.overflow = overflow
        this.softWrap = softWrap
        this.maxLines = maxLines
        this.minLines = minLines
        markDirty()
    }

    /**
     * Returns null until a layout has stored a direction, paragraph and intrinsics and density is
     * set. Otherwise it builds new objects on each call from the current inputs and
     * lastConstraints, with minimum width and height zeroed. It passes an empty item list, an
     * ellipsis flag when overflow equals the ellipsis mode, and the measured size in constraints.
     */
    fun getMultiParagraphLayoutCache(style: TextStyle): MultiParagraphLayoutCache? {
        val direction = layoutDirection ?: return null
        val currentDensity = density ?: return null
        val annotatedString = AnnotatedString(text)
        paragraph ?: return null
        paragraphIntrinsics ?: return null
        val layoutConstraints = ConstraintsUtils.copy(lastConstraints, minWidth = 0, minHeight = 0)
        val items = CollectionSorter.empty()
        return MultiParagraphLayoutCache(MultiParagraphLayoutParams(
            annotatedString,
            style,
            items,
            maxLines,
            softWrap,
            overflow,
            currentDensity,
            direction,
            fontFamilyResolver,
            layoutConstraints
        ), MultiParagraphLayoutResult(MultiParagraphInput(annotatedString, style, CollectionSorter.empty(), currentDensity, fontFamilyResolver), layoutConstraints, maxLines, OverflowUtils.isSame(overflow, OverflowUtils.instance.ellipsis())), constraints)
    }

    /**
     * Rounds the intrinsics' widths to pixels; this may rebuild intrinsics if the direction
     * changed.
     */
    fun getMaxIntrinsicWidth(direction: LayoutDirection): Int {
        return PixelUtils.toIntPx(
            getParagraphIntrinsics(direction).maxIntrinsicWidth()
        )
    }

    fun getMinIntrinsicWidth(direction: LayoutDirection): Int {
        return PixelUtils.toIntPx(
            getParagraphIntrinsics(direction).minIntrinsicWidth()
        )
    }

    /**
     * Returns the layout height for a width, memoized for the last width only. For example, a
     * first call with 200 lays out against width 0..200 and unbounded height, and stores 200
     * together with the rounded height. A second call with 200 returns that height without layout.
     * The paragraph built here is not stored in paragraph.
     */
    fun getCachedWidth(width: Int, direction: LayoutDirection): Int {
        if (width == cachedWidth && cachedWidth != -1) return cachedLines
        val height = PixelUtils.toIntPx(
            setParagraphCache(ConstraintsMaker.create(0, width, 0, Int.MAX_VALUE), direction).height()
        )
        cachedWidth = width
        cachedLines = height
        return height
    }

    // Returns true when the paragraph has to be laid out again for these constraints.
    private fun isLayoutStale(requestedConstraints: Long, direction: LayoutDirection): Boolean {
        // Checks run in order: no paragraph, stale intrinsics or a changed direction always force
        // a rebuild, and identical constraints always reuse.
        val currentParagraph = paragraph ?: return true
        val intrinsics = paragraphIntrinsics ?: return true
        if (intrinsics.isStale()) {
            return true
        }
        if (direction != layoutDirection) {
            return true
        }
        if (ConstraintsUtils.isSame(requestedConstraints, lastConstraints)) {
            return false
        }
        // The text wraps to the maximum width, so any change in it changes line breaks.
        if (ConstraintsUtils.maxWidth(requestedConstraints) != ConstraintsUtils.maxWidth(lastConstraints)) {
            return true
        }
        // With the same maximum width, a rebuild is needed only if the new maximum height is below
        // the paragraph's height or the paragraph already exceeded its line limit. Otherwise, for
        // example after only the minimum sizes change, the existing lines still apply.
        return ConstraintsUtils.maxHeight(requestedConstraints) < currentParagraph.height() ||
                currentParagraph.didExceedMaxLines()
    }

    private fun getParagraphIntrinsics(direction: LayoutDirection): ParagraphIntrinsics {
        val current = paragraphIntrinsics
        // Rebuilds when intrinsics are missing, were made for another direction, or report
        // themselves stale. The style is resolved for the direction first, and layoutDirection is
        // updated as a side effect.
        if (current == null || direction != layoutDirection || current.isStale()) {
            layoutDirection = direction
            val resolvedStyle = TextStyleResolver.resolve(textStyle, direction)
            val newParagraphIntrinsics = ParagraphIntrinsicsFactory.create(
                text,
                resolvedStyle,
                density = density!!,
                fontFamilyResolver = fontFamilyResolver
            )
            paragraphIntrinsics = newParagraphIntrinsics
            return newParagraphIntrinsics
        }
        return current
    }

    /**
     * Builds a fresh paragraph without storing it. Soft wrap, overflow and the minimum intrinsic
     * width adjust the constraints, the line limit is adjusted from soft wrap and overflow, and
     * ellipsizing is enabled only for the ellipsis overflow mode.
     */
    private fun setParagraphCache(requestedConstraints: Long, direction: LayoutDirection): Paragraph {
        val intrinsics = getParagraphIntrinsics(direction)
        val adjustedConstraints = LayoutUtils.adjustConstraints(requestedConstraints, softWrap, overflow, intrinsics.minIntrinsicWidth())
        val adjustedMaxLines = LayoutUtils.adjustMaxLines(softWrap, overflow, maxLines)
        val ellipsis = OverflowUtils.isSame(overflow, OverflowUtils.instance.ellipsis())
        return ParagraphFactory.create(
            intrinsics,
            adjustedConstraints,
            adjustedMaxLines,
            ellipsis
        )
    }

    /**
     * Returns true only when a new paragraph was built, and false when the stored one is kept.
     */
    fun layoutWithConstraints(requestedConstraints: Long, direction: LayoutDirection): Boolean {
        var finalConstraints = requestedConstraints
        // With a minimum line count, the holder raises the constraints so at least minLines fit
        // before staleness is judged.
        if (minLines > 1) {
            val holder = MultiParagraphLayoutHolder.instance.from(
                multiParagraphHolder,
                direction,
                textStyle,
                density!!,
                fontFamilyResolver
            )
            multiParagraphHolder = holder
            finalConstraints = holder.constrain(finalConstraints, minLines)
        }

        if (!isLayoutStale(finalConstraints, direction)) {
            // Reuse path: when the constraints changed but not enough to re-lay out, only the size
            // and overflow flag are recomputed.
            if (!ConstraintsUtils.isSame(finalConstraints, lastConstraints)) {
                val currentParagraph = paragraph!!

                // The reused size is the smaller of the paragraph's intrinsic and laid-out widths,
                // with its height, clamped into the new constraints. For example, intrinsic width
                // 80 and width 120 give 80, then clamped to the new bounds.
                val newSize = ConstraintsMaker.constrain(
                    finalConstraints,
                    ConstraintsFactory.create(
                        PixelUtils.toIntPx(minOf(currentParagraph.intrinsicWidth(), currentParagraph.width())),
                        PixelUtils.toIntPx(currentParagraph.height())
                    )
                )

                constraints = newSize

                // The text overflows when the constrained size is smaller than the paragraph.
                isDirty = !OverflowUtils.isSame(
                    overflow,
                    OverflowUtils.instance.visible()
                ) && (
                        ParagraphMeasure.width(newSize) < minOf(currentParagraph.intrinsicWidth(), currentParagraph.width()) ||
                                ParagraphMeasure.height(newSize) < currentParagraph.height()
                        )

                lastConstraints = finalConstraints
            }
            return false
        }

        val newParagraph = setParagraphCache(finalConstraints, direction)

        // Stored before the size is computed so the next call compares against the constraints
        // this paragraph was built for.
        lastConstraints = finalConstraints

        // Clamps the new paragraph's rounded size into the constraints; the result becomes the
        // measured size.
        val newSize = ConstraintsMaker.constrain(
            finalConstraints,
            ConstraintsFactory.create(
                PixelUtils.toIntPx(newParagraph.width()),
                PixelUtils.toIntPx(newParagraph.height())
            )
        )

        constraints = newSize

        // Set when overflow is not visible and the clamped size is narrower or shorter than the
        // paragraph.
        isDirty = !OverflowUtils.isSame(
            overflow,
            OverflowUtils.instance.visible()
        ) && (
                ParagraphMeasure.width(newSize) < newParagraph.width() ||
                        ParagraphMeasure.height(newSize) < newParagraph.height()
                )

        paragraph = newParagraph

        return true
    }

    override fun toString(): String {
        // Without a paragraph, the text comes from decodeString with length 5 minus the sign of
        // the maximum audio volume, so a positive maximum gives 4 characters.
        val paragraphText = if (paragraph != null) {
            "<paragraph>"
        } else {
            val maxVolume = AudioTrack.getMaxVolume()
            decodeString(
                intArrayOf(723375512, -523830591),
                5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            ).intern()
        }
        return "ParagraphLayoutCache(paragraph=$paragraphText, lastDensity=${DensityUtils.asString(lastDensity)})"
    }

    /**
     * Clears intrinsics, paragraph and direction, so the next measurement rebuilds everything. It
     * also empties the width memo and resets both constraint records to 0 by 0 and the overflow
     * flag to false.
     */
    private fun markDirty() {
        paragraph = null
        paragraphIntrinsics = null
        layoutDirection = null

        cachedWidth = -1
        cachedLines = -1
        lastConstraints = ConstraintsUtils.instance.create(0, 0)
        constraints = ConstraintsFactory.create(0, 0)

        isDirty = false
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private var cipherKey: IntArray? = null

        init {
            initCipherKey()
        }

        /**
         * Called from the companion initializer, so the key exists before any decodeString call.
         */
        fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Runs every key word through the reflectively resolved transform.
        private fun transformKey(source: IntArray): IntArray {
            // Each word is passed to a static one-int method found by reflection and cached in
            // ReflectionCache under a fixed id, so the lookup happens once. Reflection wraps
            // thrown errors, so the cause is rethrown when present.
            val transformed = IntArray(source.size)
            for (index in source.indices) {
                val value = try {
                    var method = ReflectionCache.methods.get(1955669441)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            (38846 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            5 - TextUtils.getCapsMode("", 0, 0),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2561
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1955669441, method)
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = value
            }
            return transformed
        }

        // Decodes an encrypted block of 32-bit words into a string of the given length.
        private fun decodeString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)

            var firstPass = cipherKey
            if (firstPass != null) {
                firstPass = transformKey(firstPass)
            }
            // The key array takes its size from one transformed copy and its contents from a
            // second transformed copy.
            val key = IntArray(firstPass!!.size)
            var secondPass = cipherKey
            if (secondPass != null) {
                secondPass = transformKey(secondPass)
            }
            System.arraycopy(secondPass!!, 0, key, 0, key.size)

            state.position = 0
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKey(key)

                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.round(state.left)
                    // The round value comes from a reflectively resolved static method given the
                    // state and the mixed left half, cached by id like the other lookups.
                    val next = try {
                        var method = ReflectionCache.methods.get(1111984764)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                8 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                AndroidCharacter.getMirror('0').code + 1241
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeName(0, 0, 2),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(1111984764, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]

                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(key)

                // Four chars are written per pair at position * 2, which assumes position grows by
                // 2 per pair.
                result[state.position * 2] = block[0]
                result[state.position * 2 + 1] = block[1]
                result[state.position * 2 + 2] = block[2]
                result[state.position * 2 + 3] = block[3]

                // Nothing else in this loop assigns state.position directly, so the loop ends only
                // if this reflective call on the state moves it forward.
                try {
                    var method = ReflectionCache.methods.get(-866178701)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 2516
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-866178701, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed twice the input
            // size.
            return String(result, 0, length)
        }

        /**
         * The first byte is offset + 102, and each later byte is the previous one minus the next
         * NAME_BYTES entry, starting at index first * 3 + 4. With second = 0 the size is 1, the
         * loop never runs, and no entries are read.
         */
        private fun decodeName(first: Int, second: Int, offset: Int): String {
            var index = first * 3 + 4
            var value = offset + 102
            val size = second * 3 + 1
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            var written = 0
            bytes[written++] = value.toByte()
            while (written != size) {
                val step = source[index]
                index++
                value -= step
                bytes[written++] = value.toByte()
            }
            // Each byte is masked to 0..255 so negative bytes map to chars instead of
            // sign-extending.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
