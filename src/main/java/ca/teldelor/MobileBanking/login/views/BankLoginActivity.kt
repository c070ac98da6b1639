/*
 * Runs the bank sign-in screen. It inflates one of two layouts depending on the view model's login
 * flow, checks the access number and password as the user types, and masks and restores a saved
 * access number. Login, the ABM locator, the overflow menu and the Visa link each go through
 * runWhenReady, which acts only once the first auth-state update reports a handled state. A login
 * saves the credentials, observes the user result and, on an ALLOW secure action, asks the view
 * model to sign in; the sign-in trigger then shows a campaign or starts the main screen and
 * finishes. Errors go to errorText and errorBannerText, whose delegates update the labels, or to
 * the alert held in loadingDialog.
 */
package ca.teldelor.MobileBanking.login.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnEditorAction
import butterknife.OnFocusChange
import butterknife.OnTextChanged
import butterknife.Optional
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.errors.FullscreenErrorDialogFragment
import ca.teldelor.MobileBanking.fragments.login.AccessCardSelectFragment
import ca.teldelor.MobileBanking.fragments.misc.OutageFragment
import ca.teldelor.MobileBanking.helpers.CustomViewUtils
import ca.teldelor.MobileBanking.login.viewModel.BankLoginViewModel
import ca.teldelor.MobileBanking.login.viewModel.BankLoginViewModel.LoginFlow
import ca.teldelor.MobileBanking.models.CampaignContent
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.models.User
import ca.teldelor.MobileBanking.models.api.Outage
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import app.ui.AbmLocatorRoutes
import app.ui.AccountsGroupLoader
import androidx.appcompat.app.AlertDialog
import app.ui.AlertDialogBuilder
import app.ui.ApiResult
import app.ui.Logger as AppLogger
import app.ui.AuthState
import app.ui.BankingApplication
import app.ui.BaseActivity
import app.ui.CampaignDialogFragment
import app.ui.ContentActivity
import app.ui.DisplayableError
import app.ui.ExternalLinkHelper
import app.ui.FingerprintPresenter
import shared.ForgotAccessPhraseDialog
import app.ui.HeimdallrDialogs
import app.ui.LoadingFragment
import app.ui.MaskedPasswordTransformation
import app.ui.OutageIconMapper
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.PageNameTracker as ScreenTracker
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.AppCompatTextView
import shared.observeChanges

/**
 * Implements View.OnClickListener so the outage banner click, bound through ButterKnife to
 * onClick, can open the outage list.
 */
class BankLoginActivity : BaseActivity(), View.OnClickListener {

    @BindView(R.id.access_number_edit)
            lateinit var accessNumberField: EditText

    @BindView(R.id.access_card_txt_input)
            lateinit var accessNumberTxtInput: TextInputLayout


    @BindView(R.id.pwd_edit) lateinit var pwdField: EditText

    @BindView(R.id.password_txt_input)
            lateinit var accessPhraseTextInput: TextInputLayout

    @BindView(R.id.login_button) lateinit var loginButton: Button

    /**
     * The nullable bindings are only reached through ?. or null checks, so the code tolerates
     * their absence from the inflated layout. The lateinit bindings are used directly and must be
     * present in whichever layout onCreate sets.
     */
    @JvmField
    @BindView(R.id.remember_switch)
            var rememberMeSwitch: SwitchCompat? = null

    @JvmField
    @BindView(R.id.fingerprint_button)
            var fingerprintButton: ImageButton? = null

