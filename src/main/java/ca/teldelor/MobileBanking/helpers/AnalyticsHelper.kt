/*
 * Sends the app's analytics through MobileCore: page views go out as states, and link clicks,
 * actions, logins, errors, searches and transactions go out as named actions. Each action method
 * turns an optional caller map into string keys and values in a LinkedHashMap, adds its own fixed
 * keys afterwards so they overwrite caller entries with the same name, and then hands the map to
 * MobileCore with an event name taken from a literal or an enum value. The alias methods forward
 * to these. The customer id comes from a SharedPreferences flag that setAnonymousStatus writes and
 * getCustomerId reads, so a flag change affects the id sent by later events.
 */
package ca.teldelor.MobileBanking.helpers

import android.content.Context
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import com.adobe.marketing.mobile.MobileCore
import kotlinx.coroutines.launch
import app.ui.AccessTokenProvider
import app.ui.BankingApplication
import app.ui.CiamIdResolver
import app.ui.FeatureFlags
import app.ui.MainDispatcher
import app.ui.Sha256Kt
import java.util.Locale

object AnalyticsHelper {
    /**
     * Holds the same string that isAnonymousTracking and setAnonymousStatus write out as a
     * literal, both for the SharedPreferences file name and for the boolean key inside it.
     */
    private const val ANONYMOUS_ANALYTICS_PREF = "ANONYMOUS_ANALYTICS"
    const val MAX_RETRIES = 8

    /**
     * getCustomerId passes this provider to CiamIdResolver.ciamId. Because it is a var, assigning
     * a different provider changes which one the next call uses.
     */
    var accessTokenProvider: AccessTokenProvider = AccessTokenProvider
    /**
     * This is a getter, not a stored value, so the flags are read from the application instance on
     * every access and getCustomerId sees their state at call time.
     */
    private val featureFlags: FeatureFlags get() = BankingApplication.getInstance().featureFlags()

    @JvmStatic
    fun initialize() {
    }

    /**
     * Uses the enum's display string both as the state name and as the pageName field, together
     * with the enum's own section. For example, PAY_BILL is sent as "Pay Bill" with siteSection
     * "Bills".
     */
    @JvmStatic
    public fun trackPage(pageName: PageName) {
        trackPage(pageName.toString(), pageName.siteSection)
    }

    /**
     * A page given only as a string is always reported under the SignIn section, whatever screen
     * sends it.
     */
    @JvmStatic
    public fun trackPage(pageName: String) {
        trackPage(pageName, SiteSection.SignIn)
    }

    public fun trackPage(pageName: String, siteSection: SiteSection) {
        val data = HashMap<String, String>()
        data.put("pageName", pageName)
        data.put("type", "Transactional")
        data.put("siteType", "CWS")
        data.put("loB", "bank")
        data.put("segment", "CA")
        data.put("country", "CA")
        data.put("siteSection", siteSection.value)
        // Sends only the language code of the default locale at the time of the call, such as "en"
        // or "fr", and no region.
        data.put("language", Locale.getDefault().getLanguage())

        // MobileCore names the state after the page, and pageName is also repeated inside the data
        // map.
        MobileCore.trackState(pageName, data as Map<String, String?>?)
    }

    @JvmStatic
    public fun trackLinkClick(dataMap: Map<Any, Any>? = null, linkName: String, linkDetail: String? = null, linkHref: String? = null) {
        // Calls toString on every key and value. When two keys give the same string, such as 1 and
        // "1", the later entry wins. A null map becomes empty.
        val linkData = dataMap?.entries?.associate { it.key.toString() to it.value.toString() } ?: emptyMap()
        val data = LinkedHashMap<String, Any>(linkData)
        // Written after the caller's entries, so a caller key named "click.linkName" is replaced
        // by the linkName argument. The optional href and detail keys are added only when they are
        // non-null.
        data.put("click.linkName", linkName)
        if (linkHref != null) {
            data.put("click.linkHref", linkHref)
        }
        if (linkDetail != null) {
            data.put("click.linkDetail", linkDetail)
        }

        // Every link click goes out under the single action name "link_click", so only the click.*
        // keys tell clicks apart.
        MobileCore.trackAction("link_click", data as Map<String, Any?>?)
    }

    /**
     * An action event: the action's name, the title (link or screen item) it was taken on, its
     * type, and any extra data, whose keys and values are turned into strings first.
     */
    @JvmStatic
    public fun trackAction(dataMap: Map<*, *>? = null, title: String? = null, actionName: String? = null, actionType: String? = null) {
        val actionData = dataMap?.entries?.associate { it.key.toString() to it.value.toString() } ?: emptyMap()
        val data = LinkedHashMap<String, Any>(actionData)
        // Null arguments leave their key out entirely instead of sending a null value. A non-null
        // argument overwrites a caller entry with the same key.
        if (title != null) data.put("action.title", title)
        if (actionName != null) data.put("action.name", actionName)
        if (actionType != null) data.put("action.type", actionType)

        // Every call shares the action name "action".
        MobileCore.trackAction("action", data as Map<String, Any?>?)
    }

    /**
     * Builds a comma-separated list of "group;type" entries, taken from the asset, liability,
     * external and credit-card groups in that order. A null accountType falls back to the group's
     * own default word. For example, asset types "CHQ" and null give
     * "assetAccount;CHQ,assetAccount;ASSET".
     */
    @JvmStatic
    public fun accountsSummary(accountsGroup: AccountsGroup?): String {
        val chequing = accountsGroup?.assetAccountGroup?.accounts?.joinToString(",") { "assetAccount;${it.accountType ?: "ASSET"}" }
        val credit = accountsGroup?.liabilityAccountGroup?.accounts?.joinToString(",") {
            // A liability account of type "ONE" that is a sub-account is reported as "ONEsub". A
            // "ONE" account that is not a sub-account stays "ONE".
            val value = if (it.accountType == "ONE" && it.isSubAccount) "ONEsub" else (it.accountType ?: "LIABILITY")
            "liabilityAccount;$value"
        }
        val external = accountsGroup?.externalAccountGroup?.accounts?.joinToString(",") { "externalAccount;${it.accountType ?: "EXTERNAL"}" }
        val creditCards = accountsGroup?.creditCardAccountGroup?.accounts?.joinToString(",") { "creditCardAccount;${it.accountType ?: "CC"}" }

        // A missing group gives null and an empty account list gives "". Both are dropped here, so
        // no stray commas appear. A null accountsGroup therefore returns "".
        val accounts = listOf(chequing, credit, external, creditCards)
            .filter { !it.isNullOrBlank() }
            .joinToString(",")

        return accounts
    }

