package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.UserDetails
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

private const val CHROME_PACKAGE = "com.android.chrome"
private const val CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService"

/**
 * Uses system display metrics rather than a context, and truncates. At density 2.625, 8dp gives
 * 21px and 3dp gives 7.875, truncated to 7.
 */
fun Int.dpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
}

internal fun Int.scaleDp(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Helper method for checking browser custom tabs support for current device
 *
 * @param context - context for use at package manager
 * @return false if no Chrome Custom tabs support
 */
internal fun isChromeCustomTabsAvailable(context: Context): Boolean {
    val serviceIntent = Intent(CUSTOM_TABS_SERVICE).setPackage(CHROME_PACKAGE)
    val resolveInfos: List<ResolveInfo>? =
        context.packageManager.queryIntentServices(serviceIntent, 0)
    return resolveInfos?.filterNotNull()?.isNotEmpty() == true
}

/**
 * Convert Json to UserDetails
 *
 * @return UserDetails or null
 */
internal fun String?.parseUserDetails(): UserDetails? {
    // Stays empty unless the JSON carries a non-null channelList.
    var channels: ArrayList<String> = arrayListOf()
    var jsonString = this ?: ""

    Logger.tag("RawContent").log("getUserInfo: $this")

    // Strips the "context = " wrapper, every backslash and every semicolon anywhere in the text,
    // so values containing them are altered too. For example, context = {\"givenName\":\"A\"};
    // becomes {"givenName":"A"}.
    jsonString = jsonString.replace("context = ", "")
    jsonString = jsonString.replace(Regex("\\\\"), "")
    jsonString = jsonString.trim()

    jsonString = jsonString.replace(";", "")
    jsonString = jsonString.trim()

    Logger.tag("RawJsonString").log("getUserInfo: final json $jsonString")

    // Null or blank input, or input that is only the wrapper, yields null before parsing.
    if (jsonString.isEmpty()) return null

    // Malformed JSON is not caught here, so the parse error reaches the caller.
    val jsonObj: JsonObject? = GsonInstrumentation.fromJson(Gson(), jsonString, JsonObject::class.java)

    if (jsonObj != null) {
        val jsonElementFirstName = jsonObj.jsonElement("givenName")
        val jsonElementEmail = jsonObj.jsonElement("mail")
        val jsonElementMobile = jsonObj.jsonElement("mobile")
        val jsonElementSecEmail = jsonObj.jsonElement("secondaryMail")
        val channelList = jsonObj.jsonElement("channelList")
        val type = object : TypeToken<ArrayList<String>>() {}.type
        if (channelList != null) {
            channels = GsonInstrumentation.fromJson(Gson(), channelList, type)
        }
        Logger.tag("JsonObj user").log("getUserInfo: $jsonObj")

        // asString works only on primitives, so an object or array under these keys throws.
        // Missing or JSON null keys become "".
        val firstName = jsonElementFirstName?.asString ?: ""
        val mobile = jsonElementMobile?.asString ?: ""
        val email = jsonElementEmail?.asString ?: ""
        val secondaryEmail = jsonElementSecEmail?.asString ?: ""

        return UserDetails(
            givenName = firstName,
            mobileNum = mobile,
            email = email,
            secondaryEmail = secondaryEmail,
            channelList = channels
        )
    }

    return null
}

/**
 * Convert Json to PageName
 *
 * @return PageName or null
 */
internal fun String?.parseOtpPage(): PageName? {

    Logger.tag("RawContent").log("getOTPSkipContent: $this")

    var jsonString = this ?: ""
    // Same cleanup as parseUserDetails, so both accept the same wrapped format.
    jsonString = jsonString.replace("context = ", "")
    jsonString = jsonString.replace(Regex("\\\\"), "")
    jsonString = jsonString.trim()

    jsonString = jsonString.replace(";", "")
    jsonString = jsonString.trim()

    Logger.tag("RawJsonString").log("getOTPSkipContent: final json $jsonString")

    if (jsonString.isNotEmpty()) {
        val jsonObj: JsonObject? = GsonInstrumentation.fromJson(Gson(), jsonString, JsonObject::class.java)

        if (jsonObj != null) {
            val jsonElementPageName = jsonObj.jsonElement("oneTimePassword")

            Logger.tag("JsonObj user").log("getOTPSkipContent: $jsonObj")

            // A missing oneTimePassword still returns a PageName, with an empty name.
            return PageName(pageName = jsonElementPageName?.asString ?: "")
        }
    }

    return null
}

/**
 * Returns the element for [key], or null when it is missing or a Json null
 */
internal fun JsonObject.jsonElement(key: String): JsonElement? {
    val element = this[key]
    // Treats an absent key and an explicit JSON null the same way, so callers need only one null
    // check.
    return if (element == null || element.isJsonNull) null else element
}

/**
 * Set margins to the view using dp values
 */
internal fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Throws ClassCastException if the parent's layout params do not support margins.
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    marginLayoutParams.setMargins(
        left.dpToPx(),
        top.dpToPx(),
        right.dpToPx(),
        bottom.dpToPx()
    )
    // Reassigning the params requests a new layout so the margins take effect.
    layoutParams = marginLayoutParams
}

/**
 * Set listener for click action on view with opening webpage
 */
