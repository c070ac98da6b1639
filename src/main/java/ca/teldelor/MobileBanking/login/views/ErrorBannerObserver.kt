/*
 * Property delegate for the banner text: after every assignment it copies the new string into the
 * activity's banner label, hiding the banner when the string is empty and showing it otherwise.
 */
package ca.teldelor.MobileBanking.login.views

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ErrorBannerObserver(initialValue: String, private val activity: BankLoginActivity) :
    ObservableProperty<String>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        activity.errorBannerLabel?.text = newValue
        activity.errorBanner?.visibility = if (newValue.isEmpty()) View.GONE else View.VISIBLE
    }
}