    public fun trackLogin(type: LoginActionType, loginMethod: String, dataMap: Map<Any, Any>? = null) {
        val linkData = dataMap?.entries?.associate { it.key.toString() to it.value.toString() } ?: emptyMap()
        val data = LinkedHashMap<String, Any>(linkData)
        // Overwrites any "login.method" entry from the caller's map.
        data.put("login.method", loginMethod)

        MobileCore.trackAction(type.value, data as Map<String, Any?>?)
    }

    @JvmStatic
    @JvmOverloads
    public fun trackError(dataMap: Map<String, Any>? = null, errorCode: String? = null, errorType: ErrorType? = null, errorDescription: String? = null) {
        val errorData = dataMap?.entries?.associate { it.key.toString() to it.value.toString() } ?: emptyMap()
        val data = LinkedHashMap<String, Any>(errorData)

        // Each error field is added only when non-null. If all three are null, only the caller's
        // entries are sent.
        if (errorDescription != null) {
            data.put("error.errorDescription", errorDescription)
        }

        if (errorCode != null) {
            data.put("error.errorCode", errorCode)
        }

        if (errorType != null) {
            // Sends the enum's value, not its name. For example, FrontValidation is sent as "front
            // validation".
            data.put("error.errorType", errorType.value)
        }

        // Every error shares the action name "error_triggered", whichever screen reports it.
        MobileCore.trackAction("error_triggered", data as Map<String, Any?>?)
    }

    /**
     * All three search fields are required and are written after the caller's entries, so they
     * always win over caller keys with the same name.
     */
    @JvmStatic
    @JvmOverloads
    public fun trackSearch(dataMap: Map<String, Any>? = null, searchResult: String, searchType: String, keywords: String) {
        val searchData = dataMap?.entries?.associate { it.key.toString() to it.value.toString() } ?: emptyMap()
        val data = LinkedHashMap<String, Any>(searchData)
        data.put("search.keywords", keywords)
        data.put("search.searchResult", searchResult)
        data.put("search.searchType", searchType)

        // Every search shares the action name "internal_search".
        MobileCore.trackAction("internal_search", data as Map<String, Any?>?)
    }

    /**
     * The event name comes from type.value, for example Complete gives "transaction_complete". The
     * error arguments are read only when the type is Error.
     */
    @JvmStatic
    @JvmOverloads
    public fun trackTransaction(type: TransactionType, dataMap: Map<String, Any>? = null, categories: TransactionCategories, transactionName: String, step: String? = null, errorCode: String? = null, errorType: String? = null, errorDescription: String? = null) {
        val errorData = dataMap?.entries?.associate { it.key.toString() to it.value.toString() } ?: emptyMap()
        val data = LinkedHashMap<String, Any>(errorData)

        data.put("transaction.transactionName", transactionName)
        // Uses the enum constant's name, not its value. For example, OrderCheques is sent as
        // "OrderCheques".
        data.put("transaction.transactionCategory", categories.name)
        // A null step is sent as "1", so a caller that omits the step is reported as step one.
        data.put("transaction.transactionStep", step ?: "1")

        // For Start, Step and Complete, any error arguments passed in are ignored and never reach
        // the map.
        if (type == TransactionType.Error) {
            if (errorDescription != null) {
                data.put("error.errorDescription", errorDescription)
            }

            if (errorCode != null) {
                data.put("error.errorCode", errorCode)
            }

            if (errorType != null) {
                data.put("error.errorType", errorType)
            }
        }

        MobileCore.trackAction(type.value, data as Map<String, Any?>?)
    }

    // The same events under the names other screens call them by.
    @JvmStatic
    fun logEvent(dataMap: Map<Any, Any>?, linkName: String, linkDetail: String?, linkHref: String?) = trackLinkClick(dataMap, linkName, linkDetail, linkHref)

    /**
     * Kotlin picks among the trackEvent overloads by argument types. This one takes a map first,
     * while the others take a String or a TransactionType first.
     */
    @JvmStatic
    fun trackEvent(dataMap: Map<Any, Any>?, linkName: String, linkDetail: String?, linkHref: String?) = trackLinkClick(dataMap, linkName, linkDetail, linkHref)

    /** An action taken on a labelled item (live chat, inbox, notification screens): an action event titled with the label. */
    @JvmStatic
    fun trackEvent(label: String, action: String? = null, actionName: String? = null) = trackAction(title = label, actionName = action ?: actionName)

    /**
     * Goes through trackEvent, so for example logAction("Inbox", "Open") sends an "action" event
     * with action.title "Inbox" and action.name "Open".
     */
    @JvmStatic
    fun logAction(label: String, action: String) = trackEvent(label, action)

    /**
     * Passes every argument straight to trackTransaction, so the step default and the Error-only
     * error fields apply here too.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(type: TransactionType, dataMap: Map<String, Any>? = null, categories: TransactionCategories, transactionName: String, step: String? = null, errorCode: String? = null, errorType: String? = null, errorDescription: String? = null) =
        trackTransaction(type, dataMap, categories, transactionName, step, errorCode, errorType, errorDescription)

    /**
     * Has no default values, so every argument must be given. The type still decides whether the
     * error fields are sent.
     */
    @JvmStatic
    fun trackTransactionError(type: TransactionType, dataMap: Map<String, Any>?, categories: TransactionCategories, transactionName: String, step: String?, errorCode: String?, errorType: String?, errorDescription: String?) =
        trackTransaction(type, dataMap, categories, transactionName, step, errorCode, errorType, errorDescription)