internal fun View.setOpenUrlClick(url: String, activity: FragmentActivity, action: () -> Unit = {}) {
    setOnClickListener {
        // The extra action runs after the browser launch is requested.
        openUrl(url, activity)
        action()
    }
}

/**
 * Helper method to set error message for [TextInputLayout] and display it in UI
 */
internal fun TextInputLayout.showError(error: String = "") {
    if (error.isNotEmpty()) {
        setError(error)
        isErrorEnabled = true
    } else {
        // Turning the error off as well as clearing the text removes the space the error line
        // reserves.
        setError(null)
        isErrorEnabled = false
    }
}

/**
 * Wrapper around helper methods for applying ConstraintSet configuration for a view
 *
 * @param viewId - id of the view to constrain
 * @param topSiblingId - view id whose bottom the view's top is connected to
 * @param topMargin - top margin in dp
 */
internal fun ConstraintLayout.setupLayout(
    viewId: Int,
    topSiblingId: Int,
    topMargin: Int
) {
    // Cloning keeps every existing constraint, so only the top link of viewId changes once
    // applied.
    ConstraintSet().also { constraintSet ->
        constraintSet.clone(this)
        //Connect to previous view
        constraintSet.connect(viewId, ConstraintSet.TOP, topSiblingId, ConstraintSet.BOTTOM, topMargin.dpToPx())
        constraintSet.applyTo(this)
    }
}

/**
 * Helper method to build Url based on provided endpoint
 */
internal fun Context.buildUrl(endpoint: String): String {
    return "${getString(R.string.config_ciam_base_url)}/$endpoint".replace("///", "//")
        .replace(Regex("(?<!:)//"), "/")
}

internal fun Context.buildUrl(@StringRes endpoint: Int): String {
    return buildUrl(getString(endpoint))
}

internal fun Context.resourceString(@StringRes resId: Int): String = getString(resId)

/**
 * Open Url using Chrome browser with CustomTabs support or system browser app
 */
internal fun openUrl(url: String, activity: FragmentActivity) {
    val isChromeCustomTabs = isChromeCustomTabsAvailable(activity)
    if (isChromeCustomTabs) {
        // Custom tabs are used only when Chrome exposes the custom tabs service. Otherwise any
        // browser is tried.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(activity, url.toUri())
    } else {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        // If no activity can handle the URL, nothing happens and nothing is reported.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}

/**
 * Helper to hide keyboard
 */
internal fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Helper to call phone number
 */
internal fun Context.callNumber(page: Page, number: String = "18005550100") {
    // The contact event is tracked before the dialer opens. ACTION_DIAL only prefills the number
    // and needs no call permission.
    MobileSecureSdk.pageEvents.apply {
        track(ActionEvents.create(
            Action.Link.ContactUs, page
        ))
    }
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = "tel: $number".toUri()
    startActivity(intent)
}

/**
 * Helper to color the text after the question mark with the link color
 */
internal fun FragmentActivity.buildHighlightedText(): SpannableString {
    val spannableString = SpannableString(MobileSecureSdk.sessionId)
    // When there is no "?", indexOf returns -1, so the span starts at 0 and colors the whole text.
    val indexOfQuestion = spannableString.indexOf("?")

    // Color.BLUE is used only when the theme lacks textColorLink.
    val highlightColor =
        MaterialColors.getColor(this, android.R.attr.textColorLink, Color.BLUE)

    spannableString.setSpan(
        ForegroundColorSpan(highlightColor),
        indexOfQuestion + 1,
        spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

/**
 * Helper method to build default animations/transitions between fragments
 */
internal fun Fragment.setTransitions() {
    // Enter moves forward along the X axis and return moves backward, so going back slides the
    // opposite way.
    enterTransition = MaterialSharedAxis(
        MaterialSharedAxis.X,
        true
    ).apply {
        setDuration(requireContext().resources.getInteger(R.integer.fragment_motion_duration_large).toLong())
    }

    returnTransition = MaterialSharedAxis(
        MaterialSharedAxis.X,
        false
    ).apply {
        setDuration(requireContext().resources.getInteger(R.integer.fragment_motion_duration_large).toLong())
    }
}

/**
 * Helper to build a [ViewModelProvider.Factory] that creates the view model with [initializer]
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified VM : ViewModel> viewModelFactory(
    crossinline initializer: () -> VM
) = object : ViewModelProvider.Factory {
    // modelClass is not consulted. The initializer's result is returned for whatever class is
    // requested.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = initializer()
        return viewModel as T
    }
}

/**
 * Helper to create and display a Snackbar
 */
internal inline fun showSnackbar(
    view: View,
    text: String,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    config: Snackbar.() -> Unit
) {
    val snackbar = Snackbar.make(view, text, duration)
    snackbar.config()
    // The final duration is 5000 ms, set after config runs.
    snackbar.setDuration(5000).show()
    snackbar.setTextColor(Color.RED)
}

internal fun Snackbar.setActionText(
    actionText: String,
    actionColor: Int? = null,
    action: (View) -> Unit
) {
    setAction(actionText) { action(it) }
    // With no color given, the action keeps the theme's default text color.
    if (actionColor != null) {
        setActionTextColor(actionColor)
    }
}
