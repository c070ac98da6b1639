package app.ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * A screen that reports its [pageName] to analytics each time it resumes. Without a page name set
 * here, the one passed in the arguments under PageNameTracker.EXTRA_PAGE_NAME is used.
 */
abstract class BaseTrackedFragment : Fragment {
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    open var pageName: AnalyticsHelper.PageName? = null

    val analytics = PageNameTracker({ arguments }, { pageName })

    init {
        lifecycle.addObserver(analytics)
    }
}