    /**
     * Returns exactly what accountsSummary returns, including "" for a null group.
     */
    @JvmStatic
    fun getProducts(accountsGroup: AccountsGroup?): String = accountsSummary(accountsGroup)

    @JvmStatic
    fun logPage(pageName: PageName) = trackPage(pageName)

    @JvmStatic
    fun logError(dataMap: Map<String, Any>?, errorCode: String?, errorType: ErrorType?, errorDescription: String?) = trackError(dataMap, errorCode, errorType, errorDescription)

    /**
     * Mode 0 is Context.MODE_PRIVATE. When the preference has never been written, it returns
     * false, so tracking is non-anonymous by default.
     */
    @JvmStatic
    public fun isAnonymousTracking(context: Context): Boolean {
        val preferences = context.getSharedPreferences("ANONYMOUS_ANALYTICS", 0)
        return preferences.getBoolean("ANONYMOUS_ANALYTICS", false)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     * Because of this, getCustomerId inside the coroutine already reads the new value.
     */
    public fun setAnonymousStatus(anonymous: Boolean, context: Context) {
        val sharedPreferences = context.getSharedPreferences("ANONYMOUS_ANALYTICS", 0)
        val editor = sharedPreferences.edit()
        editor.putBoolean("ANONYMOUS_ANALYTICS", anonymous)
        editor.apply()

        // getCustomerId is a suspend function, so the report runs in a coroutine launched on
        // MainDispatcher, and this method returns before the event is sent.
        MainDispatcher.launch {
            val customerId = getCustomerId(context)
            // A null id is sent as "". When anonymous is true, getCustomerId returns "Anonymous",
            // so the disable event carries "Anonymous" and not the real id.
            val dataMap = mapOf<Any, Any>("CUSTOMER_ID" to (customerId ?: "")).toMutableMap()

            // The names are inverted relative to the flag: turning anonymous on reports
            // ID_TRACKING_DISABLED ("idTrackingDisabled"), and turning it off reports
            // ID_TRACKING_ENABLED.
            if (anonymous) {
                trackLinkClick(dataMap, ActionName.ID_TRACKING_DISABLED.toString())
            } else {
                trackLinkClick(dataMap, ActionName.ID_TRACKING_ENABLED.toString())
            }
        }
    }

    /**
     * Turns one pair into "key:value;" using the DataKey's string form. For example,
     * (IS_DARK_MODE, true) gives "darkMode:Yes;".
     */
    private fun formatPair(pair: Pair<DataKey, Any?>): CharSequence {
        val (key, rawValue) = pair

        // Only Booleans become "Yes" or "No"; everything else uses toString. A null value
        // interpolates as the text "null", giving for example "custId:null;".
        val value = when (rawValue) {
            is Boolean -> if (rawValue) "Yes" else "No"
            else -> rawValue?.toString()
        }

        return "$key:$value;"
    }

    /**
     * Joins the pieces with no separator, because each piece already ends in ";". For example,
     * [(CUSTOMER_ID, "abc"), (IS_ROOTED, false)] gives "custId:abc;rootedDevice:No;". An empty
     * collection gives "".
     */
    fun formatPairs(pairs: Collection<Pair<DataKey, Any?>>): String =
        pairs.joinToString(separator = "") { formatPair(it) }

    /**
     * Replaces each DataKey with its key string and keeps values as they are, including nulls. The
     * LinkedHashMap keeps the input's iteration order. The DataKey strings are all distinct, so no
     * entries merge.
     */
    fun toStringKeys(dataMap: Map<DataKey, Any?>): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>(dataMap.size)

        for ((key, value) in dataMap) {
            map[key.toString()] = value
        }

        return map
    }

    // Buckets the system font scale into a reported content size.
    fun toContentSize(fontScale: Float): ContentSize {
        // Checks run from largest to smallest. For example, 1.3 gives LARGER, 2.0 gives
        // ACCESSIBILITY, 1.0 gives DEFAULT and 0.85 gives SMALLER.
        return if (fontScale >= 2.0f) {
            ContentSize.ACCESSIBILITY
        } else if (fontScale > 1.0f) {
            ContentSize.LARGER
        } else if (fontScale == 1.0f) {
            ContentSize.DEFAULT
        } else if (fontScale < 1.0f) {
            ContentSize.SMALLER
        } else {
            // Only NaN gets here, because NaN fails every comparison above.
            ContentSize.UNKNOWN
        }
    }

    // Returns the hashed customer identifier, or "Anonymous" when anonymous tracking is on.
    suspend fun getCustomerId(context: Context): String? {
        // The anonymous flag is checked first, so it overrides both id sources below.
        if (isAnonymousTracking(context)) {
            return "Anonymous"
        } else if (featureFlags.isCiamEnabled) {
            val ciamId = CiamIdResolver.ciamId(accessTokenProvider)

            if (ciamId != null) {
                return Sha256Kt.sha256(ciamId)
            }
            else {
                return null
            }
        } else {
            // When the flag is off, the cached user's card number is used. A missing user or card
            // number gives null.
            val userCredentials = CredentialManager.getCachedUser(context)

            if (userCredentials?.cardNumber != null) {
                return Sha256Kt.sha256(userCredentials.cardNumber)
            } else {
                return null
            }
        }
    }

    /**
     * toString returns the display value, so string templates and string conversions give
     * "Password" or "Biometrics".
     */
    enum class LoginType(val value: String) {
        PASSWORD("Password"),
        BIOMETRICS("Biometrics");

        override fun toString(): String {
            return this.value
        }
    }

    /**
     * The value is the event name passed to MobileCore.trackAction by trackLogin.
     */
    enum class LoginActionType(val value: String) {
        Start("login_start"),
        Step("login_step"),
        Complete("login_complete"),
        Error("login_error");
    }

    /**
     * trackError sends value, not the constant name.
     */
    enum class ErrorType(val value: String) {
        Backend("backend"),
        FrontValidation("front validation");
    }

