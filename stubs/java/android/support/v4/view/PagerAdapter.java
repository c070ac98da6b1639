// Stand-in for the old support library's PagerAdapter (com.android.support:support-v4, which is not served), as the
// material-calendarview 1.4.3 library built against it extends it: androidx's PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
