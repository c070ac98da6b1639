/*
 * Turns bitmaps, drawables and PDF pages into images sized for chat bubbles. setBubbleImage scales
 * the source with scaleToFit to the view's maxWidth and half the screen height, then passes it to
 * roundedBitmap. roundedBitmap paints a rounded mask, squares off the bottom corners chosen by
 * item type and layout direction, and draws the image through that mask. renderPdfPage draws one
 * PDF page onto a white bitmap sized from the page's point dimensions.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.widget.ImageView
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType

object BitmapUtils {
    private const val POINTS_PER_INCH = 72
    private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    private const val HALF_HEIGHT_RATIO = .5f

    /**
     * Sets a scaled image in the bubble with corners matching the item type.
     */
    fun ImageView.setBubbleImage(inputImage: Bitmap, itemType: UIImageItemType) {
        val displayMetrics = context.resources.displayMetrics
        val maxWidth = maxWidth.toFloat()
        val maxHeight = HALF_HEIGHT_RATIO * displayMetrics.heightPixels
        val radius = context.resources.getDimensionPixelSize(R.dimen.smi_bubble_border_radius)
            .toFloat()
        val scaledImage = scaleToFit(inputImage, maxWidth, maxHeight)
        scaledImage?.let {
            when (itemType) {
                // Input images keep all four corners rounded. Rich links get both bottom corners
                // squared. Inbound attachments get only the bottom start corner squared, and
                // outbound attachments only the bottom end corner.
                UIImageItemType.InputImageItem -> {
                    setImageBitmap(
                        roundedBitmap(
                            scaledImage,
                            radius,
                            roundLeft = false,
                            roundRight = false
                        )
                    )
                }
                UIImageItemType.RichLink -> {
                    setImageBitmap(roundedBitmap(scaledImage, radius, true, true))
                }
                UIImageItemType.InboundAttachment -> {
                    setImageBitmap(roundedBitmap(scaledImage, radius, true, false))
                }
                UIImageItemType.OutboundAttachment -> {
                    setImageBitmap(roundedBitmap(scaledImage, radius, false, true))
                }
                else -> {
                    setImageBitmap(scaledImage)
                }
            }
        }
    }

    /**
     * Convert a Bitmap to a Bitmap with rounded corners
     *
     * @param source a Bitmap to convert
     * @param radius radius of the rounded corners
     * @param roundLeft true to square off the bottom left corner (bottom right in RTL), false otherwise
     * @param roundRight true to square off the bottom right corner (bottom left in RTL), false otherwise
     * @return A rounded Bitmap
     */
    private fun ImageView.roundedBitmap(
        source: Bitmap,
        radius: Float,
        roundLeft: Boolean,
        roundRight: Boolean
    ): Bitmap {
        val width: Float = source.width.toFloat()
        val height: Float = source.height.toFloat()
        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Start from a fully transparent canvas so everything outside the mask drawn below stays
        // see-through.
        canvas.drawARGB(0, 0, 0, 0)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        val rectSrc = RectF(0f, 0f, width, height)
        // An opaque rounded rectangle covering the whole bitmap acts as the alpha mask.
        canvas.drawRoundRect(rectSrc, radius, radius, paint)

        // RTL language support for bubble corner cut
        val isRtl = resources.getBoolean(R.bool.is_right_to_left)

        // Filling a bottom quadrant over the mask turns that rounded corner into a square one. In
        // RTL the sides swap, so roundLeft fills the bottom-right quadrant instead.
        if (roundLeft) {
            if (isRtl) {
                canvas.drawRect(width / 2, height / 2, width, height, paint)
            } else {
                canvas.drawRect(0f, height / 2, width / 2, height, paint)
            }
        }
        if (roundRight) {
            if (isRtl) {
                canvas.drawRect(0f, height / 2, width / 2, height, paint)
            } else {
                canvas.drawRect(width / 2, height / 2, width, height, paint)
            }
        }
        // SRC_IN keeps source pixels only where the mask is already opaque, so the image takes the
        // mask's shape. It is set only after the mask is drawn, because the mask itself must be
        // painted normally.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, null, rectSrc, paint)
        return bitmap
    }

    /**
     * Keeps the aspect ratio, trying full width first and falling back to full height. For 400x200
     * with limits 600 and 1000, height 600/2 = 300 fits, giving 600x300. For 200x800 the
     * width-based height 2400 is too tall, giving 250x1000. Smaller images are enlarged, too.
     */
    private fun scaleToFit(source: Bitmap, maxWidth: Float, maxHeight: Float): Bitmap {
        val sourceRatio = source.width.toFloat() / source.height.toFloat()

        val targetWidth: Float
        val targetHeight: Float

        val valueHeight = maxWidth / sourceRatio

        if (valueHeight < maxHeight) {
            targetWidth = maxWidth
            targetHeight = valueHeight
        } else {
            targetHeight = maxHeight
            targetWidth = maxHeight * sourceRatio
        }
        return Bitmap.createScaledBitmap(
            source, targetWidth.toInt(),
            targetHeight.toInt(), true
        )
    }

    /**
     * Same sizing rule as scaleToFit, with limits from the view's maxWidth and half the screen
     * height, applied to the receiver.
     */
    internal fun Bitmap.scaleToView(view: ImageView): Bitmap {
        val displayMetrics = view.context.resources.displayMetrics

        val maxWidth = view.maxWidth.toFloat()
        val maxHeight = HALF_HEIGHT_RATIO * displayMetrics.heightPixels

        val sourceRatio = width.toFloat() / height.toFloat()

        val targetWidth: Float
        val targetHeight: Float

        val valueHeight = maxWidth / sourceRatio

        if (valueHeight < maxHeight) {
            targetWidth = maxWidth
            targetHeight = valueHeight
        } else {
            targetHeight = maxHeight
            targetWidth = maxHeight * sourceRatio
        }
        return Bitmap.createScaledBitmap(
            this, targetWidth.toInt(),
            targetHeight.toInt(), true
        )
    }

    internal fun Drawable.toBitmap(): Bitmap {
        if (this is BitmapDrawable) {
            // A BitmapDrawable returns its own backing bitmap rather than a new one.
            return this.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // A drawable paints into its bounds, so they must match the new bitmap.
        this.setBounds(0, 0, canvas.width, canvas.height)
        this.draw(canvas)
        return bitmap
    }

    private fun createBlankBitmap(width: Int, height: Int): Bitmap {
        val blankBitmap = Bitmap.createBitmap(width, height, BITMAP_CONFIG)
        val canvas = Canvas(blankBitmap)
        // The white fill gives the page an opaque background, since rendering draws over whatever
        // the bitmap already holds.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(blankBitmap, 0f, 0f, null)
        return blankBitmap
    }

    /**
     * Converts PDF points to pixels as points times size over 72 in integer math, then times
     * scaleFactor. A 612-point page with size 160 gives 612*160/72 = 1360, then 1360*0.4 = 544 px.
     */
    private fun Int.scaled(size: Int, scaleFactor: Float = 0.4f) =
        ((this * size / POINTS_PER_INCH) * scaleFactor).toInt()

    @Suppress("MagicNumber")
    fun renderPdfPage(renderer: PdfRenderer, size: Int, index: Int = 0): Bitmap {
        // PdfRenderer allows one open page at a time, so the page is closed before returning. With
        // a null clip and null transform, the page is stretched to fill the whole bitmap.
        val page = renderer.openPage(index)
        val bitmap =
            createBlankBitmap(page.width.scaled(size), page.height.scaled(size))
        page.render(
            bitmap,
            null,
            null,
            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
        )
        page.close()
        return bitmap
    }
}