    /**
     * toContentSize chooses the constant, and toString gives its display value, such as "Larger".
     */
    enum class ContentSize(val value: String) {
        SMALLER("Smaller"),
        DEFAULT("Default"),
        LARGER("Larger"),
        ACCESSIBILITY("Accessibility"),
        UNKNOWN("Unknown");

        override fun toString(): String {
            return this.value
        }
    }

    /**
     * toString returns the display name that trackPage sends. siteSection picks the section sent
     * with it. The display name does not always match the constant, for example SELECT_ADDRESS is
     * shown as "Add Location".
     */
    enum class PageName(private val pageName: String, val siteSection: SiteSection) {
        SIGN_IN("Sign In", SiteSection.SignIn),
        CONTACT_US_SIGN_IN("Contact Us Sign-in", SiteSection.SignIn),
        ABM_LOCATOR("ABM Locator", SiteSection.More),
        TERMS_AND_CONDITIONS("Terms and Conditions", SiteSection.SignIn),
        SERVICE_OUTAGE("Service Outage", SiteSection.Home),

        ACCOUNT_TRANSACTIONS("Account Transactions", SiteSection.Home),
        ACCOUNT_FILTERS("Account Filters", SiteSection.Home),
        ACCOUNT_DETAILS("Account Details", SiteSection.Home),
        ACCOUNT_NICKNAME("Account Nickname", SiteSection.Home),
        ACCOUNT_NICKNAME_CHANGED("Account Nickname Changed", SiteSection.Home),

        PAYMENTS_LANDING("Payments Landing", SiteSection.Bills),
        SELECT_PAYEE("Select Payee", SiteSection.Bills),
        PAY_BILL("Pay Bill", SiteSection.Bills),
        PAY_BILL_CONFIRM("Pay Bill Confirm", SiteSection.Bills),
        PAY_BILL_SUCCESS("Pay Bill Success", SiteSection.Bills),
        FUTURE_PAYMENTS("Future Payments", SiteSection.Bills),
        FUTURE_PAYMENT_DETAILS("Future Payment Details", SiteSection.Bills),
        FUTURE_PAYMENTS_NONE("Future Payment None", SiteSection.Bills),
        MANAGE_PAYEES("Manage Payees", SiteSection.Bills),
        PAYEE_DETAILS("Payee Details", SiteSection.Bills),
        PAYEE_NICKNAME("Payee Nickname", SiteSection.Bills),

        ADD_PAYEE_SEARCH("Add Payee Search", SiteSection.Bills),
        ADD_PAYEE_DETAILS("Add Payee Details", SiteSection.Bills),
        ADD_PAYEE_DETAILS_SUCCESS("Add Payee Details Success", SiteSection.Bills),

        FUND_TRANSFER_LANDING("Fund Transfer Landing", SiteSection.Transfers),
        FUND_TRANSFER("Fund Transfer", SiteSection.Transfers),
        FUND_TRANSFER_CONFIRM("Fund Transfer Confirm", SiteSection.Transfers),
        FUND_TRANSFER_SUCCESS("Fund Transfer Success", SiteSection.Transfers),
        FUND_TRANSFER_NO_ACCOUNTS("Fund Transfer No Accounts", SiteSection.Transfers),
        FUND_TRANSFER_ONLY_ONE("Fund Transfer only 1", SiteSection.Transfers),

        FUTURE_TRANSFERS("Future Transfers", SiteSection.Transfers),
        FUTURE_TRANSFERS_NONE("Future Transfers none", SiteSection.Transfers),
        FUTURE_TRANSFER_DETAILS("Future Transfer Details", SiteSection.Transfers),
        SEND_MONEY("Send Money", SiteSection.Transfers),
        SEND_MONEY_LIMITS("Send Money Limits", SiteSection.Transfers),
        SEND_MONEY_SECURITY_QUESTION("Send Money Security Question", SiteSection.Transfers),
        SEND_MONEY_CONFIRM("Send Money Confirm", SiteSection.Transfers),
        SEND_MONEY_SUCCESS("Send Money Success", SiteSection.Transfers),
        SEND_MONEY_UNSUCCESSFUL("Send Money Unsuccessful", SiteSection.Transfers),
        SEND_MONEY_NO_PROFILE("Send Money No-profile", SiteSection.Transfers),
        SEND_MONEY_PROFILE("View Send Money Profile", SiteSection.Transfers),
        SEND_MONEY_PROFILE_REGISTRATION("Send Money Profile Registration", SiteSection.Transfers),
        SEND_MONEY_NO_ACCOUNTS("Send Money No Accounts", SiteSection.Transfers),
        EDIT_SEND_MONEY_PROFILE("Edit Send Money Profile", SiteSection.Transfers),
        EDIT_SEND_MONEY_PROFILE_SUCCESS("Edit Send Money Profile Success", SiteSection.Transfers),

        MANAGE_RECIPIENTS("Manage Recipients", SiteSection.Transfers),
        MANAGE_RECIPEINT_DETAILS("Manage Recipeint Details", SiteSection.Transfers),
        EDIT_RECIPIENT("Edit Recipient", SiteSection.Transfers),

        ADD_RECIPIENT("Add Recipient", SiteSection.Transfers),
        ADD_RECIPIENT_CONFIRM("Add Recipient Confirm", SiteSection.Transfers),
        ADD_RECIPIENT_SUCCESS("Add Recipient Success", SiteSection.Transfers),
        ADD_RECIPIENT_CONTACT_LIST("Add Recipient Contact List", SiteSection.Transfers),

        PENDING_E_TRANSFERS("Pending e-Transfers", SiteSection.Transfers),
        PENDING_E_TRANSFERS_NO_TRANSFERS("Pending e-transfers no Transfers", SiteSection.Transfers),
        PENDING_E_TRANSFER_DETAILS("Pending e-transfer Details", SiteSection.Transfers),
        PENDING_E_TRANSFER_RENOTIFY("Pending e-transfer renotify", SiteSection.Transfers),
        PENDING_E_TRANSFER_RENOTIFY_SUCCESS("Pending e-transfer renotify success", SiteSection.Transfers),
        PENDING_E_TRANSFER_CANCELLATION_SUCCESS("Pending e-transfer cancellation success", SiteSection.Transfers),

