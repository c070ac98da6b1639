/*
 * Shows a switch for analytics that displays the inverse of the stored anonymous-tracking flag and
 * writes the inverse back on each toggle. For example, if anonymous tracking is true, the switch
 * starts off; turning it on calls setAnonymousStatus(false).
 */
package ca.teldelor.MobileBanking.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

class AnalyticsFragment : BaseFragment() {
    companion object {
        private val TAG = AnalyticsFragment::class.java.simpleName

        fun tag() = TAG
    }

    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.ANALYTICS_SETTINGS

    init {
        // Running in init applies the style at construction, before onCreate builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    @BindView(R.id.toggle_enabled)
    lateinit var toggleSwitch: SwitchCompat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_analytics, container, false).also {
            ButterKnife.bind(this, it)

            setAnimation()

            toggleSwitch.apply {
                // The initial state is set before the listener is attached, so showing the screen
                // never writes the setting back.
                isChecked = !AnalyticsHelper.isAnonymousTracking(requireContext())
                setOnCheckedChangeListener { _, isChecked ->
                    AnalyticsHelper.setAnonymousStatus(!isChecked, requireContext())
                }
            }
        }
    }

    override fun toolbarAction() {
        dismiss()
    }
}
