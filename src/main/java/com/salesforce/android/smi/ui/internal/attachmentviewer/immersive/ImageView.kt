/*
 * Displays a bitmap through an image matrix that the view builds itself: each measure pass fits
 * and centres the image, pinch and double tap scale it between 1 and 5 times that fit, and drags
 * pan it once zoomed. onTouchEvent first feeds every event to three detectors, whose callbacks
 * change transformMatrix and currentScale through zoomAt and fitToView. It then applies any pan,
 * clamped so the translation stays between -maxOffset and 0 on each axis. Taps, swipes and zoom
 * state go to the optional ImageListener and PdfListener.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer.immersive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.ui.GestureTouchView
import app.ui.NumberUtils
import app.ui.PixelUtils
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog
import com.salesforce.android.smi.ui.internal.attachmentviewer.PdfFragment

/**
 * Image viewer that supports pan and zoom transforms via
 * [Matrix.postScale]. The view uses the following scale type:
 *  - [android.widget.ImageView.ScaleType.MATRIX]
 */
class ImageView(
    context: Context,
    attr: AttributeSet?
) : GestureTouchView(
    context,
    attr,
    null
) {

    /**
     * Position of the previous touch event, used to turn each move into an incremental pan delta.
     */
    private var lastPoint: PointF = PointF()
    /**
     * Where the gesture began; compared with the lift point to tell a tap from a drag.
     */
    private var downPoint: PointF = PointF()
    private val transformMatrix: Matrix = Matrix()
    private val minScale: Float = 1F
    private val maxScale: Float = 5F
    /**
     * Scratch buffer for Matrix.getValues, read at MTRANS_X and MTRANS_Y to get the current
     * translation.
     */
    private val matrixValues: FloatArray
    private val gestureDetector: GestureDetector
    private val zoomDetector: ScaleGestureDetector
    /**
     * Margins that centre the fitted image at scale 1; a 500x500 bitmap in a 1000x2000 view fits
     * at 2x with baseOffsetX 0 and baseOffsetY 500.
     */
    private var baseOffsetX: Float = 0F
    private var baseOffsetY: Float = 0F
    /**
     * On-screen size of the fitted image at currentScale 1, which is 1000x1000 in that example.
     */
    private var baseWidth: Float = 0F
    private var baseHeight: Float = 0F
    /**
     * How far the scaled image overhangs the view, because viewWidth*s - 2*baseOffsetX*s equals
     * s*baseWidth - viewWidth. In the example at scale 5 this is 4000 horizontally and 3000
     * vertically.
     */
    private var maxOffsetX: Float = 0F
    private var maxOffsetY: Float = 0F
    private var imageWidth: Float = 0F
    private var imageHeight: Float = 0F
    private var viewWidth: Float = 0F
    private var viewHeight: Float = 0F
    /**
     * Zoom relative to the fitted size, kept within minScale..maxScale by zoomAt and reset to 1 by
     * fitToView.
     */
    private var currentScale: Float = 1F
    private var listener: AttachmentViewerDialog.ImageListener? = null
    private var pdfListener: PdfFragment.PdfListener? = null
    private var mode = Mode.NONE
    /**
     * Tolerance so that scales up to 1.1 still count as not zoomed.
     */
    private val scaleEpsilon: Double = .1
    /**
     * Second scale detector, also fed in onTouchEvent, whose listener only reports zoom state and
     * never changes the matrix.
     */
    var scaleGestureDetector: ScaleGestureDetector? = null

    init {
        super.setClickable(true)
        zoomDetector = ScaleGestureDetector(context, ZoomScaleListener())
        gestureDetector = GestureDetector(context, this as GestureDetector.OnGestureListener)
        gestureDetector.setOnDoubleTapListener(this)

        transformMatrix.setTranslate(1f, 1f)
        matrixValues = FloatArray(9)
        setImageMatrix(transformMatrix)
        // The MATRIX scale type makes the view draw through imageMatrix, so the transforms built
        // here take effect.
        setScaleType(android.widget.ImageView.ScaleType.MATRIX)

        scaleGestureDetector = ScaleGestureDetector(getContext(), ZoomToggleScaleListener())
    }

    fun setListener(listener: AttachmentViewerDialog.ImageListener) {
        this.listener = listener
    }

    fun setPdfListener(listener: PdfFragment.PdfListener) {
        this.pdfListener = listener
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        // Stored for fitToView, which the next measure pass runs to fit this bitmap.
        imageWidth = bm.width.toFloat()
        imageHeight = bm.height.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec).toFloat()
        // Refitting on every measure resets any zoom or pan to the centred fit whenever the view
        // is measured again.
        fitToView()
    }

    override fun performClick(): Boolean {
        // View.performClick sends the TYPE_VIEW_CLICKED accessibility event.
        return super.performClick()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Detectors run before the translation is read, so a zoom applied in this event is already
        // reflected in the values below.
        zoomDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        scaleGestureDetector?.onTouchEvent(event)

        // Current translation of the image.
        transformMatrix.getValues(matrixValues)
        var transX = matrixValues[Matrix.MTRANS_X]
        var transY = matrixValues[Matrix.MTRANS_Y]

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastPoint.set(event.x, event.y)
                downPoint.set(lastPoint)
                mode = Mode.DRAG
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                lastPoint.set(event.x, event.y)
                downPoint.set(lastPoint)
                mode = Mode.ZOOM
            }
            // Because && binds tighter than ||, moves are applied in ZOOM mode always and in DRAG
            // mode only once zoomed past minScale.
            MotionEvent.ACTION_MOVE -> if (mode == Mode.ZOOM || mode == Mode.DRAG && currentScale > minScale) {
                val deltaX = event.x - lastPoint.x
                var deltaY = event.y - lastPoint.y
                val fixTransX: Float
                val fixTransY: Float
                var deltaXAdjusted = 0.0f

                // Disable horizontal panning when the scaled image is narrower than the view
                val currentImageWidth = PixelUtils.toPixels(baseWidth * currentScale)
                val currentImageHeight = PixelUtils.toPixels(baseHeight * currentScale)
                // Only the vertical pan is clamped into -maxOffsetY..0 here, while deltaXAdjusted
                // stays 0.
                if (currentImageWidth < viewWidth) {
                    fixTransY = transY + deltaY
                    if (fixTransY > 0) {
                        deltaY = -transY
                    } else if (fixTransY < -maxOffsetY) {
                        deltaY = -(transY + maxOffsetY)
                    }
                } else if (currentImageHeight < viewHeight) {
                    deltaY = 0.0f
                    fixTransX = transX + deltaX
                    if (fixTransX > 0) {
                        deltaXAdjusted = -transX
                    } else if (fixTransX < -maxOffsetX) {
                        deltaXAdjusted = -(transX + maxOffsetX)
                    } else {
                        deltaXAdjusted = deltaX
                    }
                } else {
                    // When both dimensions overflow, each axis is clamped. With transX -100 and
                    // deltaX 150, fixTransX is 50 > 0, so deltaXAdjusted becomes 100 and the left
                    // edge stops at 0.
                    fixTransX = transX + deltaX
                    if (fixTransX > 0) {
                        deltaXAdjusted = -transX
                    } else if (fixTransX < -maxOffsetX) {
                        deltaXAdjusted = -(transX + maxOffsetX)
                    } else {
                        deltaXAdjusted = deltaX
                    }
                    fixTransY = transY + deltaY
                    if (fixTransY > 0) {
                        deltaY = -transY
                    } else if (fixTransY < -maxOffsetY) {
                        deltaY = -(transY + maxOffsetY)
                    }
                }
                transformMatrix.postTranslate(deltaXAdjusted, deltaY)

                // Updated even when the pan was clamped, so the next delta measures only new
                // finger movement.
                lastPoint.set(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                mode = Mode.NONE
                val xDiff = Math.abs(event.x - downPoint.x).toInt()
                val yDiff = Math.abs(event.y - downPoint.y).toInt()
                // A lift within 3 px of the down point on both axes counts as a click; a 2 px
                // slide still clicks, while a 3 px one does not.
                if (xDiff < 3 && yDiff < 3) {
                    performClick()
                }
            }
            // Lifting one finger of a pinch ends ZOOM mode, so moves pan nothing until the mode is
            // set again.
            MotionEvent.ACTION_POINTER_UP -> mode = Mode.NONE
        }
        // The matrix is reapplied after every event, even without a pan, so changes made by the
        // detector callbacks are shown.
        imageMatrix = transformMatrix
        invalidate()
        return true
    }

    /**
     * Scales the image by [scaleFactor], keeping the resulting scale between
     * [minScale] and [maxScale].
     */
    private fun zoomAt(scaleFactor: Float, focusX: Float, focusY: Float) {
        var scaleFactor = scaleFactor
        val oldScale = currentScale
        currentScale = oldScale * scaleFactor

        // If the new scale is larger than the maximum, set the max zoom
        // and adjust the scaleFactor for the translation.
        if (currentScale > maxScale) {
            currentScale = maxScale
            // For example, oldScale 2 and factor 4 would give 8, so currentScale becomes 5 and
            // scaleFactor 2.5, and the matrix scales by exactly what the clamp allows.
            scaleFactor = maxScale / oldScale
        } else if (currentScale < minScale) {
            currentScale = minScale
            scaleFactor = minScale / oldScale
        }
        // The overhang limits are recomputed for the new scale before any clamping below uses
        // them.
        maxOffsetX = viewWidth * currentScale - viewWidth - 2 * baseOffsetX * currentScale
        maxOffsetY = viewHeight * currentScale - viewHeight - 2 * baseOffsetY * currentScale
        // While the scaled image still fits the view on at least one axis, it is scaled about the
        // view centre rather than the gesture focus, which keeps it centred on that axis.
        if (baseWidth * currentScale <= viewWidth || baseHeight * currentScale <= viewHeight) {
            transformMatrix.postScale(
                scaleFactor,
                scaleFactor,
                viewWidth / 2,
                viewHeight / 2
            )
            // Zooming out can leave a gap at an edge, so the translation is pulled back into
            // -maxOffset..0 on the axis chosen by comparing the scaled width with viewWidth.
            if (scaleFactor < 1) {
                transformMatrix.getValues(matrixValues)
                val transX = matrixValues[Matrix.MTRANS_X]
                val transY = matrixValues[Matrix.MTRANS_Y]
                if (scaleFactor < 1) {
                    if (PixelUtils.toPixels(baseWidth * currentScale) < viewWidth) {
                        if (transY < -maxOffsetY) {
                            transformMatrix.postTranslate(0F, -(transY + maxOffsetY))
                        } else if (transY > 0) {
                            transformMatrix.postTranslate(0F, -transY)
                        }
                    } else {
                        if (transX < -maxOffsetX) {
                            transformMatrix.postTranslate(-(transX + maxOffsetX), 0F)
                        } else if (transX > 0) {
                            transformMatrix.postTranslate(-transX, 0F)
                        }
                    }
                }
            }
        } else {
            // Once the image overflows on both axes, scaling about the focus keeps the point under
            // the fingers, or the double-tapped point, in place.
            transformMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)

            // Keep the image within bounds when zooming out.
            transformMatrix.getValues(matrixValues)
            val transX = matrixValues[Matrix.MTRANS_X]
            val transY = matrixValues[Matrix.MTRANS_Y]
            // Only zoom-out steps are clamped back into -maxOffset..0, and each axis is checked
            // separately.
            if (scaleFactor < 1) {
                if (transX < -maxOffsetX) {
                    transformMatrix.postTranslate(-(transX + maxOffsetX), 0F)
                } else if (transX > 0) {
                    transformMatrix.postTranslate(-transX, 0F)
                }
                if (transY < -maxOffsetY) {
                    transformMatrix.postTranslate(0F, -(transY + maxOffsetY))
                } else if (transY > 0) {
                    transformMatrix.postTranslate(0F, -transY)
                }
            }
        }
    }

    /**
     * Set the scale so the image fits inside the view.
     *
     * Calculate how much to scale each dimension, and use the smaller
     * one so scaling does not distort the image dimensions.
     */
    private fun fitToView() {
        // For example, a 1000x2000 view and a 500x500 bitmap give scaleX 2 and scaleY 4, and the
        // smaller value, 2, makes the width fill the view.
        val scaleX = viewWidth / imageWidth
        val scaleY = viewHeight / imageHeight
        val scale = NumberUtils.min(scaleX, scaleY)
        // setScale replaces the whole matrix, which discards any earlier zoom and pan.
        transformMatrix.setScale(scale, scale)
        setImageMatrix(transformMatrix)
        currentScale = 1f

        // Center freshly scaled image.
        baseOffsetY = (viewHeight - scale * imageHeight) / 2
        baseOffsetX = (viewWidth - scale * imageWidth) / 2
        transformMatrix.postTranslate(baseOffsetX, baseOffsetY)
        // Because the offsets are the centring margins, this equals the fitted image's on-screen
        // size.
        baseWidth = viewWidth - 2 * baseOffsetX
        baseHeight = viewHeight - 2 * baseOffsetY
        // At scale 1 these are 0 on the filled axis and negative on the other, which is 0 and
        // -1000 in the example.
        maxOffsetX = viewWidth * currentScale - viewWidth - 2 * baseOffsetX * currentScale
        maxOffsetY = viewHeight * currentScale - viewHeight - 2 * baseOffsetY * currentScale
        imageMatrix = transformMatrix
    }

    /**
     * The results of these callbacks do not matter, because onTouchEvent ignores gestureDetector's
     * return value and always returns true.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {}
    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // A swipe is reported only when not zoomed and the horizontal scroll distance for this
        // step exceeds the vertical one by more than 75 px, so panning a zoomed image never
        // triggers it.
        if (!isZoomed() && distanceX > distanceY + 75) {
            this.listener?.onSwipe()
        }
        return false
    }

    /**
     * GestureDetector confirms a single tap only after the double-tap timeout passes without a
     * second tap, so a double tap does not also call onTap.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        this.notifyZoomChanged(true)
        this.pdfListener?.onZoomChanged(true)
        this.listener?.onTap()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Listeners receive the state before the toggle: true when about to reset from a zoom,
        // false when about to zoom in.
        this.notifyZoomChanged(isZoomed())

        this.pdfListener?.onZoomChanged(isZoomed())

        // Zoom or reset
        if (isZoomed()) {
            fitToView()
        } else {
            // From a scale near 1, a factor of maxScale is clamped by zoomAt to land at 5x, about
            // the tap point or about the centre while an axis still fits.
            zoomAt(maxScale, e.x, e.y)
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Whether we're zoomed (scale value is changed) or not.
     */
    private fun isZoomed() = currentScale > minScale + scaleEpsilon

    inner class ZoomToggleScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        /**
         * Reports false when a pinch starts and, when it ends, the negation of isZoomed().
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            notifyZoomChanged(false)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            notifyZoomChanged(!isZoomed())
        }

        /**
         * Returning true consumes each step; this listener leaves the matrix unchanged.
         */
        override fun onScale(detector: ScaleGestureDetector) = true
    }

    enum class Mode {
        NONE,
        DRAG,
        ZOOM,
        CLICK
    }

    private inner class ZoomScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        /**
         * Switching to ZOOM lets moves during the pinch pan the image even at scale 1.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            mode = Mode.ZOOM
            return true
        }

        /**
         * Returning true makes the detector report each scaleFactor relative to the previous
         * event, so zoomAt multiplies these small steps into currentScale.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomAt(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    }

    /**
     * Sends the same state to both optional listeners.
     */
    private fun notifyZoomChanged(zoom: Boolean) {
        this.listener?.onZoomChanged(zoom)
        this.pdfListener?.onZoomChanged(zoom)
    }
}
