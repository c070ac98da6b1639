package ca.teldelor.MobileBanking.fragments.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import ca.teldelor.MobileBanking.R
import app.ui.ToolbarFragment

/**
 * Abstract success screen. Subclasses supply the header, description, optional button text and the
 * button's click handler, and this class fills a shared layout with them. Inflation happens in
 * onCreateView, while binding and filling wait until onViewCreated.
 */
abstract class ShortSuccessFragment : ToolbarFragment() {
  @BindView(R.id.success_header) internal lateinit var successHeader: TextView
  @BindView(R.id.success_description) internal lateinit var successDescription: TextView
  @BindView(R.id.success_button) internal lateinit var successButton: Button

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.fragment_success, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    ButterKnife.bind(this, view)

    successHeader.text = header()
    successDescription.text = description()
    // A null, empty or whitespace-only label such as "  " hides the button. The text is set either
    // way.
    successButton.visibility = if (!buttonText().isNullOrBlank()) View.VISIBLE else View.GONE
    successButton.text = buttonText()
  }

  /**
   * ButterKnife wires this click to the subclass override when bind runs in onViewCreated.
   */
  @OnClick(R.id.success_button)
  protected abstract fun onSuccessClick(view: View)

  protected abstract fun header(): CharSequence
  protected abstract fun description(): CharSequence
  protected abstract fun buttonText(): CharSequence?

  override fun onStart() {
    super.onStart()
    mainToolbar.setTitleWithIcon(getString(R.string.success), R.drawable.ic_close, null)
  }
}
