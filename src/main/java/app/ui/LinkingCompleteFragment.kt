/*
 * Shows the screen confirming that a product was linked. The caller supplies the product name and
 * the confirm action through configure, and onViewCreated reads them to fill the title and wire
 * the done button. configure must run before the view is created: both fields are lateinit, and
 * reading them earlier throws. The learn-more link reports an analytics event for this page.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ActionEvents.create as analyticsEvent
import app.ui.setupFragment as attach
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page

class LinkingCompleteFragment : AnalyticsFragment2() {

  companion object {
    fun newInstance(): LinkingCompleteFragment {
      return app.ui.LinkingCompleteFragment()
    }
    private val TAG = "LinkingCompleteFragment"
  }

  override var page: Page = Page.PRODUCT_LINK_SUCCESS
  private var binding: LinkingCompletionBinding? = null
  private lateinit var productName: String
  private lateinit var onConfirm: () -> Unit

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Keeps this instance, and the values set by configure, across configuration changes, so the
    // lateinit fields are not lost.
    retainInstance = true
    attach(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View =
    LinkingCompletionBinding.inflate(inflater, container, false).also { binding = it }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.let { binding ->
      binding.done.setOnClickListener {
        onConfirm()
      }
      // An empty name selects the title without a name; any other name is formatted into the title
      // string.
      binding.tvH1.text = if (productName == "") {
        resources.getString(R.string.lbl_ciam_product_linking_confirmation_title_without_name)
      } else {
        resources.getString(R.string.lbl_ciam_product_linking_confirmation_title, productName)
      }

      val learnMoreLabel = localizedString(requireContext(), R.string.config_ciam_link_learn_more)
      binding.manageId.setupLearnMore(learnMoreLabel, requireActivity()) {
        MobileSecureSdk.pageEvents.track(analyticsEvent(Action.Link.LearnMore, page))
      }
    }
  }

  override fun onDestroyView() {
    // Cleared so the retained fragment holds no reference to the destroyed view.
    binding = null
    super.onDestroyView()
  }

  /**
   * When no confirm action is passed, the done button does nothing.
   */
  fun configure(productName: String, onConfirm: () -> Unit = {}) {
    this.onConfirm = onConfirm
    this.productName = productName
  }

}
