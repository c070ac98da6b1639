package app.ui

import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * A screen shown as a dialog (or placed in a container) that reports its [pageName] to analytics
 * each time it resumes and drives the toolbar of its own layout (R.id.main_toolbar): once the
 * view is started, [mainToolbar] controls it, its clicks come to this fragment as a
 * ToolbarListener, and [setUpToolbar] fills it in.
 */
abstract class BaseFragment : DialogFragment(), ToolbarListener {

    open var pageName: AnalyticsHelper.PageName? = null

    val analytics = PageNameTracker({ arguments }, { pageName })

    /** Null until onStart finds R.id.main_toolbar in the view, and again after the view is gone. */
    var mainToolbar: ToolbarController? = null
        private set

    private var boundToolbar: Toolbar? = null

    init {
        lifecycle.addObserver(analytics)
    }

    override fun onStart() {
        super.onStart()
        val toolbar = view?.findViewById<Toolbar>(R.id.main_toolbar)
        // One controller per view: the controller adds the toolbar's menu, so it is not made twice.
        if (toolbar != null && toolbar !== boundToolbar) {
            boundToolbar = toolbar
            mainToolbar = ToolbarController(requireActivity(), toolbar, this)
            setUpToolbar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainToolbar = null
        boundToolbar = null
    }

    /** Fills in the toolbar; called once per view, after [mainToolbar] is set. */
    open fun setUpToolbar() {
    }

    /** The window animations of the dialog; see [setAnimation]. */
    @StyleRes
    open fun getAnimationStyle(): Int = R.style.DialogFragmentSlideUpAnimation

    /** Applies [getAnimationStyle] to the dialog's window; does nothing when not shown as a dialog. */
    fun setAnimation() {
        dialog?.window?.attributes?.windowAnimations = getAnimationStyle()
    }
}