        LINK_EXTERNAL_ACCOUNT("Link External Account", SiteSection.Transfers),
        LINK_EXTERNAL_ACCOUNT_AUTHORIZATION("Link External Account Authorization", SiteSection.Transfers),
        LINK_EXTERNAL_ACCOUNT_CONFIRM("Link External Account Confirm", SiteSection.Transfers),
        LINK_EXTERNAL_ACCOUNT_SUCCESS("Link External Account Success", SiteSection.Transfers),

        WIRE_TRANSFER("Wire Transfer", SiteSection.Transfers),
        WIRE_TRANSFER_CONFIRM("Wire Transfer Confirm", SiteSection.Transfers),
        WIRE_TRANSFER_STEPTWO("Wire Transfer Step Two", SiteSection.Transfers),
        WIRE_TRANSFER_RECIPIENT_INFO("Wire Transfer Recipient Institution information", SiteSection.Transfers),

        WIRE_TRANSFER_REASON("Wire Transfer Reason", SiteSection.Transfers),
        WIRE_TRANSFER_SUCCESS("Wire Transfer Success", SiteSection.Transfers),
        WIRE_TRANSFER_NO_ACCOUNTS("Wire Transfer No Accounts", SiteSection.Transfers),
        SELECT_ADDRESS("Add Location", SiteSection.Transfers),

        RECEIVE_MONEY("Receive Money", SiteSection.Home),
        RECEIVE_MONEY_CONFIRM("Receive Money Confirm", SiteSection.Home),
        RECEIVE_MONEY_SUCCESS("Receive Money Success", SiteSection.Home),
        E_TRANSFER_DECLINED("e-transfer Declined", SiteSection.Transfers),

        DEPOSIT_CHEQUE("Deposit Cheque", SiteSection.Deposits),
        DEPOSIT_CHEQUE_HELP("Deposit Cheque Help", SiteSection.Deposits),
        DEPOSIT_CHEQUE_CONFIRM("Deposit Cheque Confirm", SiteSection.Deposits),
        DEPOSIT_CHEQUE_SUCCESS("Deposit Cheque Success", SiteSection.Deposits),

        MORE_MENU("More Menu Landing", SiteSection.More),
        CHOOSE_THEME("Choose Theme", SiteSection.More),
        LEGAL("Legal Landing", SiteSection.More),
        DISCLAIMERS("Disclaimers", SiteSection.More),
        HELP_CALCULATOR("Help and Calculators", SiteSection.More),
        MORE_BANK_SERVICES("More Bank Services", SiteSection.More),

        MORTGAGE_INCREASE("Mortgage Increase", SiteSection.More),
        MORTGAGE_INCREASE_CONFIRM("Mortgage Increase Confirm", SiteSection.More),
        MORTGAGE_INCREASE_STEPTWO("Mortgage Increase Step Two", SiteSection.More),
        MORTGAGE_INCREASE_SUCCESS("Mortgage Increase Success", SiteSection.More),

        MORTGAGE_RENEWAL("Mortgage Renewal", SiteSection.More),
        MORTGAGE_RENEWAL_CONFIRM("Mortgage Renewal Confirm", SiteSection.More),
        MORTGAGE_RENEWAL_SUCCESS("Mortgage Renewal Success", SiteSection.More),

        ORDER_CHEQUES("Order cheques", SiteSection.More),
        ORDER_CUSTOM_CHEQUES("Order Custom Cheque", SiteSection.More),

        ORDER_OFFICIAL_CHEQUE("Order Official Cheque", SiteSection.More),
        ORDER_OFFICIAL_CHEQUE_CONFIRM("Order Official Cheque Confirm", SiteSection.More),
        ORDER_OFFICIAL_CHEQUE_NOACCOUNTS("Order Official Cheque No Accounts", SiteSection.More),
        ORDER_OFFICIAL_CHEQUE_SUCCESS("Order Official Cheque Success", SiteSection.More),
        ORDER_STANDARD_CHEQUE("Order Standard Cheque", SiteSection.More),
        ORDER_STANDARD_CHEQUE_CONFIRM("Order Standard Cheque Confirm", SiteSection.More),
        ORDER_STANDARD_CHEQUE_NOACCOUNTS("Order Standard Cheque No Accounts", SiteSection.More),
        ORDER_STANDARD_CHEQUE_SUCCESS("Order Standard Cheque Success", SiteSection.More),

        BANKING_PROFILE_LANDING("Banking Profile Landing", SiteSection.More),
        EDIT_BANKING_PROFILE("Edit Banking Profile", SiteSection.More),
        BANKING_PROFILE("Banking Profile", SiteSection.More),
        CONFIRM_BANKING_PROFILE("Confirm Banking Profile", SiteSection.More),
        EDIT_CONTACT_INFORMATION("Edit Contact Info", SiteSection.More),
        EDIT_CONTACT_INFORMATION_SUCCESS("Edit Contact Info Success", SiteSection.More),

        PROVIDE_FEEDBACK("Feedback", SiteSection.More),
        PROVIDE_FEEDBACK_SUCCESS("Feedback Success", SiteSection.More),
        BIOMETRICS_ENABLEORDISABLE("Enable/Disable Biometrics", SiteSection.More),

        ACCOUNTHOLDER_DETAILS("Account Holder Details", SiteSection.Home),
        ACCOUNTHOLDER_DETAILS_CONFIRM("Account Holder Details Confirm", SiteSection.Home),
        ACCOUNTHOLDER_DETAILS_SUCCESS("Account Holder Details Success", SiteSection.Home),
        PAY_BILL_NO_ACCOUNTS("Pay Bill No Accounts", SiteSection.Bills),
        LINK_EXTERNAL_ACCOUNT_NO_ACCOUNTS("Link External Account No Accounts", SiteSection.Transfers),
        AUTO_SWEEP("Auto Sweep", SiteSection.Savings),

