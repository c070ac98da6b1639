package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog

/**
 * A view that reports confirmed single taps and horizontal scrolls to an
 * [AttachmentViewerDialog.ImageListener].
 */
internal class ImageGestureView(context: Context, attr: AttributeSet?) : GestureTouchView(context, attr) {
    private var imageListener: AttachmentViewerDialog.ImageListener? = null
    /**
     * This view is its own gesture listener.
     */
    private val gestureDetector: GestureDetector = GestureDetector(context, this)

    init {
        // Being clickable makes super.onTouchEvent return true. That keeps the rest of each
        // gesture arriving here.
        super.setClickable(true)
        // With a double-tap listener set, single taps are reported only once they are confirmed
        // not to start a double tap.
        gestureDetector.setOnDoubleTapListener(this)
    }

    fun setListener(listener: AttachmentViewerDialog.ImageListener) {
        imageListener = listener
    }

    override fun performClick(): Boolean {
        // View.performClick sends the TYPE_VIEW_CLICKED accessibility event.
        return super.performClick()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Runs on every touch event of a gesture, not only on release.
        performClick()
        event?.let { gestureDetector.onTouchEvent(it) }
        // Whether the event is consumed depends only on super, not on the gesture detector's
        // result.
        return super.onTouchEvent(event)
    }

    /**
     * Handler for [MotionEvent]s indicating confirmed single taps, notifies the listener
     *
     * @param e: the [MotionEvent] corresponding to the action
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // Fires once per confirmed single tap.
        imageListener?.onTap()
        return true
    }

    /**
     * Handler for [MotionEvent]s indicating a scroll action, notifies the listener when the
     * horizontal distance exceeds the vertical one by more than [SCROLL_THRESHOLD]
     *
     * @param e1: the starting [MotionEvent] of the scroll action
     * @param e2: the landing, current [MotionEvent] for the scrolling action
     * @param distanceX: a [Float] representing the distance parallel to the x axis of the scroll
     * @param  distanceY: a [Float] representing the distance parallel to the y axis of the scroll
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // GestureDetector reports distances as previous minus current position, so a leftward drag
        // is positive. For example, distanceX 100 with distanceY 10 passes (100 > 85), while
        // distanceX 80 does not.
        if (distanceX > (distanceY + SCROLL_THRESHOLD)) {
            imageListener?.onSwipe()
        }
        // The detector's result is ignored by onTouchEvent, so returning false here has no effect
        // on consumption.
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    override fun onShowPress(e: MotionEvent) {}
    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
    override fun onDoubleTap(e: MotionEvent): Boolean = false
    override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
    override fun onDown(e: MotionEvent): Boolean = false
}
