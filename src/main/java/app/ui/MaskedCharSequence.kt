/*
 * Presents a wrapped char sequence with a fixed run of asterisks in place of some characters,
 * keeping the original length. get and getChars apply the mask, and equals, hashCode and toString
 * are all built on getChars. subSequence masks again, counting from the slice's own start, so
 * slicing [2, 8) of "ABCDEFGH" shows "C****H".
 */
package app.ui

import android.text.GetChars
import android.text.TextUtils
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min

/**
 * Shows [delegate] with the characters at indices 1 to 4 replaced by asterisks.
 *
 */
class MaskedCharSequence(private val delegate: CharSequence) : CharSequence, GetChars {

    companion object {
        private const val OFFSET = 1
        private val maskChars = "****".toCharArray()
    }

    override val length: Int
        get() = delegate.length

    override fun get(index: Int): Char {
        // For example, index 3 gives 2, which is inside the mask, so the result is '*'. Index 0 or
        // 5 falls outside and reads the delegate.
        val myIndex = index - OFFSET
        return if (myIndex in maskChars.indices) {
            maskChars[myIndex]
        } else {
            delegate[index]
        }
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return MaskedCharSequence(delegate.subSequence(startIndex, endIndex))
    }

    /**
     * Compares the masked characters, so this can equal a plain sequence that holds asterisks at
     * those positions, such as "A****F".
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CharSequence && other.length == length) {
            val chars = CharArray(length)
            getChars(0, length, chars, 0)
            val otherChars = CharArray(length)
            TextUtils.getChars(other, 0, length, otherChars, 0)
            Arrays.equals(chars, otherChars)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        val chars = CharArray(length)
        getChars(0, length, chars, 0)
        return Arrays.hashCode(chars)
    }

    override fun toString(): String {
        val result = CharArray(length)
        getChars(0, length, result, 0)
        return String(result)
    }

    /**
     * Copies the delegate's range, then overwrites the part of [start, end) that overlaps the
     * masked positions [1, 5). For example, start 3, end 7 and destOffset 0 give from 3 and to 5,
     * so two asterisks land in dest[0] and dest[1].
     */
    override fun getChars(start: Int, end: Int, dest: CharArray, destOffset: Int) {
        TextUtils.getChars(delegate, start, end, dest, destOffset)
        val from = max(OFFSET, start)
        val to = min(maskChars.size + OFFSET, end)
        if (from < to) {
            System.arraycopy(maskChars, 0, dest, destOffset + from - start, to - from)
        }
    }
}