        SAVINGS_LANDING("Savings", SiteSection.Savings),
        SAVINGS_SET_SCHEDULE("Savings Plan Form", SiteSection.Savings),

        CHATBOT_TOUR("Chatbot Tour", SiteSection.LiveChat),
        ALLIN_TOUR("All-In Tour", SiteSection.Home),

        CAMPAIGN_SHOWN("Campaign Shown", SiteSection.Home),
        CAMPAIGN_NEGATIVEACTION("Campaign Negative Action", SiteSection.Home),
        CAMPAIGN_POSITIVEACTION("Campaign Positive Action", SiteSection.Home),
        CAMPAIGN_REMINDACTION("Campaign Remind Later", SiteSection.Home),

        CHATBOT_OPEN("Chatbot Open", SiteSection.LiveChat),
        CHATBOT_CLOSE("Chatbot Close", SiteSection.LiveChat),

        AIB_DASHBOARD("MBP Dashboard", SiteSection.Home),
        HOME_LANDING("Home", SiteSection.Home),
        INSIGHT_CARD_AVAILABLEBALANCE("Insight Card Available Balance", SiteSection.Home),
        INSIGHT_CARD_CREDITCARD_BALANCE("Insight Card Credit Card Balance", SiteSection.Home),
        INSIGHT_CARD_CREDITCARD_CASHBACK("Insight Card Credit Card Cash Back", SiteSection.Home),
        INSIGHT_CARD_CREDITCARD_SPENDING("Insight Card Credit Card Spend", SiteSection.Home),
        INSIGHT_CARD_FEEWAIVER("Insight Card Fee Waiver", SiteSection.Home),
        MANAGE_INSIGHT_CARDS("Manage Insight Cards", SiteSection.Home),

        MFA_SETUP("2FA Setup", SiteSection.Home),
        MFA_POSITIVE_ACTION("2FA Setup Positive Action", SiteSection.Home),
        MFA_DELAY_ACTION("2FA Setup Remind Later", SiteSection.Home),
        MFA_NEGATIVE_ACTION("2FA Setup Negative Action", SiteSection.Home),
        MFA_SETUP_METHODSELECT("2FA Setup Method Select", SiteSection.More),
        MFA_SETUP_EMAIL("2FA Setup Register Email", SiteSection.More),
        MFA_SETUP_PHONE("2FA Setup Register Phone", SiteSection.More),
        MFA_SETUP_VALIDATE("2FA Setup Validate Phone", SiteSection.Home),
        MFA_SETUP_SUCCESS("2FA Setup Success", SiteSection.Home),
        MFA_INTERCEPT("2FA Intercept", SiteSection.Home),
        MFA_SETTINGS("2FA Settings", SiteSection.More),

        ANALYTICS_SETTINGS("Analytics Settings", SiteSection.More),
        CIAM_LINK_LEGACY_CREDENTIALS("Link Legacy Credentials", SiteSection.SignIn),
        CIAM_LINK_LEGACY_CREDENTIALS_HELP("Link Legacy Credentials Help", SiteSection.SignIn),

        AUTODEPOSIT_READ("Manage Autodeposits", SiteSection.More),
        AUTODEPOSIT_READ_NOPROFILE("Set up Autodeposit No-profile", SiteSection.More),
        AUTODEPOSIT_CREATE("Set up Autodeposit", SiteSection.More),
        AUTODEPOSIT_UPDATE("Edit Autodeposit", SiteSection.More),
        AUTODEPOSIT_DETAILS("Manage Autodeposit Details", SiteSection.More),
        ROOT_DETECTION("Root Detection", SiteSection.SignIn),

        INBOX_CASE_LIST("Secure Inbox Case List", SiteSection.More),
        INBOX_CREATE("Secure Inbox Compose", SiteSection.More),
        INBOX_CASE_DETAILS("Secure Inbox Case Messages", SiteSection.More),
        INBOX_REPLY("Secure Inbox Case Reply", SiteSection.More),
        INBOX_TOUR("Secure Inbox Onboarding Tour", SiteSection.More),

        PIN_RESET_HOME("Request PIN Reset", SiteSection.More),
        PIN_RESET_INITIATE("Request PIN Reset Initiate", SiteSection.More),
        PIN_RESET_SUCCESS("Request PIN Reset Initiate Success", SiteSection.More),
        PIN_RESET_DETAILS("Request PIN Reset Access Card Status", SiteSection.More),

        STATEMENTS_TOUR("Statements Onboarding Tour", SiteSection.Home),
        STATEMENTS_LIST("Statements List View", SiteSection.Home),
        STATEMENT_PREFERENCES_LANDING("Statement Prefs - Landing", SiteSection.More),
        STATEMENT_PREFERENCES_ACCOUNT("Statement Prefs - Account", SiteSection.More),

        E_TRANSFER_DATE_ONE_MONTH("eTransfer Transactions - 30 days", SiteSection.Transfers),
        E_TRANSFER_DATE_THREE_MONTHS("eTransfer Transactions - Last 3 Months", SiteSection.Transfers),
        E_TRANSFER_DATE_SIX_MONTHS("eTransfer Transactions - Last 6 Months", SiteSection.Transfers),
        E_TRANSFER_DATE_CUSTOM("eTransfer Transactions - Custom Range", SiteSection.Transfers),

        MANAGE_ACCESS_CARD("Manage Card", SiteSection.More),
        MANAGE_ACCESS_CARD_LIST("Manage Card List", SiteSection.More),
        MANAGE_ACCESS_CARD_ACTIVATE("Manage Card - Card Activation", SiteSection.More),
        MANAGE_ACCESS_CARD_ACTIVATE_SUCCESS("Manage Card - Card Activation - Success", SiteSection.More),

