/*
 * RecyclerView linear layout manager whose smooth scrolls stop with the target item aligned to the
 * start of the list. Their pace is scaled by a multiplier the caller sets before scrolling.
 */
package ca.teldelor.MobileBanking.helpers;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SnapTopLinearLayoutManager extends LinearLayoutManager {
    /**
     * Multiplies the time spent per pixel: 1 keeps the default pace, 2 doubles it. It stays as set
     * until changed.
     */
    private int speedMultiplier = 1;
    public SnapTopLinearLayoutManager(Context context) {
        super(context);
    }

    public SnapTopLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SnapTopLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setSpeedMultiplier(int speedMultiplier){
        this.speedMultiplier = speedMultiplier;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // Smooth scroller whose per-pixel speed is scaled by speedMultiplier
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()){
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the layout manager, so the direction follows its orientation and
                // reverseLayout setting.
                return SnapTopLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The base value is milliseconds per pixel, so a multiplier of 3 makes the scroll
                // three times slower.
                return super.calculateSpeedPerPixel(displayMetrics) * speedMultiplier;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START puts the target's top edge at the list's top instead of scrolling
                // it only just into view.
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
