/*
 * Function object whose every call returns null instead of a page name.
 */
package app.ui

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

internal object NullPageNameSupplier : () -> AnalyticsHelper.PageName? {
    override fun invoke(): AnalyticsHelper.PageName? = null
}
