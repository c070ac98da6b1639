/*
 * Adds selector, fragment display and dismissal operations to Callback4 of FlagPair.
 */
package app.ui

import androidx.fragment.app.Fragment

interface MfaChannelView : Callback4<FlagPair> {
    fun showSelector()
    fun showFragment(fragment: Fragment)
    fun dismiss()
}
