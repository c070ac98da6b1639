/*
 * Shows a two-page promo pager that users cannot swipe, so pages change only when PromoPageEvents
 * emits an index and changePage runs. The binding exists only between onCreateView and
 * onDestroyView, which is why every use is null-checked. A PromoPageChangeCallback registered on
 * the pager updates the dots, the connect button and the pager height on each page change. The
 * connect button hides the view, tracks an action event and asks the parent fragment, which must
 * implement AuthNavigator, to open login.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.ActionEvents.create as actionEvent
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page

class PromoFragment : AnalyticsFragment2() {
  override var page: Page = Page.PROMO
  internal var binding: PromoBinding? = null
  private lateinit var authNavigator: AuthNavigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    retainInstance = true
    setupFragment(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = PromoBinding.inflate(inflater, container, false)
    // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
    // registered again for each new view.
    PromoPageEvents.pageChangeEvents().observe(viewLifecycleOwner, EventObserver<Int> { changePage(it) })
    return binding?.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Unchecked cast, so a parent that is not an AuthNavigator throws ClassCastException here.
    authNavigator = parentFragment as AuthNavigator

    binding?.let {
      it.promoPageHolder.apply {
        adapter = PromoPagerAdapter()
        // With input disabled, pages move only through changePage.
        isUserInputEnabled = false
        offscreenPageLimit = 1
        registerOnPageChangeCallback(PromoPageChangeCallback(it, this@PromoFragment, this))
      }

      it.acConnect.setOnClickListener {
        binding?.root?.visibility = View.INVISIBLE
        Logger.getLogger(TAG).log("onViewCreated: Go to log in page")
        MobileSecureSdk.pageEvents.track(
          actionEvent(
            Action.Link.ConnectId,
            page
          )
        )
        authNavigator.navigateToLogin()
      }
    }
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  /**
   * [position]: index of page to go to
   * Go to the specific page
   */
  fun changePage(position: Int) {
    Logger.getLogger(TAG).log("changePage: $position")
    binding?.let {
      it.promoPageHolder.setCurrentItem(position, true)
    }
  }

  /**
   * Get the index of the current page
   */
  fun currentPage(): Int = binding?.promoPageHolder?.currentItem ?: 0


  /**
   * Keeps the RecyclerView it is attached to so PromoPageChangeCallback can look up page views by
   * position.
   */
  inner class PromoPagerAdapter : FragmentStateAdapter(this@PromoFragment) {
    private var recyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(view: RecyclerView) {
      super.onAttachedToRecyclerView(view)
      recyclerView = view
    }

    override fun onDetachedFromRecyclerView(view: RecyclerView) {
      recyclerView = null
      super.onDetachedFromRecyclerView(view)
    }

    fun getRecyclerView(): RecyclerView? = recyclerView

    override fun getItemCount(): Int = PAGE_COUNT

    /**
     * Position 0 is the intro page and 1 the card page; PAGE_COUNT keeps positions to these two.
     */
    override fun createFragment(position: Int): Fragment {
      Logger.getLogger(TAG).log("createFragment: $position")
      return when (position) {
        0 -> PromoIntroFragment()
        1 -> PromoCardFragment()
        else -> Fragment() // should never go here
      }
    }
  }

  companion object {
    private const val PAGE_COUNT = 2
    private val TAG = "PromoFragmentHolder"
  }
}
