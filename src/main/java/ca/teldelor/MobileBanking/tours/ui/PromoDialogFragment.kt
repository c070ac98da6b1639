/*
 * Shows a frameless promotional dialog built from the fragment_campaign layout, with a title,
 * body, icon and three buttons bound by ButterKnife. onCreate sets the dialog style before any
 * view exists. onCreateView then inflates and binds the annotated views, and only after that are
 * the fields usable. Each button click just dismisses the dialog here; the handlers are open and
 * protected so subclasses can change what a click does.
 */
package ca.teldelor.MobileBanking.tours.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import ca.teldelor.MobileBanking.R
import app.ui.BaseFragment

open class PromoDialogFragment : BaseFragment() {

    @BindView(R.id.campaign_content_title)
    protected lateinit var title: TextView

    @BindView(R.id.campaign_content_body)
    protected lateinit var body: TextView

    @BindView(R.id.campaign_icon_background)
    protected lateinit var icon: ImageView

    @BindView(R.id.campaign_button_positive)
    protected lateinit var positiveButton: TextView

    @BindView(R.id.campaign_button_negative)
    protected lateinit var negativeButton: TextView

    @BindView(R.id.campaign_button_delay)
    protected lateinit var delayButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it is
        // placed in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter; attachToRoot
        // is false because the returned view is attached by the fragment machinery.
        val view = layoutInflater.inflate(R.layout.fragment_campaign, container, false)
        // Must follow inflation; reading any lateinit view field before this call throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)
        return view
    }

    @OnClick(R.id.campaign_button_positive)
    protected open fun onPositiveClicked(){
        dismiss()
    }

    @OnClick(R.id.campaign_button_negative)
    protected open fun onNegativeButtonClicked(){
        dismiss()
    }

    @OnClick(R.id.campaign_button_delay)
    protected open fun onDelayButtonClicked(){
        dismiss()
    }
}
