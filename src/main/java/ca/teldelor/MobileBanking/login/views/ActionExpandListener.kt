/*
 * Menu action-expand listener whose callbacks both return false, so an item's action view neither
 * expands nor collapses.
 */
package ca.teldelor.MobileBanking.login.views

import android.view.MenuItem

class ActionExpandListener : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return false
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        return false
    }
}
