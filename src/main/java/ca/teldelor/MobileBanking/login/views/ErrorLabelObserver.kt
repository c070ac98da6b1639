/*
 * Property delegate for the activity's errorText: after every assignment the error label takes the
 * new text and is hidden for an empty string, visible otherwise.
 */
package ca.teldelor.MobileBanking.login.views

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ErrorLabelObserver(initialValue: String, private val activity: BankLoginActivity) :
    ObservableProperty<String>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        activity.errorLabel.text = newValue
        activity.errorLabel.visibility = if (newValue.isEmpty()) View.GONE else View.VISIBLE
    }
}
