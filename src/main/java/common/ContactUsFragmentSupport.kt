package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.ui.ExternalLinkHelper
import app.ui.viewModelOf as viewModelOfFragment

/** The names ContactUsFragment imports from this package, joined to the classes that serve them. */
typealias ContactUsViewModel = app.ui.ContactUsViewModel

typealias ReflectionCache = core.ReflectionCache

/** The running state of ContactUsFragment's string decoder: the text's length and the position reached. */
class DecodeState {
    var length = 0
    var index = 0
}

/** The fragment's ViewModel from the application's factory (app.ui's viewModelOf). */
fun <VM : ViewModel> viewModelOf(fragment: Fragment, type: Class<VM>): VM = fragment.viewModelOfFragment(type)

/** Opens a social link from [fragment]; [label] names the link for analytics. */
fun ExternalLinkHelper.launch(fragment: Fragment, url: String, label: CharSequence) =
    openLink(fragment.requireContext(), url, null, label)
