/*
 * Runs a sign-in screen that collects a username and password, or a secret released by a biometric
 * prompt, puts them into IdPasswordViewModel and starts MobileSecureSdk.pageEvents.signIn. On
 * success it advances the parent flow through NodeCallback; on failure it shows the error node.
 * onViewCreated must bind nodeCallback before anything reads viewModel, because the factory passes
 * it in. It then wires the fields, links, account dropdown, help text and notification banner, and
 * may open the biometric prompt at once. setUpSignIn chooses between biometric and manual button
 * modes and runs again on username edits, back-stack restores and biometric results.
 */
package app.ui

import android.content.pm.PackageInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page

/**
 * Reports itself to analytics as Page.SIGN_IN and expects its parent fragment to implement
 * NodeCallback.
 */
class SignInFragment : AnalyticsFragment2() {
    companion object {
        private val TAG = "IdPasswordFragment"
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, so every ui?. access does nothing while no
     * view exists.
     */
    private var ui: IdPasswordBinding? = null
    /**
     * Assigned only in openUrl, immediately before commitContentFragment reads it.
     */
    private lateinit var contentFragment: ContentFragment
    /**
     * Stays false until the first onViewStateRestored. Later restores of a rebuilt view then take
     * the reset branch.
     */
    private var hasBeenCreated = false
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var nodeCallback: NodeCallback

    override var page: Page = Page.SIGN_IN

    /**
     * The factory captures nodeCallback when the view model is first created. The first access to
     * viewModel must therefore come after nodeCallback is assigned in onViewCreated.
     */
    private val viewModel: IdPasswordViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(cls: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return IdPasswordViewModel(nodeCallback) as T
            }
        }
    }

    /**
     * Created on first use and kept for the life of this fragment object.
     */
    private val biometricHelper: BiometricSignInHelper by lazy {
        BiometricSignInHelper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across configuration changes, so hasBeenCreated and the lazy
        // helper survive.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        ui = IdPasswordBinding.inflate(layoutInflater, container, false)
        return ui?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the parent is missing or does not implement NodeCallback.
        nodeCallback = parentFragment as NodeCallback
        ui?.let { binding ->
            val pInfo: PackageInfo? =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0b1)
            if (pInfo != null) {
                Logger.forTag(TAG).log(
                    "PackageName = " + pInfo.packageName + " VersionName = " + pInfo.versionName
                            + " LongVersionCode =  " + pInfo.longVersionCode
                )
                // Fills the version label with versionName and longVersionCode, and logs the same
                // values.
                binding.versionNumber.text = getString(
                    R.string.version_number_holder,
                    pInfo.versionName,
                    pInfo.longVersionCode
                )
            }
            // The username field is prepared first. Its prefill fires the username watchers before
            // setUpSignIn below makes the final mode choice. The password watchers are attached
            // later, so the prefill does not reach them.
            setUpUsernameField()
            setUpClickListeners()
            setUpIdDropdown()
            setUpNeedHelp()
            setUpSignIn()
            observeBiometric()
            // The banner follows the SDK's notifications for the view's lifetime and hides when
            // the list is empty.
            MobileSecureSdk.notificationsObservable.observe(viewLifecycleOwner, Observer { notifications ->
                if (notifications.notificationModels.isNotEmpty()) {
                    binding.notification.visibility = View.VISIBLE
                    binding.notification.setNotificationData(notifications)
                } else {
                    binding.notification.visibility = View.GONE
                }
            })

            // Enable remember me if set
            val rememberMe = binding.rememberMeSwitch
            // The switch is restored before its listener is attached at the next step, so the view
            // model is updated directly here.
            if (CredentialStore.rememberMeEnabled()) {
                rememberMe.isChecked = true
                viewModel.setRememberMe(true)
            }
            rememberMe.setOnCheckedChangeListener(this::onRememberCheckedChanged)
        }

        // Whatever the event carries, it copies the current field text into the view model.
        OtpStateHolder.genericEventObservable.observe(viewLifecycleOwner, EventObserver<Any> {
            invokeSaveCredentials()
        })
        setUpPasswordField()

        // Auto-prompting needs all of these: biometrics not disabled in the SDK, a first saved
        // account flagged biometricEnabled, the stored biometric flag, and available hardware. The
        // == true checks treat null as false.
        if (!MobileSecureSdk.biometricDisabled) {
            val account = viewModel.firstAccount()
            if (account != null && account.biometricEnabled == true && CredentialStore.biometricEnabled() == true &&
                BiometricHelper.isBiometricAvailable(
                    requireActivity().applicationContext
                )
            ) {
                // This opens the prompt at once, in addition to the button mode that setUpSignIn
                // already chose.
                askForSignInWithBiometric()
            }
        }
    }

    /**
     * Its signature matches CompoundButton.OnCheckedChangeListener, so it is attached by method
     * reference.
     */
    private fun onRememberCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        viewModel.setRememberMe(isChecked)
    }


    /** Determine what sign-in method to use
     *  - Have saved credentials and biometrics available => USE BIOMETRIC
     *  - Otherwise => MANUAL
     */
    private fun setUpSignIn() {
        // Example: the stored flag and hardware are both present, but the typed name has no
        // biometric user, so manual mode is shown.
        if (CredentialStore.biometricEnabled() == true && BiometricHelper.isBiometricAvailable(requireActivity().applicationContext) &&
            viewModel.hasBiometricUser(getUsername())
        ) {
            showBiometricSignIn()
        } else {
            Logger.forTag(TAG).log("setUpSignIn: MANUAL_SIGN_IN")
            showManualSignIn()
        }
    }

    private fun showBiometricSignIn() {
        // Records biometric mode; showManualSignIn sets it back to false.
        viewModel.flags.first = (true)
        ui?.signIn?.icon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_ciam_fingerprint_24_px, null)
        setSignInButton(getString(R.string.sign_in_action_sign_in_with_biometrics)) { askForSignInWithBiometric() }
    }

    /**
     * Each call replaces the button's text and click listener. The keyboard is hidden before the
     * action runs, and the default action does nothing.
     */
    private fun setSignInButton(text: String, onClick: () -> Unit = {}) {
        ui?.let {
            it.signIn?.let { signIn ->
                signIn.text = text
                signIn.setOnClickListener { view: View? ->
                    if (view != null) view.hideKeyboard()
                    onClick.invoke()
                }
            }
        }
    }

    /**
     * After a back-stack return, clearing the password fires the password watchers, which switch
     * to manual mode. setUpSignIn then makes the final choice.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (hasBeenCreated) {
            Logger.forTag(TAG).log("FROM_BACK_STACK: RESTORED")
            ui?.passwordInput?.setText("")
            setUpSignIn()
        } else {
            hasBeenCreated = true
            Logger.forTag(TAG).log("1st time CREATED")
        }
    }

    override fun onDestroyView() {
        // The binding is dropped so that callbacks arriving after the view is gone see null.
        ui = null
        super.onDestroyView()
    }

    private fun askForSignInWithBiometric() {
        Logger.forTag(TAG).log("askForSignInWithBiometric: BIO_PROMPT_SIGN_IN")
        // When the SDK session flag is set, no prompt appears and only the username text is
        // cleared.
        if (!MobileSecureSdk.sessionFlag) {
            // On success the helper hands over a secret. The secret is stored as the password in
            // the view model before signIn is started for this page.
            biometricHelper.askForSignInWithBiometric(
                this,
                getUsername(),
                this::handleBiometricError
            ) { secret ->
                viewModel.updatePassword(secret)
                // Success moves on silently and then calls moveToNextNode(true). A Result carrying
                // an exception shows the error node instead.
                MobileSecureSdk.pageEvents.signIn(page) { result ->
                    if (result.isSuccess) {
                        Logger.forTag(TAG).log("will sign in with biometrics")
                        nodeCallback.moveToNextNodeSilently()
                        nodeCallback.moveToNextNode(true)
                    }
                    result.exceptionOrNull()?.let { t ->
                        Logger.forTag(TAG).log(t, "not signing in with biometrics")
                        nodeCallback.showErrorNode()
                    }
                }
                // Reached right after signIn is called, without waiting for its callback.
                MobileSecureSdk.updateSessionFlag(false)
            }
        } else clearUsername()
    }

    private fun handleBiometricError(errorCode: Int) {
        // Only the two lockout codes switch to manual mode, with a snackbar. Cancellations and
        // every other code are only logged, so the current button mode stays.
        when (errorCode) {
            // permanent lockout
            9 -> {
                Logger.forTag(TAG).log("Permanent lockout: $errorCode")
                // If the view is already gone, the snackbar is skipped but the switch to manual
                // mode still happens.
                view?.let {
                    Snackbar.make(
                        it,
                        R.string.sign_in_biometric_prompt_error_locked_permanently,
                        -1,
                    ).show()
                }
                showManualSignIn(); return
            }

            // too many attempts
            7 -> {
                Logger.forTag(TAG).log("TooMany Attempts: $errorCode")
                view?.let {
                    Snackbar.make(
                        it,
                        R.string.sign_in_biometric_prompt_error_locked,
                        -1,
                    ).show()
                }
                showManualSignIn(); return
            }

            // user cancelled or pressed the negative button
            10, 13 -> Logger.forTag(TAG).log("handleBiometricError: USER CANCELLED THE BIOMETRIC PROMPT")

            else -> {
                Logger.forTag(TAG).log("onAuthenticationError: $errorCode")
            }
        }
    }

    /**
     * Puts the button in manual mode: no icon, plus a click handler that checks both fields before
     * calling signIn.
     */
    fun showManualSignIn() {
        viewModel.flags.first = (false)
        ui?.signIn.let { it?.icon = null }
        setSignInButton(resources.getString(R.string.sign_in_action_sign_in)) {
            // Example: username "a" with an empty password calls showInlineError(true, false), so
            // only the password error is shown and signIn is not called.
            val usernameEmpty = getUsername().isEmpty()
            val passwordEmpty = getPassword().isEmpty()
            Logger.forTag(TAG).log("setManualSignIn: $usernameEmpty - $passwordEmpty")
            if (usernameEmpty || passwordEmpty) {
                showInlineError(passwordEmpty, usernameEmpty)
            } else {
                MobileSecureSdk.pageEvents.signIn(page) { result ->
                    if (result.isSuccess) {
                        Logger.forTag(TAG).log("will sign in with username & password")
                        // Unlike the biometric path, only the silent move is made here. Any
                        // exception it throws is caught and shown as the error node.
                        try {
                            nodeCallback.moveToNextNodeSilently()
                        } catch (e: Throwable) {
                            Logger.forTag(TAG)
                                .log(e, "not signing in with username & password, error while doing moveToNextNodeSilently()")
                            nodeCallback.showErrorNode()
                        }
                    }
                    result.exceptionOrNull()?.let { t ->
                        Logger.forTag(TAG).log(t, "not signing in with username & password")
                        nodeCallback.showErrorNode()
                    }
                }
            }
        }
    }


    private fun observeBiometric() {
        // Re-runs setUpSignIn whenever the helper reports a sign-in result for the current node.
        biometricHelper.observeSignInResult(viewLifecycleOwner, nodeCallback.currentNode()) {
            setUpSignIn()
        }
    }

    private fun setUpClickListeners() {
        // Each help link opens its configured URL in-app and then tracks the matching action for
        // this page.
        ui?.forgotUserName?.setOnClickListener {
            openUrl(requireContext().buildUrl(R.string.config_ciam_link_forgot_user_id))
            MobileSecureSdk.pageEvents.track(
                ActionEvents.create(
                    Action.Link.ForgotUsername,
                    page
                )
            )
        }
        ui?.forgotPassword?.setOnClickListener {
            openUrl(requireContext().buildUrl(R.string.config_ciam_link_forgot_password))
            MobileSecureSdk.pageEvents.track(
                ActionEvents.create(
                    Action.Link.ForgotPassword,
                    page
                )
            )
        }
        // Starts auth in the view model with this app's package name and versionName, which must
        // be non-null because of !!. It then opens the register link with the goto string
        // appended.
        ui?.linkAccountId?.setOnClickListener {
            requireActivity().applicationContext?.let {
                /** Get app name & version */
                val packageInfo = it.packageManager.getPackageInfo(
                    it.packageName,
                    0
                )
                viewModel.startAuth(packageInfo.packageName, packageInfo.versionName!!)
            }

            /** Launch registration */
            val url = requireContext().buildUrl(
                resources.getString(R.string.config_ciam_link_register)
            ) + requireContext().resourceString(
                R.string.config_ciam_goto_url
            )
            openUrl(url)
            MobileSecureSdk.pageEvents.track(ActionEvents.create(Action.Link.Register, page))
        }
    }

    private fun openUrl(url: String) {
        // A new ContentFragment is made on every call.
        contentFragment = ContentFragment.newInstance(url)
        commitContentFragment()
    }

    private fun commitContentFragment() {
        // It replaces the parent's callback_holder on the back stack, so Back returns here and
        // triggers the restore branch of onViewStateRestored. Nothing is committed if there is no
        // parent fragment.
        parentFragment?.childFragmentManager?.beginTransaction()
            ?.replace(R.id.callback_holder, contentFragment)
            ?.addToBackStack(null)
            ?.commit()
    }

    /** Tracks username edits and resets the sign-in state when the username changes */
    private fun setUpUsernameField() {
        ui?.let { binding ->
            binding.userNameInput?.let { userNameInput ->
                // listener saves the username as we type
                userNameInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val username = s?.toString() ?: ""
                        // Clearing the username forces manual mode. Any other text re-checks the
                        // account and stores the name in the view model.
                        if (username.isEmpty()) showManualSignIn()
                        else {
                            onUsernameChanged(username)
                            viewModel.updateUsername(username)
                        }
                    }
                })
                // The second watcher runs on every change, before the first watcher's
                // afterTextChanged.
                userNameInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // drop a pending username if there is one, otherwise disable submitting
                        if (AuthNavigator.pendingUsername == null) {
                            nodeCallback.setSubmitEnabled(false)
                        } else AuthNavigator.pendingUsername = null

                        // Called with its defaults, so neither field gets an error message.
                        showInlineError()
                        setUpSignIn()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
                setOnEditorAction(userNameInput)
                val account = viewModel.firstAccount()
                // Prefills the first saved account's id, which fires both watchers above. With no
                // account, setText(null) leaves the field empty, and the first watcher then
                // selects manual mode.
                userNameInput.setText(account?.id)
            }
        }
    }

    private fun setUpPasswordField() {
        ui?.let { binding ->
            binding.passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // An empty password re-checks the current username and does not update the stored
                // password. Non-empty text goes straight to the view model.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        val currentUsername = getUsername()
                        onUsernameChanged(currentUsername)
                    } else {
                        viewModel.updatePassword(s.toString())
                    }
                }
            })

            binding.passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                // Any password change, including clearing it during a restore, disables submit and
                // leaves biometric mode.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // the password changed: disable submitting and fall back to manual sign-in
                    nodeCallback.setSubmitEnabled(false)
                    showInlineError()
                    showManualSignIn()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            setOnEditorAction(binding.passwordInput)
        }
    }

    private fun setOnEditorAction(field: TextView) {
        field.setOnEditorActionListener(this::onEditorAction)
    }

    /**
     * Done clicks sign-in only when both fields have text, and returns true either way. Other
     * actions return false, so default IME handling applies.
     */
    private fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (getUsername().isNotEmpty() && getPassword().isNotEmpty()) {
                ui?.signIn?.performClick()
            }
            return true
        }
        return false
    }

    private fun setUpIdDropdown() {
        ui?.let { binding ->
            binding.passwordLayout?.let { editField ->
                editField.isEndIconVisible = CredentialStore.accounts.size >= 2
                editField.setEndIconOnClickListener {
                    val selectDialog = IdSelectDialog()
                    selectDialog.setStyle(
                        DialogFragment.STYLE_NO_FRAME,
                        R.style.DialogFragmentFadeTheme,
                    )
                    // Shown in this fragment's child manager under the tag ID_SELECT.
                    selectDialog.show(
                        childFragmentManager,
                        "ID_SELECT"
                    )
                }
            }
        }
    }

    private fun setUpNeedHelp() {
        ui?.let { binding ->
            binding.needHelp?.let {
                it.tvLblNeedHelp?.let { needHelpText ->
                    needHelpText.text = requireActivity().buildHighlightedText()
                    needHelpText.setOnClickListener {
                        // Tapping the highlighted help text starts MobileSecureSdk.pendingIntent.
                        startActivity(MobileSecureSdk.pendingIntent)
                    }
                }
            }
        }
    }


    /**
     * Shows error from field inputs
     */
    private fun showInlineError(showPasswordError: Boolean = false, showUsernameError: Boolean = false) {
        // Both layouts get a showError call on every invocation, with a message only where the
        // matching flag is true.
        Logger.forTag(TAG).log("showInlineError: $showPasswordError -  $showUsernameError")
        ui?.let { binding ->
            val passwordInput = binding.passwordLayout
            if (showPasswordError) {
                val passwordError = requireContext().getString(R.string.sign_in_error_password)
                passwordInput.showError(passwordError)
            } else passwordInput.showError()

            val userNameInput = binding.userNameLayout
            if (showUsernameError) {
                val usernameError = requireContext().getString(R.string.sign_in_error_username)
                userNameInput.showError(usernameError)
            } else userNameInput.showError()
        }
    }

    /** Re-checks the stored biometric sign-in when a new username is entered */
    private fun onUsernameChanged(username: String) {
        // The re-check runs only for names the view model does not already know.
        if (!viewModel.isKnownAccount(username)) {
            viewModel.hasBiometricUser(getUsername())
        }
    }

    private fun invokeSaveCredentials() {
        // Copies the live field text into the view model, username first.
        val username = getUsername()
        viewModel.updateUsername(username)
        val password = getPassword()
        viewModel.updatePassword(password)
    }

    fun getUsername(): String {
        // Reads the live field text each time, with nothing cached.
        return ui?.userNameInput?.text.toString()
    }

    private fun getPassword(): String {
        return ui?.passwordInput?.text.toString()
    }

    fun clearUsername() {
        ui?.userNameInput?.text?.clear()
    }

    fun onAccountSelected(username: String?, useBiometric: Boolean?) {
        // setText fires the username watchers, which run setUpSignIn, before the explicit mode
        // choice below, so this choice wins. A null useBiometric counts as false.
        ui?.userNameInput?.setText(username)
        if (useBiometric == true) {
            showBiometricSignIn()
        } else {
            showManualSignIn()
        }
        // A null username is not saved.
        username?.let {
            CredentialStore.saveUsername(it)
        }
    }

    fun showSavedAccounts() {
        // Expects at least one stored account and selects the first. With exactly one, the
        // dropdown icon is hidden.
        val accounts = CredentialStore.accounts
        // If only 1 account, hide the dropdown
        if (accounts.size == 1) {
            ui?.passwordLayout?.isEndIconVisible = false
        }
        val account = accounts[0]
        onAccountSelected(account.id, account.biometricEnabled)
    }

    fun resetForm() {
        ui?.let { binding ->
            binding.userNameInput?.let {
                // Emptying the field through the watchers switches to manual mode. setUpSignIn
                // then re-evaluates with an empty username.
                it.requestFocus()
                it.setText("")
            }
        }
        setUpSignIn()
    }

    fun setRememberMe(checked: Boolean) {
        // Changing the switch fires onRememberCheckedChanged once it is attached, which updates
        // the view model too.
        ui?.rememberMeSwitch?.isChecked = checked
    }
}
