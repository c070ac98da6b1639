/*
 * Builds intents that open a screen of the app's main activity, picked by one of the string codes
 * below, and records each tap as a deep-link analytics event. The deepLink factories and their
 * aliases take a context, page name and label from a fragment, view or string resource and return
 * a DeepLinkBuilder. The builder holds one intent and one analytics map. withDetail writes the
 * code into both, then launch reports the click and starts the activity. The code must be set
 * before launch or trackClick, because tracking reads it back from the map.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

object DeepLinks {
    /**
     * Codes passed as the code argument of navigate or withDetail; each becomes the
     * KEY_INTERNAL_LINK extra and the LINK_DETAIL analytics value.
     */
    const val ACCOUNT_BALANCES = "mbc.client.account.balances"
    const val ACCOUNT_HISTORY = "mbc.client.account.history"
    const val ABM_LOCATOR = "mbc.mobile.abm.locator"
    const val BILLPAYMENTS_LANDING = "mbc.mobile.billpayments.landing"
    const val CHATBOT = "mbc.mobile.chatbot"
    const val CONTACT = "mbc.mobile.contact"
    const val DEPOSIT = "mbc.mobile.deposit"
    const val ETRANSFER = "mbc.mobile.transfers.etransfer"
    const val ETRANSFER_MANAGE = "mbc.mobile.transfers.manage.etransfer"
    const val ETRANSFER_RECEIVE = "mbc.mobile.transfers.etransfer.receive"
    const val FEEDBACK = "mbc.mobile.feedback"
    const val FUTURE_ETRANSFER = "mbc.mobile.transfers.future.etransfer"
    const val FUTURE_PAYBILLS = "mbc.mobile.billpayments.future.paybills"
    const val FUTURE_TRANSFER = "mbc.mobile.transfers.future.transfer"
    const val INBOX = "mbc.mobile.inbox"
    const val LINK_EXTERNAL = "mbc.mobile.transfers.linkexternal"
    const val MANAGE_CARDS = "mbc.mobile.manage.cards"
    const val MANAGE_ETRANSFER_ADD = "mbc.mobile.transfers.manage.etransfer.add"
    const val MANAGE_PAYEES = "mbc.mobile.billpayments.manage.payees"
    const val MANAGE_PROFILE = "mbc.mobile.manage.profile"
    const val NOTIFICATION = "mbc.mobile.notification"
    const val PAYBILLS = "mbc.mobile.billpayments.paybills"
    const val PAYBILLS_PAYEE = "mbc.mobile.billpayments.paybills.payee"
    const val REGISTER_ETRANSFER = "mbc.mobile.transfers.register.etransfer"
    const val SAVINGS = "mbc.mobile.savings"
    const val SETTINGS = "mbc.mobile.settings"
    const val SETTINGS_ACCOUNT_HOLDER = "mbc.mobile.settings.accountholder"
    const val SETTINGS_AUTO_DEPOSIT = "mbc.mobile.settings.autodeposit"
    const val SETTINGS_CHANGE_PASSWORD = "mbc.mobile.settings.changepassword"
    const val SETTINGS_LOGIN_ID = "mbc.mobile.settings.manulifeid"
    const val SETTINGS_MORTGAGE_INCREASE = "mbc.mobile.settings.mortgageincrease"
    const val SETTINGS_MORTGAGE_RENEWAL = "mbc.mobile.settings.mortgagerenewal"
    const val SETTINGS_ORDER_CHEQUE = "mbc.mobile.settings.ordercheque"
    const val SETTINGS_ORDER_OFFICIAL_CHEQUE = "mbc.mobile.settings.orderofficialcheque"
    const val SETTINGS_SECURITY_QUESTIONS = "mbc.mobile.settings.securityquestions"
    const val TOUCH_ID_REGISTRATION = "mbc.mobile.settings.touchid.registration"
    const val TRANSFERS_FUND = "mbc.mobile.transfers.fund"
    const val TRANSFERS_LANDING = "mbc.mobile.transfers.landing"
    const val TRANSFERS_WIRE = "mbc.mobile.transfers.wire"

    /**
     * Each builder creates its intent and params once, so repeated withDetail calls overwrite the
     * same code rather than queuing several links.
     */
    class DeepLinkBuilder(
        private val context: Context,
        private val pageName: AnalyticsHelper.PageName?,
        private val label: CharSequence?,
    ) {
        /**
         * Explicit intent to the main activity by class name; with CLEAR_TOP, an instance already
         * in the task is reused and the activities above it are finished.
         */
        private val intent = Intent().setClassName(context, "ca.teldelor.MobileBanking.MainActivity")
            .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        /**
         * Seeded with the fixed category and "tap" action; the link detail is added later by
         * withDetail.
         */
        private val params = mutableMapOf<AnalyticsHelper.DataKey, Any>(
            AnalyticsHelper.DataKey.LINK_CATEGORY to AnalyticsHelper.LinkCategory.DEEPLINK,
            AnalyticsHelper.DataKey.LINK_ACTION to "tap"
        ).also {
            // A null page name or label leaves its key out of the map, since the map's value type
            // does not allow null.
            if (pageName != null)
                it[AnalyticsHelper.DataKey.LINK_PAGENAME] = pageName
            if (label != null)
                it[AnalyticsHelper.DataKey.LINK_LABEL] = label
        }

        /**
         * Returns the builder's own intent, carrying whatever extras withDetail has added;
         * starting it directly skips click tracking.
         */
        fun getIntent(): Intent {
            return intent
        }

        /**
         * Puts the internal link code and optional fragment arguments into the intent.
         */
        fun withDetail(code: String, args: Bundle? = null): DeepLinkBuilder {
            intent.putExtra("KEY_INTERNAL_LINK", code)
            // Args are written only when non-null, so a later call that passes null keeps a bundle
            // set by an earlier call.
            if (args != null) {
                intent.putExtra("FRAGMENT_ACTION_ARGS", args)
            }
            // For example, withDetail(SAVINGS) stores "mbc.mobile.savings" both here and in the
            // KEY_INTERNAL_LINK extra.
            params[AnalyticsHelper.DataKey.LINK_DETAIL] = code
            return this
        }

        /**
         * Tracks before starting the activity; without a prior withDetail this fails inside
         * trackClick and nothing is launched.
         */
        fun launch() {
            trackClick()
            context.startActivity(intent)
        }

        /**
         * Sets the link detail and launches the main activity.
         *
         * @param code The internal code to navigate to.
         */
        @JvmOverloads
        fun navigate(code: String, args: Bundle? = null) {
            // With @JvmOverloads, Java callers also get navigate(code), where args stays null.
            this@DeepLinkBuilder.withDetail(code, args).launch()
        }

        /**
         * @param code The internal code to navigate to.
         */
        fun open(code: String) = navigate(code)

        /**
         * open, navigateTo and openWithArgs all forward to navigate.
         */
        fun navigateTo(code: String) = navigate(code)

        fun openWithArgs(code: String, args: Bundle?) = navigate(code, args)

        /**
         * Tracks link events.
         */
        fun trackClick() {
            // getValue throws NoSuchElementException if withDetail has not run, which enforces the
            // set-code-first order.
            val link = params.getValue(AnalyticsHelper.DataKey.LINK_DETAIL)

            // Sends a copy of the map, and a null label becomes an empty link name.
            AnalyticsHelper.trackLinkClick(
                dataMap = HashMap<Any, Any>(params),
                linkName = label?.toString().orEmpty(),
                linkDetail = link.toString()
            )
        }

    }

    @JvmStatic
    fun deepLink(
        context: Context,
        pageName: AnalyticsHelper.PageName?,
        label: CharSequence?,
    ) = DeepLinkBuilder(context, pageName, label)

    /**
     * Resolves the resource with the given context, so the label is the resource's text and not
     * its id.
     */
    @JvmStatic
    fun deepLink(
        context: Context,
        pageName: AnalyticsHelper.PageName?,
        @StringRes resId: Int,
    ) = deepLink(context, pageName, context.getString(resId))


    /**
     * Context and page name come from the fragment, so the event is attributed to that fragment's
     * page.
     */
    @JvmStatic
    fun deepLink(fragment: BaseTrackedFragment, label: CharSequence?) =
        deepLink(fragment.requireContext(), fragment.pageName, label)

    /**
     * The view's text becomes the label only if the view is a TextView, Buttons included. Any
     * other view gives a null label, so there is no LINK_LABEL and the link name is empty.
     */
    @JvmStatic
    fun deepLink(fragment: BaseTrackedFragment, view: View) =
        deepLink(fragment.requireContext(), fragment.pageName, (view as? TextView)?.text)

    @JvmStatic
    fun deepLink(fragment: BaseTrackedFragment, @StringRes resId: Int) =
        deepLink(fragment.requireContext(), fragment.pageName, resId)

    /**
     * The same three forms for BaseFragment, which take context and page name from it in the same
     * way.
     */
    @JvmStatic
    fun deepLink(activity: BaseFragment, label: CharSequence?) =
        deepLink(activity.requireContext(), activity.pageName, label)

    @JvmStatic
    fun deepLink(activity: BaseFragment, view: View) =
        deepLink(activity.requireContext(), activity.pageName, (view as? TextView)?.text)

    @JvmStatic
    fun deepLink(activity: BaseFragment, @StringRes resId: Int) =
        deepLink(activity.requireContext(), activity.pageName, resId)

    // The other names callers give deepLink.
    @JvmStatic fun from(fragment: BaseTrackedFragment, view: View) = deepLink(fragment, view)
    @JvmStatic fun from(fragment: BaseTrackedFragment, label: CharSequence?) = deepLink(fragment, label)
    @JvmStatic fun from(fragment: BaseFragment, view: View) = deepLink(fragment, view)
    @JvmStatic fun from(fragment: BaseFragment, label: CharSequence?) = deepLink(fragment, label)
    @JvmStatic fun with(fragment: BaseTrackedFragment, view: View) = deepLink(fragment, view)
    @JvmStatic fun with(fragment: BaseTrackedFragment, @StringRes resId: Int) = deepLink(fragment, resId)
    @JvmStatic fun with(fragment: BaseFragment, view: View) = deepLink(fragment, view)
    @JvmStatic fun with(fragment: BaseFragment, @StringRes resId: Int) = deepLink(fragment, resId)
    @JvmStatic fun create(fragment: BaseTrackedFragment, label: CharSequence?) = deepLink(fragment, label)
    @JvmStatic fun create(fragment: BaseFragment, label: CharSequence?) = deepLink(fragment, label)
    @JvmStatic fun builder(context: Context, pageName: AnalyticsHelper.PageName?, label: CharSequence?) = deepLink(context, pageName, label)
    @JvmStatic fun buildLink(context: Context, pageName: AnalyticsHelper.PageName?, label: CharSequence?) = deepLink(context, pageName, label)
    @JvmStatic fun createIntent(context: Context, pageName: AnalyticsHelper.PageName?, @StringRes resId: Int) = deepLink(context, pageName, resId)
    /**
     * Navigates an existing builder, so any args set by an earlier withDetail stay in its intent.
     */
    @JvmStatic fun launch(link: DeepLinkBuilder, code: String) = link.navigate(code)
}
