package app.ui

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * Resolves the page name to report to analytics for the current screen.
 */
@Suppress("unused")
class PageNameTracker(
    private val bundleSupplier: () -> Bundle? = NullBundleSupplier,
    private val pageNameSupplier: () -> AnalyticsHelper.PageName? = NullPageNameSupplier,
) : LifecycleObserver {

    /**
     * Fallback page name read from the startup [Bundle], resolved once on first use.
     */
    private val bundleFallback: AnalyticsHelper.PageName? by lazy {
        // Lazy, so the bundle is read at most once; later bundle changes are never seen.
        pageNameFromBundle(bundleSupplier)
    }

    /** The supplied page name, or the bundle fallback; null when both are absent. */
    fun currentPageName(): AnalyticsHelper.PageName? =
        pageNameSupplier() ?: bundleFallback

    /**
     * Reports the page name to [AnalyticsHelper] whenever the observed
     * lifecycle reaches ON_RESUME.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun trackPageName() {
        // Nothing is reported when neither supplier nor bundle gives a page name.
        currentPageName()?.let { page ->
            AnalyticsHelper.trackPage(page)
        }
    }

    /**
     * Reports immediately when [lifecycle] is already RESUMED.
     */
    fun trackIfResumed(lifecycle: Lifecycle) {
        // Only reports at RESUMED; in earlier states it does nothing and leaves reporting to
        // ON_RESUME.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            trackPageName()
        }
    }

    companion object {
        const val EXTRA_PAGE_NAME = "c.m.mb.a.am.extra_pagename"

        /**
         * Reads the page name stored under [EXTRA_PAGE_NAME], or null when
         * there is no bundle or no such entry.
         */
        private fun pageNameFromBundle(bundleSupplier: () -> Bundle?): AnalyticsHelper.PageName? {
            val pageName = bundleSupplier()?.getSerializable(EXTRA_PAGE_NAME)
            // Null passes the cast; any other Serializable type under this key throws
            // ClassCastException.
            return pageName as AnalyticsHelper.PageName?
        }
    }
}
