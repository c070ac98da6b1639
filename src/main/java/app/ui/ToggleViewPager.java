/*
 * Extends ViewPager with a flag that, when cleared, stops swipe paging by refusing touch events
 * and reporting that it cannot scroll; paging starts enabled.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ToggleViewPager extends ViewPager {

    private boolean pagingEnabled;

    public ToggleViewPager(Context context) {
        super(context);
        this.pagingEnabled = true;
    }

    public void setPagingEnabled(boolean val) {
        this.pagingEnabled = val;
    }

    public boolean isPagingEnabled() {
        return this.pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while paging is disabled leaves the touch for child views instead of the
        // pager.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }
    @Override
    public boolean canScrollVertically(final int direction) {
        // Reporting no scroll while disabled lets parent or child views take drag gestures
        // instead.
        return pagingEnabled && super.canScrollVertically(direction);
    }

    @Override
    public boolean canScrollHorizontally(final int direction) {
        return pagingEnabled && super.canScrollHorizontally(direction);
    }
}
