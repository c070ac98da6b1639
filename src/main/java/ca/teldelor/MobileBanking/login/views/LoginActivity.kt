/*
 * Runs the sign-in screen. It keeps the splash screen up until an auth state arrives, then shows
 * either a blocking full-screen message or the XML login layout with the login fragment. When the
 * secure SDK reports the sign-in page, the code runs a rooted check and may suspend on a terms
 * dialog. A successful login loads extra user data, then shows a campaign dialog or finishes into
 * the main activity. A bank login activity started for a result leads to linking the user and
 * posting a step-up state back to the SDK. The session view model is the state shared by all these
 * paths, and setupContent clears earlier observers before adding new ones, so it can run again.
 */
package ca.teldelor.MobileBanking.login.views

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.authentication.LinkUserUseCase
import ca.teldelor.MobileBanking.fragments.misc.RootedFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.CampaignContent
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.models.api.Outage
import com.adobe.marketing.mobile.MobileCore
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.events.Page
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.AppDispatchers
import app.ui.AppTheme
import app.ui.AuthState
import app.ui.BankingApplication
import app.ui.BaseActivity
import app.ui.CampaignDialogFragment
import app.ui.CiamAnalytics
import app.ui.CiamLoginResult
import app.ui.CiamSession
import app.ui.ConsentManager
import app.ui.DebugLog
import app.ui.EventObserver
import app.ui.ExternalLinkHelper
import app.ui.ExtraUserData
import app.ui.FeatureFlags
import app.ui.FlowResult
import app.ui.FullScreenMessage
import app.ui.LinkUserSession
import app.ui.LoadingFragment
import app.ui.LoginCallbacks
import app.ui.LoginFragment
import app.ui.ActionOnPage
import app.ui.Logger
import app.ui.Resource
import app.ui.StepupState
import app.ui.TrackPageView
import app.ui.finishIfNeeded
import app.ui.logEvent
import app.ui.ErrorDialogsKt.showErrorDialog

class LoginActivity : BaseActivity(), LoginCallbacks {

    /**
     * Built by the application's session factory, this view model supplies the auth state, the
     * rooted check, user data, linking, terms and outages to every flow below.
     */
    private val userSessionViewModel: LinkUserSession by viewModels { BankingApplication.instance().sessionFactory() }
    /**
     * One instance is reused: showLoading adds it, and showCiamLogin dismisses it only while it is
     * added.
     */
    private val loadingFragment = LoadingFragment()
    private val scope = CoroutineScope(AppDispatchers.context())

    /**
     * When set, this suppresses the campaign dialog and is passed on to the main activity.
     */
    private var refNo: String? = null
    /**
     * Kept so that onDestroy unregisters the same receiver instance that onCreate registered.
     */
    private var browserReceiver: BroadcastReceiver? = null

    /**
     * Reuses a terms dialog that the fragment manager already holds under TERMS_TAG, for example
     * after recreation, and creates a new one only when none exists.
     */
    private val termsFragment: TermsAndConditionsFragment by lazy {
        supportFragmentManager.findFragmentByTag(TERMS_TAG) as? TermsAndConditionsFragment
            ?: TermsAndConditionsFragment()
    }

