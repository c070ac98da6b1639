package app.ui

import androidx.fragment.app.Fragment
import com.teldelor.mobile.sdk.secure.events.Page

/**
 * A sign-in journey screen; [page] names it in the events it sends.
 */
abstract class AnalyticsFragment2 : Fragment() {
    abstract var page: Page
}