        LIVE_CHAT_PRE_CHAT("Live Chat - Pre Chat Form", SiteSection.LiveChat),
        LIVE_CHAT_CONVERSATION("Live Chat - Chat Screen", SiteSection.LiveChat),
        LIVE_CHAT_OUTSIDE_BUSINESS_HOUR("Live Chat - Outside Business Hours", SiteSection.LiveChat),
        LIVE_CHAT_GENERIC_ERROR("Live Chat - Error Screen", SiteSection.LiveChat),
        LIVE_CHAT_SURVEY_DISPLAYED("Live Chat - Survey - Successfully Display", SiteSection.LiveChat),
        LIVE_CHAT_SURVEY_NOT_DISPLAYED("Live Chat - Survey - Error Display", SiteSection.LiveChat),

        HEIMDALLR_MIN_OS_BLOCKING("Min OS - Blocking", SiteSection.SignIn),
        HEIMDALLR_MIN_OS_WARNING("Min OS - Warning", SiteSection.SignIn),

        CCLI_OFFER_DETAILS("CCLI - Card", SiteSection.Home),

        NOTIFICATION_PREFERENCES_EMPTY("Notification Prefs - Empty Screen", SiteSection.More),
        NOTIFICATION_PREFERENCES_LANDING("Notification Prefs - Landing", SiteSection.More),
        NOTIFICATION_PREFERENCES_DETAIL("Notification Prefs - Detail", SiteSection.More),
        NOTIFICATION_PREFERENCES_TOUR("Notification Prefs - Tour", SiteSection.Home),
        NOTIFICATION_PREFERENCES_NO_EMAIL("No Email Address Onboarding Tour", SiteSection.More);

        /**
         * trackPage(PageName) relies on this override to turn the constant into the page name it
         * reports.
         */
        override fun toString(): String {
            return this.pageName
        }
    }

    /**
     * setAnonymousStatus reports the ID_TRACKING constants through toString, which gives the
     * label. The field is named pageName here even though these are action labels.
     */
    enum class ActionName(private val pageName: String) {
        LOGIN("Login"),
        MDC_OOM_CRASH("Bank Native - Mobile Deposits - Out of Memory Crash"),
        AUTO_SWEEP_ON("Auto Sweep Enabled"),
        AUTO_SWEEP_OFF("Auto Sweep Disabled"),
        FINGER_PRINT_TOGGLE_ON("Finger Print Enabled"),
        FINGER_PRINT_TOGGLE_OFF("Finger Print Disabled"),
        ANALYTICS_TOGGLE_ON("Analytics Enabled"),
        ANALYTICS_TOGGLE_OFF("Analytics Disabled"),
        MANGE_INSIGHT_CARD("Insight Card Moved"),
        MFA_INVALID_CODE("2FA Invalid Code"),
        ID_TRACKING_ENABLED("idTrackingEnabled"),
        ID_TRACKING_DISABLED("idTrackingDisabled"),
        LINK("Link"),
        ACCOUNT_SELECTION("Account Selection"),
        PAYEE_NICK_NAME_UPDATE("Payee NickName update"),
        IN_APP_RATING_TOO_MANY_ERRORS("No App Store Review Prompt - Too many errors"),
        FIND_ATM_OFFERS_PIN_LANDING("ATM that Offers PIN Change Tap - Landing Page"),
        FIND_ATM_OFFERS_PIN_STATUS("ATM that Offers PIN Change Tap - Status Screen"),
        STATEMENTS_VIEW("Statement View"),
        STATEMENTS_FILTER_12MONTHS("Statement Filter - 12 Month"),
        STATEMENTS_FILTER_YEAR("Statement Filter - By Year"),

        STATEMENT_PREFERENCES_PAPERLESS_ON("Statement Prefs - Go Paperless"),
        STATEMENT_PREFERENCES_PAPERLESS_OFF("Statement Prefs - Paper Statement"),
        STATEMENT_PREFERENCES_NOTIFIED_ON("Statement Prefs - Get Notified - ON"),
        STATEMENT_PREFERENCES_NOTIFIED_OFF("Statement Prefs - Get Notified - OFF"),
        STATEMENT_PREFERENCES_TC("Statement Prefs - T&C"),

        LIVE_CHAT_ENDED("Live Chat - User Ended"),
        LIVE_CHAT_MINIMIZE("Live Chat - Minimized"),
        LIVE_CHAT_FAB_DISMISS("Live Chat - FAB Dismissed"),
        LIVE_CHAT_MORE_MENU("Live Chat - Menu Launch"),
        LIVE_CHAT_DAILY_BANKING("Live Chat - Daily Banking"),
        LIVE_CHAT_INVESTMENTS("Live Chat - Investments"),
        LIVE_CHAT_MORTGAGE("Live Chat - Mortgage"),
        LIVE_CHAT_NETWORK_CHANGE("Live Chat - Network Change"),
        LIVE_CHAT_INBOX_PRE_CHAT("Live Chat - Secure Inbox - Pre Chat"),
        LIVE_CHAT_INBOX_ERROR("Live Chat - Secure Inbox - Error"),
        LIVE_CHAT_CONTACT_US_ERROR("Live Chat - Contact Us - Error"),
        LIVE_CHAT_CONTACT_US_OFFLINE("Live Chat - Contact Us - Offline"),
        LIVE_CHAT_INBOX_OFFLINE("Live Chat - Secure Inbox - Offline"),
        LIVE_CHAT_OUTSIDE_BUSINESS_HOUR("Live Chat - Outside Business Hours"),
        LIVE_CHAT_SURVEY_DISMISSED("Live Chat - Survey - Dismissed"),
        LIVE_CHAT_SURVEY_SUBMITTED("Live Chat - Survey - Submitted"),

        MANAGE_ACCESS_CARD_TO_INBOX("Manage Card - Secure Inbox"),
        MANAGE_ACCESS_CARD_TO_PIN_RESET("Manage Card - Reset PIN"),
        MANAGE_ACCESS_CARD_TOGGLE_ON("Manage Card - Lock ON"),
        MANAGE_ACCESS_CARD_TOGGLE_OFF("Manage Card - Reset OFF"),

        NOTIFICATION_PREFERENCES_OFF("Notification Prefs - Turn Off"),
        NOTIFICATION_PREFERENCES_ON("Notification Prefs - Turn On"),
        NOTIFICATION_PREFERENCES_AMOUNT_CHANGE("Notification Prefs - Amount Change"),
        NOTIFICATION_PREFERENCES_EMAIL("Notification Prefs - Email"),