    private fun featureFlags(): FeatureFlags = BankingApplication.instance().featureFlags()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen stays up until the auth state LiveData holds a value.
        installSplashScreen().setKeepOnScreenCondition {
            userSessionViewModel.authState.value == null
        }
        super.onCreate(savedInstanceState)
        // finishIfNeeded may finish the activity. The early return then keeps the receiver and
        // observers from being registered on an activity that is finishing.
        finishIfNeeded(this@LoginActivity)
        if (isFinishing) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                DebugLog.tag(TAG_BROAD_CAST_SERVICE).log("Intent name: ${intent.action}")
                // Every matching broadcast rebuilds the login layout, which tears down and
                // re-registers the SDK event observers.
                setupContent()
            }
        }
        browserReceiver = receiver
        // consent changes restart the login screen setup
        ContextCompat.registerReceiver(
            this,
            receiver,
            IntentFilter("OTConsentUpdated"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Every auth state value goes through handleAuthState. That method builds the login
        // layout, shows the consent banner or renders a blocking screen.
        userSessionViewModel.authState.observe(this@LoginActivity) { handleAuthState(it) }

        // Any colons in the refno query parameter are stripped, so refno=AB:12:3 becomes AB123. A
        // missing parameter or missing intent data leaves this null.
        refNo = readRefNo()
        handleDeepLink(intent)

        // The rooted warning is shown on top of whatever the auth state renders. onLinkRequired
        // blocks the sign-in itself later.
        if (userSessionViewModel.isRooted()) {
            showRootedFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts an analytics lifecycle session on every resume, using the rooted, font scale and
        // dark mode values from collectAnalyticsData.
        MobileCore.lifecycleStart(collectAnalyticsData())
    }

    override fun onDestroy() {
        // Null when onCreate returned early, in which case nothing is unregistered.
        browserReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    private fun showRootedFragment() {
        RootedFragment().show(supportFragmentManager, "rooted")
    }

    /**
     * Marks a pending sign-in when opened from a view link whose path has four segments,
     * "bank" as the third one and a fourth one containing "sign-in".
     */
    private fun handleDeepLink(intent: Intent) {
        val intentAction: String? = intent.action
        val data: Uri? = intent.data
        if (Intent.ACTION_VIEW == intentAction && data != null) {
            val pathSegments = data.pathSegments
            // For example, the path /en/personal/bank/sign-in-now splits into en, personal, bank
            // and sign-in-now, so it matches. /bank/sign-in has only two segments and does not
            // match.
            if (pathSegments.size == 4 && "bank" == pathSegments[2] && pathSegments[3].contains("sign-in")) {
                MobileSecureSdk.updateSessionFlag(true)
                MobileSecureSdk.updateSdkEnabled(true)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A deep link that arrives while the activity is alive gets the same flag handling. The
        // existing login fragment, found by CIAM_TAG, then refreshes; before setupContent has run
        // there is no such fragment.
        handleDeepLink(intent)
        (supportFragmentManager.findFragmentByTag(CIAM_TAG) as? LoginFragment)?.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK, including a cancelled bank login, is handled as a
        // failure. The request code is not checked.
        if (resultCode == RESULT_OK) {
            userSessionViewModel.setBankLoginResult(true)
            onBankLoginSucceeded()
        } else {
            Logger.get().warn(TAG, "Bank Login failed, returning to CIAM login")
            // This only dismisses the loading overlay; the login fragment underneath stays in
            // place.
            showCiamLogin()
            MobileSecureSdk.postStepupEvent(StepupState.Failed)
        }
    }

    override fun onLoginError(e: Exception) {
        Logger.get().error(TAG, "failed to log in", e)
    }

    override fun showBankLogin() {
        startActivityForResult(Intent(this, BankLoginActivity::class.java), REQUEST_BANK_LOGIN)
    }

    override fun showCiamLogin(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // Replaces without a tag, so onNewIntent's CIAM_TAG lookup does not find a fragment
            // set here.
            replace(R.id.loginFragment, fragment)
            commit()
        }
    }

    override fun onLoginSuccess(result: CiamLoginResult) {
        // Loading stays visible while the observer receives loading, data or failure values in
        // turn.
        showLoading()
        userSessionViewModel.loadUserData(result).observe(this@LoginActivity) {
            handleExtraUserData(result, it)
        }
    }

    override fun onBankLoginSucceeded() {
        // Clears the previous link state before linkUser starts a new attempt.
        userSessionViewModel.resetLinkState()
        showLoading()
        userSessionViewModel.linkUser().observe(this@LoginActivity) {
            handleLinkResult(it)
        }
    }

    /** Shows the rooted warning and stops the sign-in on rooted devices. */
    fun onLinkRequired() {
        // Throwing here stops the sign-in page handler in observeCiamEvents before it reaches the
        // terms step.
        if (userSessionViewModel.isRooted()) {
            showRootedFragment()
            throw IllegalStateException()
        }
    }

    /** Fetch the refno from the passed in Intent. */
    private fun readRefNo(): String? = intent.data
        ?.getQueryParameter("refno")
        ?.replace("[:]".toRegex(), "")

    private fun showCampaign(content: CampaignContent) {
        // Stored as a Serializable fragment argument, so the campaign is restored with the dialog
        // after recreation.
        val bundle = Bundle().apply {
            putSerializable("KEY_CAMPAIGN", content)
        }
        val fragment = CampaignDialogFragment().apply {
            arguments = bundle
        }
        fragment.show(supportFragmentManager, "campaign")
    }

    private fun showCiamLogin() {
        if (loadingFragment.isAdded) {
            loadingFragment.dismiss()
        }
    }

    private fun showLoading() {
        // Placed in android.R.id.content, so the overlay covers the whole login layout.
        loadingFragment.showIn(supportFragmentManager, android.R.id.content)
    }

    private fun setupContent() {
        // Cancels the earlier subscriptions and logs out any CIAM session first. Repeated calls,
        // after consent updates or an error dialog, therefore do not stack observers.
        stopObservingCiamEvents()
        // Replaces any Compose content that renderAuthState set earlier.
        setContentView(R.layout.activity_login)
        showHelpAction()
        userSessionViewModel.notifications.observe(this@LoginActivity) { data ->
            MobileSecureSdk.postNotification(data)
        }
        observeCiamEvents()
        supportFragmentManager.beginTransaction().apply {
            // Tagged with CIAM_TAG so that onNewIntent can find it and refresh it.
            replace(R.id.loginFragment, LoginFragment(), CIAM_TAG)
            commit()
        }
    }

    private fun showHelpAction() {
        val helpAction = getString(R.string.help_action_contact_us)
        // The contact-us text is a format string filled with the toll-free number. The same number
        // builds the dial intent's URI.
        val format = String.format(helpAction, getString(R.string.toll_free_number))
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel: " + getString(R.string.toll_free_number))
        }
        MobileSecureSdk.updateSession(format, intent)
    }

    private fun observeCiamEvents() {
        // On each navigation to the sign-in page, the rooted check runs first. The handler then
        // suspends until the terms are accepted, when they must be shown.
        MobileSecureSdk.pageEvents.navigation().collect(this@LoginActivity) { page ->
            if (page == Page.SIGN_IN) {
                onLinkRequired()
                awaitTermsAccepted()
            }
        }
        MobileSecureSdk.pageEvents.pageViews()
            .observe(this@LoginActivity, EventObserver<Page> { trackPageView(it) })
        MobileSecureSdk.pageEvents.actions()
            .observe(this@LoginActivity, EventObserver<ActionOnPage> { trackAction(it) })
    }

    private fun stopObservingCiamEvents() {
        MobileSecureSdk.pageEvents.navigation().cancel(this@LoginActivity)
        MobileSecureSdk.pageEvents.pageViews().removeObservers(this@LoginActivity)
        MobileSecureSdk.pageEvents.actions().removeObservers(this@LoginActivity)
        // A NullPointerException from logout is read as meaning there is no current session, and
        // it is only logged.
        try {
            CiamSession.logout(false)
        } catch (e: NullPointerException) {
            Logger.get().debug(TAG, "No current CIAM user session")
        }
    }

    private fun trackPageView(page: Page) {
        AnalyticsHelper.trackPage(page.value)
    }

    private fun trackAction(action: ActionOnPage) {
        // The link name and the action name are both the action's event name.
        val linkName = action.action.eventName()
        val actionName = action.action.eventName()
        // The page name is passed as extra data under LINK_PAGENAME.
        AnalyticsHelper.trackAction(
            mapOf(AnalyticsHelper.DataKey.LINK_PAGENAME.toString() to action.page.value),
            linkName,
            actionName
        )
    }

    /** Suspends until the terms dialog reports a result; fails if the terms were not accepted. */
    private suspend fun awaitTermsAccepted() {
        // No dialog is shown and nothing suspends when the view model says the terms need not be
        // shown.
        if (!userSessionViewModel.shouldShowTerms()) return
        suspendCoroutine<Unit> { continuation ->
            if (!termsFragment.isAdded) {
                termsFragment.show(supportFragmentManager, TERMS_TAG)
            }
            // Bound to this activity's lifecycle, so the result is delivered only while the
            // activity is at least started.
            supportFragmentManager.setFragmentResultListener(
                TermsAndConditionsFragment.tag(),
                this@LoginActivity
            ) { _, bundle ->
                continuation.resumeWith(runCatching {
                    // runCatching turns a false or missing is_accepted into a failed resume, so
                    // awaitTermsAccepted throws the check's IllegalStateException. A true value
                    // resumes normally.
                    check(bundle.getBoolean("is_accepted")) { "User has not agreed to the Terms & Conditions" }
                })
            }
        }
    }

    private fun finishAndOpenMain(result: CiamLoginResult?) {
        finish()
        // A null result counts as no step-up, and outages default to an empty list when none are
        // loaded.
        val isStepUp = result?.isStepUp ?: false
        val outages: List<Outage> = userSessionViewModel.outages.value?.data ?: emptyList()
        startActivity(MainActivity.newIntent(this, isStepUp, null, outages, refNo))
    }

    private fun handleExtraUserData(result: CiamLoginResult, state: FlowResult<ExtraUserData>) {
        when (state) {
            is FlowResult.Data -> {
                // The campaign is shown only when one exists and no reference number came in. For
                // example, with refno=AB123 the campaign is skipped and the main screen opens.
                val content: CampaignContent? = state.value.campaign.value
                if (content != null && refNo == null) {
                    showCampaign(content)
                } else {
                    finishAndOpenMain(result)
                }
            }
            is FlowResult.Failure -> showErrorDialog(state.error, this@LoginActivity) { _ ->
                showCiamLogin()
                // After the error dialog, the overlay is removed and the layout is rebuilt with a
                // fresh login fragment and no CIAM session.
                setupContent()
            }
            else -> Logger.get().debug(TAG, "extra user data is still loading")
        }
    }

    private fun collectAnalyticsData(): Map<String, String> {
        // All values are formatted into one string stored under APP_STATE, so the returned map
        // holds a single entry.
        val analyticsData = mutableListOf<Pair<AnalyticsHelper.DataKey, Any>>(
            AnalyticsHelper.DataKey.IS_ROOTED to userSessionViewModel.isRooted(),
            AnalyticsHelper.DataKey.CONTENT_SIZE to AnalyticsHelper.toContentSize(resources.configuration.fontScale)
        )
        // Night mode gives true. Both UI_MODE_NIGHT_NO and an undefined night mode give false.
        val isDarkMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        analyticsData.add(AnalyticsHelper.DataKey.IS_DARK_MODE to isDarkMode)
        return mapOf(AnalyticsHelper.DataKey.APP_STATE.toString() to AnalyticsHelper.formatPairs(analyticsData))
    }

    private fun handleAuthState(result: Resource<AuthState>) {
        if (result.isSuccess) {
            val state = result.data
            // A successful result with no state, or with a state already handled, lets sign-in
            // proceed. An unhandled state or a failed result renders a blocking screen.
            if (state == null || state.isHandled) {
                // When the banner is shown, the layout is not built here. Only the consent
                // receiver from onCreate calls setupContent afterwards.
                if (featureFlags().isCookieConsentEnabled && ConsentManager.sdk().shouldShowBanner()) {
                    ConsentManager.sdk().showBannerUI(this@LoginActivity)
                } else {
                    setupContent()
                }
            } else {
                renderAuthState(result)
            }
        } else {
            renderAuthState(result)
        }
    }

    private fun renderAuthState(result: Resource<AuthState>) {
        // Compose content replaces the activity's view until setupContent sets the XML layout
        // again.
        setContent {
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    val state = result.data
                    if (result.isSuccess && state != null) {
                        // Unhandled and enabled gives the download screen, and unhandled and not
                        // enabled gives the OS update screen. A handled state renders nothing
                        // inside the surface.
                        if (!state.isHandled && state.isEnabled) {
                            DownloadScreen(result)
                        } else if (!state.isHandled && !state.isEnabled) {
                            UpdateOsScreen()
                        }
                    } else {
                        // A failed result, or a success that carries no data, shows the
                        // unavailable screen.
                        UnavailableScreen(result)
                    }
                }
            }
        }
    }

    @Composable
    private fun DownloadScreen(result: Resource<AuthState>) {
        // Reached only when the data is non-null, according to the checks in renderAuthState.
        val message = result.data!!.text
        FullScreenMessage(
            message = message ?: "",
            title = stringResource(R.string.heimdallr_title),
            buttonText = stringResource(R.string.heimdallr_download),
            onButtonClick = { handleAuthExpired(result.data!!) }
        )
    }

    @Composable
    private fun UpdateOsScreen() {
        TrackPageView(AnalyticsHelper.PageName.HEIMDALLR_MIN_OS_BLOCKING)
        val url = stringResource(R.string.bank_website_url)
        FullScreenMessage(
            message = stringResource(R.string.update_your_os_body),
            title = stringResource(R.string.update_your_os_title),
            buttonText = stringResource(R.string.bank_website),
            onButtonClick = { ExternalLinkHelper.openLink(this@LoginActivity, url, null, url) }
        )
    }

    @Composable
    private fun UnavailableScreen(result: Resource<AuthState>) {
        // A null error falls back to GENERAL_ERROR, whose system value fills the message.
        val error = result.error
        FullScreenMessage(
            message = stringResource(
                R.string.heimdallr_unavailable,
                (error ?: ErrorCode.GENERAL_ERROR).systemValue
            )
        )
    }

    private fun handleAuthExpired(state: AuthState) {
        val uri = state.uri
        // Without a URI the download button does nothing.
        if (uri != null) {
            ExternalLinkHelper.openUri(this@LoginActivity, uri, null, getString(R.string.heimdallr_download))
        }
    }

    private fun handleLinkResult(result: FlowResult<LinkUserUseCase.Status?>) {
        // A Data result holding a null status is ignored, as are loading values.
        when (result) {
            is FlowResult.Failure -> showErrorDialog(result.error, this@LoginActivity) { _ ->
                showCiamLogin()
                // The overlay is removed and the SDK is told that step-up failed, which matches
                // the bank login failure path.
                MobileSecureSdk.postStepupEvent(StepupState.Failed)
            }
            is FlowResult.Data -> result.value?.let { handleLinkStatus(it) }
            else -> {}
        }
    }

    private fun handleLinkStatus(status: LinkUserUseCase.Status) {
        when (status) {
            LinkUserUseCase.Status.LINKED -> {
                // The when yields the state that also posts. Verified comes after returning to
                // sign-in and logging the federation event; Initial is used when no step-up is
                // required.
                when (userSessionViewModel.isStepupRequired()) {
                    true -> {
                        showCiamLogin()
                        launchFederationEvent()
                        StepupState.Verified
                    }

                    false -> {
                        StepupState.Initial
                    }
                }.also {
                    MobileSecureSdk.postStepupEvent(it)
                }
            }

            LinkUserUseCase.Status.NOT_LINKED -> MobileSecureSdk.postStepupEvent(StepupState.NotLinked)

            LinkUserUseCase.Status.UNKNOWN_STEPUP_REQUIRED -> {
                showCiamLogin()
                // A challenge state is posted before the step-up analytics event is logged, and
                // the overlay is removed first.
                MobileSecureSdk.postStepupEvent(StepupState.Challenge("mbc"))
                launchStepupEvent()
            }
        }
    }

    private fun launchStepupEvent() {
        // Analytics events run on this scope, so the UI thread does not wait for them.
        scope.launch {
            logEvent(CiamAnalytics, this@LoginActivity, "app.login.federation.stepup")
        }
    }

    private fun launchFederationEvent() {
        scope.launch {
            logEvent(CiamAnalytics, this@LoginActivity, "app.login.federation")
        }
    }

    companion object {
        private const val TAG_BROAD_CAST_SERVICE = "BroadcastService"
        /**
         * Tag for the terms dialog, used both to show it and to find a restored instance.
         */
        private const val TERMS_TAG = "termsandconditions"
        /**
         * Tag for the login fragment that setupContent adds and onNewIntent looks up.
         */
        private const val CIAM_TAG = "ciamfragment"
        /**
         * Request code passed to startActivityForResult for the bank login.
         */
        private const val REQUEST_BANK_LOGIN = 100
        private const val TAG = "LoginActivity"
    }
}
