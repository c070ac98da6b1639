/*
 * Forwards both nested scroll callbacks to the base AppBarLayout behavior first, then checks fling
 * scrolls. For TYPE_NON_TOUCH scrolls, it stops the fling on the scrolling target once the bar has
 * already reached the end the fling pushes toward. Touch scrolls pass through unchanged.
 */
package ca.teldelor.MobileBanking.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;


/**
 * App bar behavior that calls ViewCompat.stopNestedScroll during fling (non-touch) nested scrolls
 * once the bar is fully expanded or fully collapsed.
 */
public class FixAppBarLayoutBehaviour extends AppBarLayout.Behavior {

    /**
     * Routes through handleNestedScroll, so the base handling runs before the fling check.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        handleNestedScroll(parent, (AppBarLayout) child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    public FixAppBarLayoutBehaviour() {}

    public FixAppBarLayoutBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void handleNestedScroll(CoordinatorLayout parent, AppBarLayout appBarLayout,
                                  View target, int dxConsumed, int dyConsumed,
                                  int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(parent, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Uses dyUnconsumed, the scroll the target left over, so a fling that keeps pushing past
        // the end is caught.
        onNonTouchScroll(dyUnconsumed, appBarLayout, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
                                  View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        onNonTouchScroll(dy, appBarLayout, target, type);
    }

    // Reacts to a non-touch (fling) scroll once the app bar is fully expanded or fully collapsed.
    private void onNonTouchScroll(int dy, AppBarLayout appBarLayout,View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = this.getTopAndBottomOffset();

            // The offset is 0 when the bar is fully expanded and minus the total scroll range when
            // fully collapsed; a range of 200 gives -200.
            int collapsedOffset = -appBarLayout.getTotalScrollRange();
            // Negative dy moves toward expanding and positive dy toward collapsing. For example,
            // dy 30 at offset -200 stops the fling.
            if (dy < 0 && topAndBottomOffset == 0 || dy > 0 && topAndBottomOffset == collapsedOffset) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