        CCLI_OFFER_MINIMIZE("CCLI - Card - Minimize"),
        CCLI_OFFER_ACCEPT("CCLI - Card - Accept"),
        CCLI_OFFER_DECLINE("CCLI - Card - Decline"),
        CCLI_OFFER_REMIND_LATER("CCLI - Card - Remind Me Later"),

        FUND_TRANSFER_TO_RRSP("Fund Transfer - To - RRSP"),
        FUND_TRANSFER_FROM_RRSP("Fund Transfer - From - RRSP"),
        FUND_TRANSFER_AMOUNT("Fund Transfer - Amount"),
        FUND_TRANSFER_CALCULATE_TAX_RRSP("Fund Transfer - Calculate Tax - RRSP"),
        FUND_TRANSFER_START_DATE("Fund Transfer - Start Date"),
        FUND_TRANSFER_END_DATE("Fund Transfer - End Date"),
        FUND_TRANSFER_VALIDATION_ERROR("Fund Transfer - Validation Error"),
        FUND_TRANSFER_FREQUENCY_DAILY("Fund Transfer - Frequency - Daily"),
        FUND_TRANSFER_FREQUENCY_WEEKLY("Fund Transfer - Frequency - Weekly"),
        FUND_TRANSFER_FREQUENCY_BIWEEKLY("Fund Transfer - Frequency - BiWeekly"),
        FUND_TRANSFER_FREQUENCY_MONTHLY("Fund Transfer - Frequency - Monthly"),
        FUND_TRANSFER_FREQUENCY_ANNUALLY("Fund Transfer - Frequency - AnnuallyAlt"),
        FUND_TRANSFER_FREQUENCY_MONTH_END("Fund Transfer - Frequency - MonthEnd"),

        FUND_TRANSFER_SUCCESS_SEND_ANOTHER("Fund Transfer - Success - Send another"),
        FUND_TRANSFER_SUBMISSION_ERROR("Fund Transfer - Submission - Error"),

        SEND_MONEY_LIMITS("Available to Send");


        override fun toString(): String {
            return this.pageName
        }

        companion object {
            /**
             * Builds a label outside the fixed constants. For example, "Max" gives "e-Transfer -
             * Amount - Max".
             */
            fun eTransferAmountLabel(suffix: String): String {
                return "e-Transfer - Amount - $suffix"
            }
        }
    }

    /**
     * formatPair and toStringKeys both get each key string through toString, so the constant names
     * themselves never reach the output.
     */
    enum class DataKey(private val key: String) {
        PRODUCTS("&&products"),
        CUSTOMER_ID("custId"),
        APP_STATE("bankmobile.appstate"),
        IS_ROOTED("rootedDevice"),
        IS_DARK_MODE("darkMode"),
        CONTENT_SIZE("contentSize"),
        LOGIN_TYPE("bankmobile.loginType"),
        LOGIN_STATE("bankmobile.loginstate"),
        IS_REMEMBER_ME("rememberMe"),
        IS_CHATHEAD_ENABLED("chatheadEnabled"),
        IS_MFA_ENABLED("mfaEnabled"),
        AIB_THEME("bankmobile.theme"),
        AIB_INSIGHTCARDS("bankmobile.insightCards"),
        LINK_CATEGORY("category"),
        LINK_ACTION("action"),
        LINK_LABEL("label"),
        LINK_DETAIL("detail"),
        LINK_PAGENAME("pageName"),
        INTERACTION("interaction"),
        CHATBOT_INTENT("intent"),
        CHATBOT_SUBINTENT("subintent");

        override fun toString(): String {
            return this.key
        }
    }

    /**
     * toString gives the lowercase word, either "exit" or "deeplink".
     */
    enum class LinkCategory(val value: String) {
        EXITLINK("exit"),
        DEEPLINK("deeplink");

        override fun toString(): String {
            return this.value
        }
    }

    /**
     * trackTransaction uses value as the MobileCore event name, and only Error turns on the error
     * fields.
     */
    enum class TransactionType(val value: String) {
        Start("transaction_start"),
        Step("transaction_step"),
        Complete("transaction_complete"),
        Error("transaction_error");
    }

    /**
     * Each value is a readable transaction label; the methods shown take transactionName as a
     * plain String instead of this enum.
     */
    enum class TransactionNames(val value: String) {
        PayBills("Pay bills"),
        NickNamePayee("Nickname Payees"),
        ManagePayees("Manage Payees"),
        FundTransfer("Transfer between accounts"),
        LinkExternalAccount("Link an external Account"),
        SendMoney("Send e-Transfer"),
        WireTransfer("Wire Transfer"),
        TransferMoneyProfile("Manage e-Transfer profile"),
        ViewTransferHistory("View e-Transfer history"),
        AccountDetails("Account Details"),
        DepositCheque("Mobile deposit capture"),
        ReceiveTransfer("Receive e-Transfer"),
        OrderCheque("Order cheques"),
        OrderOfficialCheque("Official cheque"),
        EditContactInfo("Update Contact Details"),
        MortgageRenewal("Mortgage Renewal"),
        MortgageIncrease("Mortgage limit"),
    }

    /**
     * trackTransaction sends name, not value, so the spaces in values such as "Order Cheques" are
     * not sent.
     */
    enum class TransactionCategories(val value: String) {
        Transfer("Transfer"),
        Bills("Bills"),
        Payees("Payees"),
        Deposit("Deposit"),
        OrderCheques("Order Cheques"),
        Profile("Profile"),
        Mortgage("Mortgage"),
        Account("Account");
    }

    /**
     * trackPage sends value as the siteSection field. Home is reported as "Accounts", not "Home".
     */
    enum class SiteSection(val value: String) {
        SignIn("Sign In"),
        Home("Accounts"),
        Bills("Bills"),
        Transfers("Transfers"),
        Savings("Savings"),
        Deposits("Deposits"),
        More("More"),
        LiveChat("LiveChat");
    }
}