    @JvmField
    @BindView(R.id.outage_container)
            var outageContainer: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.main_toolbar) var toolbar: Toolbar? = null

    @BindView(R.id.error_label) lateinit var errorLabel: TextView

    @JvmField
    @BindView(R.id.error_banner_label)
            var errorBannerLabel: TextView? = null

    @JvmField
    @BindView(R.id.error_banner) var errorBanner: LinearLayout? = null

    /**
     * Registered as a lifecycle observer when the activity is constructed. The page name is read
     * through a lambda, so loginViewModel is resolved only when the tracker asks for it.
     */
    private val pageNameTracker = ScreenTracker({ null }, { loginViewModel.pageName })
        .also { lifecycle.addObserver(it) }

    /**
     * Each assignment goes through ErrorLabelObserver, which writes the text to errorLabel and
     * hides the label for an empty string. Only assign after ButterKnife.bind, because errorLabel
     * is lateinit.
     */
    var errorText: String by ErrorLabelObserver("", this)

    /**
     * Each assignment goes through ErrorBannerObserver. An empty string hides the banner; any
     * other text shows it.
     */
    var errorBannerText: String by ErrorBannerObserver("", this)

    /**
     * Set to true once the field holds a complete or restored access number. The next edit to that
     * field switches remember-me off and resets this flag.
     */
    private var accessNumberFieldText: Boolean = false

    /**
     * Reference number from the launching intent's refno query parameter. While it is set, the
     * campaign is skipped. createMainIntent clears it after copying it, so it is handed to
     * MainActivity only once.
     */
    private var refNo: String? = null
    /**
     * Masking applied to the access number field. It is switched on when non-empty saved bytes are
     * restored and off when the field becomes empty.
     */
    private lateinit var passwordFilter: MaskedPasswordTransformation

    /**
     * Last alert passed to showDialog, or null. onResume shows it again, onStop dismisses it, and
     * the OK buttons of the redirect-error dialogs reset it to null.
     */
    var loadingDialog: AlertDialog? = null
    /**
     * Overlay created by showLoading. Being non-null stops repeated showLoading calls from
     * stacking overlays, so dismissLoading must reset it to null.
     */
    private var loadingFragment: LoadingFragment? = null
    private var user: User? = null

    private val fingerprintPresenter: FingerprintPresenter by lazy { FingerprintPresenter(loginViewModel, this) }

    private var outages: List<Outage> = emptyList()

    private val loginViewModel: BankLoginViewModel by viewModels { BankingApplication.instance().sessionFactory() }
    private val accountsViewModel: AccountsGroupLoader by viewModels { BankingApplication.instance().sessionFactory() }

    /**
     * These stay -1 until loadPasswordLimits runs in onCreate. With -1, no access number validates
     * and the range -1..-1 contains no string length.
     */
    private var minPasswordLength: Int = -1
    private var maxPasswordLength: Int = -1
    private var maxAccessNumberLength: Int = -1

    /**
     * Built lazily on first use in startMainAndFinish. It therefore captures user, outages and
     * refNo as they are at that moment, not at activity creation.
     */
    private val mainIntent: Intent by lazy { createMainIntent() }

    /**
     * A saved access number exists whenever the view model returns non-null user bytes.
     */
    private fun hasSavedAccessNumber(): Boolean = loginViewModel.loadUserBytes() != null

    private fun createMainIntent(): Intent {
        val intent = MainActivity.newIntent(
            this,
            loginViewModel.hasStoredCredentials(),
            user,
            outages,
            refNo
        )

        // Clearing after the copy means the reference number goes into exactly one main intent.
        refNo = null

        return intent

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LiveData delivers only once the activity is at least started, so these callbacks run
        // after ButterKnife.bind below, even though they are registered first.
        loginViewModel.signInTriggerLiveValue().observe(this) { onLoadingChanged(it) }
        loginViewModel.displayableErrorLive().observe(this) { onErrorChanged(it) }

        observeAuthStatus()
        // Limits must be loaded before any validation runs; otherwise every check sees -1.
        loadPasswordLimits()

        loginViewModel.authStateLive()
        loginViewModel.verifyDevice(this)

        loginViewModel.checkRoot(this)

        loadAccessIntent()

        // The layout depends on the flow, and that decides which nullable bindings end up
        // non-null.
        when (loginViewModel.loginFlow) {
            LoginFlow.BANK_NATIVE -> setContentView(R.layout.activity_banklogin)
            LoginFlow.CIAM -> setContentView(R.layout.fragment_login_link_bank_account)
        }

        // Binding must happen here, before any bound field is used below.
        ButterKnife.bind(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The outage banner is observed only when the inflated layout contains its container,
        // which is why showOutages can use non-null assertions on its views.
        if (outageContainer != null) {
            observeOutageBanner()
        }

        // Starts unmasked; updateRememberMe may switch masking on by restoring a saved number.
        passwordFilter = MaskedPasswordTransformation(false)
        accessNumberField.transformationMethod = passwordFilter
        updateRememberMe()

        // The end icon of the access number input opens the access card selection dialog.
        accessNumberTxtInput.setEndIconOnClickListener {
           showAccountSelect(this, it)
        }
        adjustPrefixPadding()

    }

    /**
     * Reacts only to a true sign-in trigger. In the native flow it tracks the sign-in campaign,
     * which leads to the main screen; in CIAM it returns RESULT_OK to the caller and clears the
     * banner.
     */
    private fun onLoadingChanged(loading: Boolean?) {

        if (loading == true) {
            when (loginViewModel.loginFlow) {
                LoginFlow.BANK_NATIVE -> {
                    onCreateCampaign()
                }
                LoginFlow.CIAM -> {
                    finishWithAnimation()
                    errorBannerText = ""
                }
            }
        }
    }

    private fun onErrorChanged(error: DisplayableError?) {
        onLoginError(error!!)
    }

    private fun showAccountSelect(activity: BankLoginActivity, clickedView: View) {
        AccessCardSelectFragment().apply {
            // 2 is the no-frame dialog style
            setStyle(2, R.style.DialogFragmentFadeTheme)
            show(activity.supportFragmentManager, "account_select")
        }
    }

    /**
     * The result is set before finish so the caller receives RESULT_OK along with the slide
     * transition.
     */
    private fun finishWithAnimation() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun loadPasswordLimits() {
        minPasswordLength = resources.getInteger(R.integer.password_min)
        maxPasswordLength = resources.getInteger(R.integer.password_max)
        maxAccessNumberLength = resources.getInteger(R.integer.access_number_max)
    }

    /**
     * Example: an intent whose data has refno=12:34:56 gives refNo "123456", because each colon is
     * removed by the [:] regex. With no data, or no parameter, refNo stays null.
     */
    private fun loadAccessIntent() {
        val data = intent.data
        if (data != null) {
            refNo = data.getQueryParameter("refno")
            refNo = refNo?.replace("[:]".toRegex(), "")
        }
    }

    private fun observeOutageBanner() {
        loginViewModel.outagesLive().observe(this) { onOutagesChanged(it) }
    }

    /**
     * An error result only clears the loading overlay and leaves the banner unchanged. A null
     * result, or a result without data, does nothing.
     */
    private fun onOutagesChanged(result: ApiResult<List<Outage>>?) {
        if (result?.error != null) {
            clearLoadingState()
        } else {
            result?.data?.let { showOutages(it) }
        }
    }

    private fun observeAuthStatus() {
        loginViewModel.authStateUpdates().observeChanges(this) {
            onStatusChanged(this, it)
        }
    }

    /**
     * A handled state with no error is only logged. Any other result (an error, missing data or an
     * unhandled state) shows the auth dialog and then clears the status in the view model.
     */
    private fun onStatusChanged(activity: BankLoginActivity, result: ApiResult<AuthState>) {
        if (result.error == null && result.data?.isHandled() == true) {
            AppLogger.getInstance().info(TAG, "the app is allowed by Heimdallr")
        } else {
            activity.handleAuthResult(result)
            activity.loginViewModel.clearStatus()
        }
    }

    /**
     * With saved bytes, the number is restored with remember-me on and fingerprint authentication
     * may start. Without them, remember-me is off and the fingerprint button is hidden.
     */
    private fun updateRememberMe() {
        if (hasSavedAccessNumber()) {
            restoreAccessNumber(loginViewModel.loadUserBytes(), true)
            showFingerprintIfNeeded()
        } else {
            rememberMeSwitch?.isChecked = false
            fingerprintButton?.visibility = View.GONE
        }
    }

    private fun showFingerprintIfNeeded() {
        if (loginViewModel.isFingerprintSupported()) {
            fingerprintPresenter.startAuthentication()
        }
    }

    /**
     * Without data, a missing error falls back to GENERAL_ERROR. The native flow shows the
     * HeimdallrDialogs error dialog, while CIAM shows a message containing the error's systemValue
     * through showRedirectError. A present but unhandled state gets the download dialog instead.
     */
    private fun handleAuthResult(result: ApiResult<AuthState>) {
        if (result.data == null) {
            val error: DisplayableError = result.error ?: ErrorCode.GENERAL_ERROR

            when (loginViewModel.loginFlow) {
                LoginFlow.BANK_NATIVE -> {
                    val dialogBuilder = HeimdallrDialogs.errorDialog(result, this).create()
                    showDialog(dialogBuilder)
                }
                LoginFlow.CIAM -> {
                    val message = getString(R.string.heimdallr_unavailable, error.systemValue)
                    showRedirectError(error, message)
                }
            }
        } else {
            val dialogBuilder = HeimdallrDialogs.downloadDialog(result, this).create()

            showDialog(dialogBuilder)
        }
    }

    /**
     * A non-empty message overrides the error's own display text. The code is cast to ErrorCode,
     * so this expects an ErrorCode-backed error. CIAM shows errors in the banner, or full screen
     * for locked accounts; the native flow shows an alert.
     */
    private fun showRedirectError(displayableError: DisplayableError, message: String = "") {
        val redirectMessage: String = if (message.isNotEmpty()) {
            message
        } else {
            displayableError.getDisplayError(this)
        }

        if (loginViewModel.loginFlow == LoginFlow.CIAM) {
            when (displayableError.code as ErrorCode) {
                ErrorCode.AUTHENTICATION_STATUS_CODE_INVALID,
                ErrorCode.AUTHENTICATION_ATTEMPTS_EXCEEDED -> {
                    FullscreenErrorDialogFragment.newInstance(
                        message =  getString(R.string.account_locked_message)
                    ).show(supportFragmentManager, FullscreenErrorDialogFragment.TAG)
                }
                ErrorCode.INCORRECT_AUTHENTICATION_CREDENTIALS -> {
                    clearPasswordOnError(displayableError)
                    errorBannerText = invalidCredentialsMessage()
                }
                else -> {
                    clearPasswordOnError(displayableError)
                    errorBannerText = redirectMessage
                }
            }
        } else {
            val dialogBuilder = when (displayableError.code as ErrorCode) {
                ErrorCode.INCORRECT_AUTHENTICATION_CREDENTIALS -> {
                    AlertDialogBuilder(this)
                        .setMessage(invalidCredentialsMessage())
                        .setPositiveButton(R.string.ok) {
                                d, _ ->
                            d.dismiss()
                            clearPasswordOnError(displayableError)
                            loadingDialog = null
                        }
                        .create()
                }
                else -> {
                    AlertDialogBuilder(this)
                        .setMessage(redirectMessage)
                        .setPositiveButton(R.string.ok) {
                                d, _ ->
                            d.dismiss()
                            clearPasswordOnError(displayableError)
                            loadingDialog = null
                        }.create()
                }
            }
            // The message view exists only once the dialog is shown, hence the listener.
            // autoLinkMask turns URLs, emails and numbers into links, and LinkMovementMethod makes
            // them tappable.
            dialogBuilder.setOnShowListener {
                val dialog = dialogBuilder.window
                dialog?.findViewById<TextView>(android.R.id.message)?.autoLinkMask = Linkify.ALL
                dialog?.findViewById<TextView>(android.R.id.message)?.movementMethod =
                    LinkMovementMethod.getInstance()
            }

            showDialog(dialogBuilder)
        }
    }

    /**
     * Only wrong-credential errors clear the password; other errors keep what the user typed.
     */
    private fun clearPasswordOnError(displayableError: DisplayableError) {
        if (displayableError.code == ErrorCode.INCORRECT_AUTHENTICATION_CREDENTIALS) {
            clearPasswordField()
        }
    }

    /**
     * The overlay is dismissed first, so the dialog is not covered by it.
     */
    private fun showDialog(dialogBuilder: AlertDialog) {
        dismissLoading()

        // A held dialog that contains the fingerprint message view is dismissed and dropped, so
        // the new dialog replaces it.
        loadingDialog?.findViewById<TextView>(R.id.fingerprint_message)?.let {
            loadingDialog?.dismiss()
            loadingDialog = null
        }

        // A held dialog that is no longer showing is replaced by the new one. If the held dialog
        // is still on screen, neither branch runs and the new dialog is not shown.
        if (loadingDialog != null && loadingDialog?.isShowing == false) {
            loadingDialog = dialogBuilder
            dialogBuilder.show()
        }
        if (loadingDialog == null) {
            loadingDialog = dialogBuilder
            dialogBuilder.show()
        }
    }

    /**
     * Only the CIAM layout wires the toolbar; its navigation icon closes the screen.
     */
    override fun onStart() {
        super.onStart()
        if (loginViewModel.loginFlow == LoginFlow.CIAM) {
            toolbar?.let {
                setSupportActionBar(it)
                toolbar?.setNavigationOnClickListener {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        this.restoreDialog()
    }

    /**
     * If the held dialog is the fingerprint prompt, authentication is restarted instead of the
     * dialog being re-shown. Any other held dialog that onStop hid is shown again.
     */
    private fun restoreDialog() {
        loadingDialog?.apply {
            findViewById<TextView>(R.id.fingerprint_message)?.let {
                showFingerprintIfNeeded()
            } ?: run {

                if (loadingDialog != null && loadingDialog?.isShowing == false) {
                    loadingDialog?.show()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissing keeps the reference, so onResume can show the same dialog again.
        loadingDialog?.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded so the fingerprint presenter can continue once
        // permission is granted.
        fingerprintPresenter.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * On losing focus, the empty-card error appears unless the length equals the configured
     * maximum. The keyboard is hidden only if focus did not move into the password input. On
     * gaining focus, the keyboard is forced open and the cursor moves to the end.
     */
    @OnFocusChange(R.id.access_number_edit)
    fun onAccessFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            errorText = if (!isAccessNumberValid(accessNumberField.text.toString())) {
                resources.getString(R.string.empty_access_card_error)
            } else {
                ""
            }

            if (accessPhraseTextInput.hasFocus().not())  {
                CustomViewUtils.toggleKeyboard(this, v, false)
            }
        } else {
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            accessNumberField.setSelection(accessNumberField.text.toString().length)
            CustomViewUtils.toggleKeyboard(this, v, true)
        }
    }

    /**
     * Only the right padding of the text-input prefix view changes, to spacing_xs. If that view is
     * not in the layout, nothing happens.
     */
    private fun adjustPrefixPadding() {
        findViewById<AppCompatTextView>(com.salesforce.android.smi.ui.R.id.textinput_prefix_text)
            ?.run {
                val rightPadding = this@BankLoginActivity.resources.getDimension(R.dimen.spacing_xs).toInt()
                setPadding(paddingLeft, paddingTop, rightPadding, paddingBottom)
            }
    }

    @OnFocusChange(R.id.pwd_edit)
    fun onAccessPhraseFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            CustomViewUtils.toggleKeyboard(this, v, true)
        } else {
            onPasswordValidate()

            if (accessNumberTxtInput.hasFocus().not()) {
                CustomViewUtils.toggleKeyboard(this, v, false)
            }
        }
    }

    /**
     * Only a non-empty password outside the length limits sets an error, and an invalid access
     * number takes priority in the message. Example: with limits 6..32, "abc" next to a valid
     * number gives password_length_error in the native flow. An empty or valid password clears the
     * error.
     */
    private fun onPasswordValidate() {
        if (pwdField.text.toString().isNotEmpty() && !isPasswordValid(pwdField.text.toString())) {
            errorText = when {
                !isAccessNumberValid(accessNumberField.text.toString()) -> {
                    resources.getString(R.string.empty_access_card_error)
                }
                loginViewModel.loginFlow == LoginFlow.CIAM -> {
                    resources.getString(R.string.login_link_password_error_empty)
                }
                else -> {
                    resources.getString(R.string.password_length_error)
                }
            }
        } else {
            clearErrorText()
        }
    }

    /**
     * Valid only at exactly the maximum length. If the maximum were 16, both 15 and 17 characters
     * fail.
     */
    private fun isAccessNumberValid(accessNumber: String) = accessNumber.length == maxAccessNumberLength

    /**
     * Inclusive range, so passwords of exactly minimum or maximum length pass.
     */
    private fun isPasswordValid(password: String) = password.length in minPasswordLength..maxPasswordLength

    @OnClick(R.id.contact_us_button) @Optional fun onContactUsClicked() {
        val contactUs = Intent(baseContext, ContentActivity::class.java)
        contactUs.putExtra("c.m.m.i.extra", "contact_us")
        startActivity(contactUs)
    }

    @OnClick(R.id.abm_button) @Optional fun onAbmClicked() {
        // showRootedIfNeeded returning true stops the click before any auth check.
        if (loginViewModel.showRootedIfNeeded(this)) return
        runWhenReady { showAbmLocator(this@BankLoginActivity) }
    }

    private fun showAbmLocator(activity: BankLoginActivity) {
        activity.showAbmLocatorScreen()
    }

    private fun showAbmLocatorScreen() {
        val abmLocatorActivity = Intent(this, ContentActivity::class.java)
        abmLocatorActivity.putExtra("c.m.m.i.extra", AbmLocatorRoutes.AbmLocatorRoute.route())
        startActivity(abmLocatorActivity)
    }

    @OnClick(R.id.forgot_access_phrase) fun showForgotAccessPhrase() {
        showForgotDialog()
    }

    private fun showForgotDialog() {
        ForgotAccessPhraseDialog().show(supportFragmentManager, null)
    }

    @OnClick(R.id.login_button) fun loginClicked(v: View) {
        // Login is disabled in the view model before the attempt starts.
        loginViewModel.setLoginEnabled(false)
        CustomViewUtils.toggleKeyboard(this, v, false)
        attemptLogin()
    }

    @OnClick(R.id.visa_site_link)
    @Optional
    fun onVisaSiteLinkClicked() {
        runWhenReady { showVisaLink() }
    }

    /**
     * The URL resource is stored encoded and is decoded as UTF-8 before use. The OK button opens
     * it in a custom tab; cancel just closes the dialog.
     */
    private fun showVisaLink() {
        try {
            val url = URLDecoder.decode(resources.getString(R.string.url_visa_link), "UTF-8")

            val builder = AlertDialogBuilder(this)
                    .setMessage(R.string.visa_link_message)
                    .setPositiveButton(R.string.ok) {
                        _, _ ->
                        ExternalLinkHelper.openInCustomTab(this, url, pageNameTracker.currentPageName(), getString(R.string.ok))
                    }
                    .setNegativeButton(R.string.cancel) {
                        d, _ ->   d.dismiss()
                    }

            builder.create().show()
        } catch (e: UnsupportedEncodingException) {
            AppLogger.getInstance().error(TAG, e.toString())
        }
    }

    /**
     * The overlay appears at once; runWhenReady may show it again, but the null check in
     * showLoading prevents a second one.
     */
    fun attemptLogin() {
        this.showLoading()
        runLoginFlow()
    }

    private fun runLoginFlow() {
        runWhenReady { submitLogin() }
    }

    private fun submitLogin() {
        // Shown again because onReadyStatus dismisses the overlay just before running this action.
        // The remember flag is null when the layout has no remember switch.
        this.showLoading()
        loginViewModel.saveCredentials(rememberMeSwitch?.isChecked,
            accessNumberBytes(),
            passwordBytes())

        launchMain()
    }

    fun onBackPressedAction() {
        this.observeUser()
    }

    /**
     * If a legacy link is required, the terms dialog must be accepted before the user result is
     * observed.
     */
    private fun launchMain() {
        if (loginViewModel.isLegacyLinkRequired()) {

            showTermsDialog()

        } else {
            this.observeUser()
        }
    }

    private fun observeUser() {
        loginViewModel.userLive().observe(this) { onUserResult(this, it) }
    }

    /**
     * Errors go to onLoginError and data to onLoginSuccess. A null result, or one without data,
     * does nothing.
     */
    private fun onUserResult(activity: BankLoginActivity, result: ApiResult<User>?) {
        if (result?.error != null) {
            val error = result.error
            activity.onLoginError(error)
        } else {
            result?.data?.let { activity.onLoginSuccess(it) }
        }
    }

    /**
     * The result listener is keyed by TermsAndConditionsFragment.tag(), not by the show tag, and
     * it is tied to this activity's lifecycle.
     */
    private fun showTermsDialog() {
        TermsAndConditionsFragment().show(
            supportFragmentManager,
            "terms_and_conditions"
        )

        supportFragmentManager.setFragmentResultListener(
            TermsAndConditionsFragment.tag(), this
        ) { requestKey, bundle ->
            onTermsDialogResult(this, requestKey, bundle)
        }
    }

    /**
     * A missing is_accepted flag counts as declined. Accepting continues to the user result;
     * declining switches remember-me off and clears the access number.
     */
    private fun onTermsDialogResult(
        activity: BankLoginActivity,
        requestKey: String,
        bundle: Bundle
    ) {
        if (bundle.getBoolean("is_accepted", false)) {
            activity.onBackPressedAction()
        } else {
            activity.rememberMeSwitch?.isChecked = false
            activity.resetAccessNumber()
        }
    }

    private fun showLoading() {

        if (loadingFragment == null) {
            loadingFragment = LoadingFragment()
            loadingFragment?.show(supportFragmentManager, "overlay")
        }
    }

    /**
     * A blocked auth state shows its dialog and stops here. If no state exists yet, an empty
     * observer keeps authStateLive active. The waiting flag lets only the first update from
     * authStateUpdates run the action; later updates are ignored.
     */
    private fun runWhenReady(action: () -> Unit) {
        if (checkBlockedAuth()) return
        this.showLoading()
        if (loginViewModel.currentAuthState() == null) loginViewModel.authStateLive().observe(this) {}
        var waiting = true
        loginViewModel.authStateUpdates().observeChanges(this) {
            if (waiting) {
                waiting = false
                onReadyStatus(this, action, it)
            }
        }
    }

    /**
     * The overlay is dismissed in every case. The action runs only when the state has data that is
     * handled; otherwise nothing further happens here.
     */
    private fun onReadyStatus(
        activity: BankLoginActivity,
        action: () -> Unit,
        it: ApiResult<AuthState>
    ) {
        // verify auth status
        activity.dismissLoading()
        if (it.data != null && it.data?.isHandled() == true) {
            action()
        }
    }

    /**
     * A null current state is not treated as blocked. A state with no data, or with data that is
     * not handled, shows the auth dialog and returns true.
     */
    private fun checkBlockedAuth(): Boolean {
        loginViewModel.currentAuthState()?.apply {
            if (data == null || data?.isHandled()?.not() == true) {
                handleAuthResult(this)
                return true
            }
        }
        return false
    }

    /**
     * Every edit clears the password and the error label. If the previous text was complete or
     * restored, remember-me is switched off first. Example: typing the final character to reach
     * the maximum length sets the flag again and moves focus to the password.
     */
    @OnTextChanged(R.id.access_number_edit)
    fun onAccessTextChanged(s: CharSequence) {

        if (s.isEmpty()) {
            passwordFilter.setMasked(false)
        }

        if (accessNumberFieldText) {
            rememberMeSwitch?.isChecked = false
            accessNumberFieldText = false
        }
        pwdField.setText(null)
        clearErrorText()
        if (isAccessNumberValid(accessNumberField.text.toString())) {
            accessNumberFieldText = true
            clearErrorText()
            pwdField.requestFocus()
            accessNumberField.clearFocus()
        }
    }

    /**
     * Each password edit re-evaluates the login button; in CIAM it also clears the banner.
     */
    @OnTextChanged(R.id.pwd_edit)
    fun onAccessPhraseTextChanged() {
        updateLoginButton()
        if (loginViewModel.loginFlow == LoginFlow.CIAM) {
            errorBannerText = ""
        }
    }

    /**
     * Per the editor-action contract, returning false after starting a login lets the default Done
     * handling proceed. Every other case returns true, which consumes the action.
     */
    @OnEditorAction(R.id.pwd_edit)
    fun doneSelected(id: Int): Boolean {
        if (id == EditorInfo.IME_ACTION_DONE &&
                updateLoginButton()) {
            attemptLogin()

            return false
        }

        return true
    }

    @OnClick(R.id.overflow_button) @Optional fun onOverflowMenuClicked(v: View) {
        runWhenReady { showOverflowMenu(v) }
    }

    /**
     * The rooted check runs on each item click, and returning true there consumes the click. A
     * recognised item opens the redirect dialog for its URL; unknown items do nothing.
     */
    private fun showOverflowMenu(view: View) {
        PopupMenu(this, view).apply {
            this@BankLoginActivity.menuInflater.inflate(R.menu.menu_overflow, menu)
        }.apply {
            setOnMenuItemClickListener { item: MenuItem? ->
                if (!loginViewModel.showRootedIfNeeded(this@BankLoginActivity)) {
                    getPolicyUrl(item!!)?.also {
                        item.apply {
                            setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
                            actionView = View(this@BankLoginActivity)
                            // Both callbacks of ActionExpandListener return false, which under the
                            // MenuItem contract stops the attached action view from expanding or
                            // collapsing.
                            setOnActionExpandListener(ActionExpandListener())
                            openPolicy(it, item.title ?: getString(R.string.ok))
                        }
                    }
                    false
                } else { true }
            }
        }.show()
    }

    /**
     * Maps each policy item to its URL resource; any other id yields null.
     */
    private fun getPolicyUrl(item: MenuItem): String? =
        when (item.itemId) {
            R.id.action_accessibility -> getString(R.string.policy_accessibility_url)
            R.id.action_legal -> getString(R.string.policy_legal_url)
            R.id.action_privacy -> getString(R.string.policy_privacy_url)
            R.id.action_security -> getString(R.string.policy_online_security_url)
            R.id.action_website -> getString(R.string.bank_website_url)
            else -> null
        }

    /**
     * Back sends the task to the background and still passes the key on to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A null secure action ends in GENERAL_ERROR. A missing isAcceptingTerms counts as true only
     * in CIAM. The card number is stored after every non-null action, including error actions.
     */
    fun onLoginSuccess(user: User) {
        this.user = user
        val action = user.secureAction

        if (checkSecureAction(action)) { return }
        val acceptTerms = user.isAcceptingTerms ?: (loginViewModel.loginFlow == LoginFlow.CIAM)

        handleSecureAction(user, action!!, acceptTerms)

        loginViewModel.storeCardNumber(user)
    }

    private fun checkSecureAction(action: User.Action?): Boolean {
        if (action == null) {
            onLoginError(ErrorCode.GENERAL_ERROR)
            return true
        }
        return false
    }

    /**
     * ALLOW continues the sign-in and QUERY opens the forgot dialog; both record that terms were
     * shown when they were accepted. Any other action reports the user's error message, or
     * GENERAL_ERROR if there is none.
     */
    private fun handleSecureAction(
        user: User,
        action: User.Action,
        termsAccepted: Boolean
    ) {
        when (action) {
            User.Action.ALLOW -> {
                onUserAllowed(user)
                if (termsAccepted) {
                    loginViewModel.setTermsShown(termsAccepted)
                }
            }
            User.Action.QUERY -> {
                if (termsAccepted) {
                    loginViewModel.setTermsShown(termsAccepted)
                }
                showForgotDialog()
            }
            else -> {
                onLoginError(user.errorMessage ?: ErrorCode.GENERAL_ERROR)
            }
        }
    }

    /**
     * The status is cleared and the overlay dismissed before the error is shown.
     */
    fun onLoginError(displayableError: DisplayableError) {
        loginViewModel.clearStatus()
        dismissLoading()
        showRedirectError(displayableError)
    }

    /**
     * In the native flow, a missing isRegistered counts as false and a missing
     * isNeedsToChangePassword as true. So a user lacking either flag gets the forgot dialog
     * instead of signing in. Otherwise notifySignIn triggers onLoadingChanged.
     */
    private fun onUserAllowed(user: User) {
        if (loginViewModel.loginFlow == LoginFlow.BANK_NATIVE) {
            val isRegistered = user.isRegistered ?: false
            val needsToChangePassword = user.isNeedsToChangePassword ?: true
            if (!isRegistered || needsToChangePassword) {
                dismissLoading()
                showForgotDialog()
                return
            }
        }
        this.showLoading()
        loginViewModel.notifySignIn()
    }

    private fun onCreateCampaign() {
        loginViewModel
                .trackSignInEvent()
                .observe(this) { onCampaignChanged(this) }
    }

    /**
     * A campaign is shown only when content exists and there is no refNo. In every other case the
     * main screen starts.
     */
    private fun onCampaignChanged(activity: BankLoginActivity) {
        activity.loginViewModel.campaignContent?.value?.also {
            if (activity.refNo == null) {
                activity.showCampaign(it)
            } else {
                activity.startMainAndFinish()
            }
        } ?: run {
            activity.startMainAndFinish()
        }
    }

    /**
     * The first use of mainIntent happens here, so user and outages must already be set.
     */
    private fun startMainAndFinish() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(mainIntent)
        finish()
    }

    private fun userJson(user: User): String {
        val builder = Gson()
        return builder.toJson(user)
    }

    /**
     * The campaign is passed serialized, and the user as Gson JSON; with no user, KEY_USER holds
     * null.
     */
    private fun showCampaign(campaign : CampaignContent) {
        val bundle = Bundle()
        bundle.putSerializable("KEY_CAMPAIGN", campaign)
        bundle.putString("KEY_USER", user?.let { userJson(it) })

        val dialogFragment = CampaignDialogFragment()
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, "campaign")
    }

    fun dismissLoading() {
        loadingFragment?.dismiss()
        loadingFragment = null
    }

    /**
     * Example: three outages give the title multiple_outages_title formatted with 3 and the
     * generic icon. A single outage shows its own title and mapped icon. An empty list hides the
     * banner but still replaces the stored outages.
     */
    private fun showOutages(outages: List<Outage>) {
        val holder = findViewById<View>(R.id.outage_container)!!
        val title = findViewById<TextView>(R.id.outage_title)!!
        val icon = findViewById<ImageView>(R.id.outage_icon)!!

        this.outages = outages

        if (outages.isNotEmpty()) {
            if (outages.size > 1) {
                title.text = getString(R.string.multiple_outages_title, outages.size)
                icon.setImageResource(R.drawable.ic_outage_notification)
            } else {
                title.text = outages[0].title
                icon.setImageResource(OutageIconMapper.iconRes(outages[0]))
            }
            holder.visibility = View.VISIBLE
        } else {
            holder.visibility = View.GONE
        }
    }

    @OnClick(R.id.outage_container) @Optional
    override fun onClick(v: View) {
        // Opens the outage list with the outages last passed to showOutages.
        OutageFragment.newInstance(outages).show(supportFragmentManager, "outages")
    }

    fun clearLoadingState() {
        dismissLoading()
    }

    /**
     * Enabled for an exact-length access number and any non-empty password; the password length
     * limits are not checked here. doneSelected relies on the returned state.
     */
    fun updateLoginButton(): Boolean {
        val accessNumber = accessNumberField.text.toString()
        val password = pwdField.text.toString()

        loginButton.isEnabled = isAccessNumberValid(accessNumber) &&
                password.isNotEmpty()

        if (fingerprintButton != null) updateFingerprintVisibility(accessNumber)
        return loginButton.isEnabled
    }

    /**
     * Can only hide a button that is visible; a hidden button stays hidden here.
     * restoreAccessNumber is what makes it visible.
     */
    private fun updateFingerprintVisibility(accessNumber: String) {
        fingerprintButton?.run { if (visibility == View.VISIBLE) visibility =
                if (isAccessNumberValid(accessNumber) && loginViewModel.isFingerprintSupported())
                    View.VISIBLE
                else
                    View.GONE
        }
    }

    /**
     * Non-empty bytes switch masking on. Hint animation is off during setText so the label does
     * not animate for a restored value. The flags and fields after setText overwrite whatever the
     * text-change handler set, leaving remember-me as requested and the error label empty.
     */
    fun restoreAccessNumber(accessNumber: ByteArray?, rememberAccessNumber: Boolean) {
        passwordFilter.setMasked(accessNumber != null && accessNumber.isNotEmpty())
        run {
            accessNumberTxtInput.isHintAnimationEnabled = false
            accessNumberField.setText(accessNumber?.let { String(it) })
            accessNumberTxtInput.isHintAnimationEnabled = true
        }
        rememberMeSwitch?.isChecked = rememberAccessNumber
        accessNumberFieldText = true
        loginViewModel.setUserBytes(accessNumber)
        fingerprintButton?.visibility = if (!loginViewModel.isFingerprintSupported()) View.GONE else View.VISIBLE
        errorText = ""
    }

    private fun openPolicy(redirectUrl: String, linkText: CharSequence) {
        AlertDialogBuilder(this)
                .setMessage(R.string.bank_redirect_message)
                .setPositiveButton(R.string.ok) {
                    _, _ ->
                    ExternalLinkHelper.openLink(this, redirectUrl, pageNameTracker.currentPageName(), linkText)
                }
                .setNegativeButton(R.string.cancel) {
                    d, _ -> d.dismiss()
                }
                .create()
                .show()
    }

    /**
     * Restoring empty bytes leaves the field empty, unmasked and with remember-me off.
     */
    private fun resetAccessNumber() {
        val accessNumber: ByteArray = "".toByteArray()
        restoreAccessNumber(accessNumber, false)
        dismissLoading()
    }

    /**
     * The access number and password are handed to the view model as UTF-8 bytes.
     */
    private fun accessNumberBytes(): ByteArray
        = accessNumberField.text.toString().toByteArray(Charsets.UTF_8)

    private fun passwordBytes(): ByteArray
        = pwdField.text.toString().toByteArray(Charsets.UTF_8)

    /**
     * The keyboard is hidden before the fingerprint prompt starts.
     */
    @OnClick(R.id.fingerprint_button) @Optional fun onFingerprintLoginClicked(v: View) {
        CustomViewUtils.toggleKeyboard(this, v, false)
        fingerprintPresenter.startAuthentication()
    }

    /**
     * Focus moves to the password field before it is emptied, so the user can retype at once.
     */
    private fun clearPasswordField() {
        clearErrorText()
        pwdField.requestFocus()
        pwdField.text.clear()
    }

    private fun clearErrorText() {
        errorText = ""
    }

    /**
     * With stored credentials, the fingerprint-failure text is used instead of the generic
     * wrong-credentials text.
     */
    private fun invalidCredentialsMessage(): String = getString(
        if (loginViewModel.hasStoredCredentials()) R.string.fingerprint_password_failed
        else R.string.Service_Error_incorrectAuthenticationCredentials
    )

    companion object {
        private val TAG = BankLoginActivity::class.java.name
    }
}
