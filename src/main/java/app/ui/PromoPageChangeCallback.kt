/*
 * Reacts to page selection in the promo pager: shows the connect button only on page 1, marks the
 * matching one of two dots, and resizes the pager to the selected page. The page view is found
 * through the adapter's RecyclerView, and the resize is posted to run later on the UI thread.
 */
package app.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.mobile.sdk.secure.R

class PromoPageChangeCallback(
  private val binding: PromoBinding,
  private val fragment: PromoFragment,
  private val pager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    super.onPageSelected(position)


    with(binding) {
      acConnect.apply {
        if (position == 1) {
          visibility = View.VISIBLE
        } else {
          visibility = View.GONE
        }
      }
      dotsLayout.dot1.setImageResource(
        if (position == 0) R.drawable.ciam_selected_dot else R.drawable.ciam_not_selected_dot
      )
      dotsLayout.dot2.setImageResource(
        if (position == 1) R.drawable.ciam_selected_dot else R.drawable.ciam_not_selected_dot
      )
    }

    // adjust the height according to current displayed page
    fragment.binding?.promoPageHolder?.let { pager ->
      (
        this.pager.adapter?.let { 
          if (it is PromoFragment.PromoPagerAdapter) it else null
        })?.getRecyclerView()?.layoutManager?.findViewByPosition(position)
        ?.let { view ->
          pager.post {
            adjustPagerHeight(view, pager)
          }
        }
    }
  }

  companion object {
    /**
     * Set the height of the ViewPager2 to 'view' height
     */
    private fun adjustPagerHeight(view: View, pager: ViewPager2) {
      // Measures at the current width with unbounded height to get the page's natural height;
      // reassigning layoutParams only on change triggers a new layout.
      view.measure(
        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      )
      if (pager.layoutParams.height != view.measuredHeight) {
        pager.layoutParams = (pager.layoutParams)
          .also { lp -> lp.height = view.measuredHeight }
      }
    }
  }
}
