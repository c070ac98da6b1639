package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.widget.ImageView

/**
 * A subclass of [ImageView]
 * Implements interface responsible for handling scrolling and tapping
 */
internal sealed class GestureTouchView(ctx: Context, attrs: AttributeSet?) :
    ImageView(ctx, attrs), GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
    companion object {
       /**
        * Horizontal scroll distance must exceed vertical by more than this many pixels to count.
        */
       const val SCROLL_THRESHOLD: Int = 75
    }
}
