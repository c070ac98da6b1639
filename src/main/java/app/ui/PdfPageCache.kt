package app.ui

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.util.SparseArray

/**
 * A cache of Bitmaps rendered from the pages of a [PdfRenderer]
 *
 * @param renderer: a [PdfRenderer], the source of the pages
 * @param size: an [Int], the size used when rendering each page
 *
 * @constructor on creation, builds a cache of up to the first 5 pages in the document
 */
internal class PdfPageCache(private val renderer: PdfRenderer, private val size: Int) {

    val bitmapCache: SparseArray<Bitmap?> = SparseArray()
    var currentIndex: Int = 0

    init {
        // Caches min(pageCount, CACHE_SIZE) pages from page 0. For example, 3 pages caches 0..2
        // and 12 pages caches 0..4.
        for (i: Int in 0 until (if (renderer.pageCount < CACHE_SIZE) renderer.pageCount else CACHE_SIZE)) {
            bitmapCache.append(i, BitmapUtils.renderPdfPage(renderer, size, i))
        }
    }

    /**
     * Prefetches the pages surrounding [index], first evicting cached pages outside that range
     *
     * @param index: an [Int], the index of the PDF page that was requested
     */
    fun prefetch(index: Int) {
        // The window covers index-2..index+2. For example, index 7 keeps pages 5..9.
        range(index).apply {
            // Eviction must run before currentIndex is updated, because it reads the old window.
            evict(this)
            // The requested page is skipped, since getBitmap renders it on demand. Negative and
            // already-cached indices are also skipped.
            forEach { i ->
                if (i != index &&
                    i >= 0 &&
                    i < bitmapCache.size() &&
                    bitmapCache.indexOfKey(i) < 0
                ) {
                    bitmapCache.append(i, BitmapUtils.renderPdfPage(renderer, size, i))
                }
            }
        }
        currentIndex = index
    }

    /**
     * Eviction logic, called before prefetching: removes pages around the current index that are not in [keep]
     *
     * @param keep: an [IntProgression] that represents the region we don't want to evict
     */
    private fun evict(keep: IntProgression) {
        // Only keys in the old window are considered. For example, moving from 5 to 7 drops pages
        // 3 and 4.
        val keyiter = range(currentIndex).filter { !keep.contains(it) }
        keyiter.forEach { key ->
            if (bitmapCache.get(key) != null) {
                bitmapCache.remove(key)
            }
        }
    }

    /**
     * Helper to return a range of two pages either side of the index requested
     *
     * @param index: an [Int] representing the index of the operation
     */
    private fun range(index: Int): IntProgression = IntRange(index-2, index + 2)

    /**
     * A cache miss renders the page but does not store it.
     */
    fun getBitmap(index: Int): Bitmap = bitmapCache.get(index) ?: BitmapUtils.renderPdfPage(renderer, size, index)


    companion object {
        const val CACHE_SIZE = 5
    }
}
