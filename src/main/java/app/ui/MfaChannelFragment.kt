/*
 * Shows up to three channel buttons, for mobile, email and secondary email, built from UserDetails
 * passed in the arguments. A click on a button calls selectChannel on the view model with index 0,
 * 1 or 2. The view model's factory reads callback, which is the parent fragment and is assigned in
 * onViewCreated. Because viewModels is lazy, the model is first created on a click, after that
 * assignment. The view binding lives only between onCreateView and onDestroyView.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.UserDetails
import com.teldelor.mobile.sdk.secure.events.Page

/**
 * Lets the user pick an MFA delivery channel (mobile, email, backup email) from
 * stacked buttons. Each selection forwards to [MfaChannelSelector.selectChannel].
 */
class MfaChannelFragment : AnalyticsFragment2() {

    override var page: Page = Page.MFA_CHANNEL_SELECT

    private lateinit var callback: NodeCallback
    private var userDetails: UserDetails? = null
    private var binding: FragChoiceBinding? = null

    /**
     * Creation is deferred until first access. Reading viewModel before onViewCreated assigns
     * callback would throw UninitializedPropertyAccessException from the lateinit field.
     */
    private val viewModel: MfaChannelSelector by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MfaChannelSelector(callback) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "userDetails" argument leaves this null, and then no channel button is set up.
        userDetails = arguments?.getParcelable<UserDetails>("userDetails")
        // Keeps this instance across configuration changes, so fields such as userDetails survive.
        retainInstance = true
        setupFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragChoiceBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment must implement NodeCallback, or this cast throws ClassCastException.
        callback = parentFragment as NodeCallback
        // Appends the accessibility heading suffix to the header text so screen readers announce
        // it as a heading.
        binding?.header1?.let { header ->
            header.contentDescription = header.text.toString() + getString(R.string.accessibility_heading)
        }

        userDetails?.let { details ->
            val mobile = details.mobileNum
            // Empty values are skipped, so this code never makes their buttons visible.
            if (mobile.isNotEmpty()) {
                val string = resources.getString(R.string.mfa_channel_button_mobile, mobile)
                setupButton(string, 0)
            }
            val email = details.email
            if (email.isNotEmpty()) {
                val string = resources.getString(R.string.mfa_channel_button_email, email)
                setupButton(string, 1)
            }
            val backupEmail = details.secondaryEmail
            if (backupEmail.isNotEmpty()) {
                // The backup email reuses the email format string but is sent as index 2.
                setupButton(resources.getString(R.string.mfa_channel_button_email, backupEmail), 2)
            }
        }
        setupNeedHelp()
    }

    override fun onDestroyView() {
        // Cleared here so that setupButton and setupNeedHelp do nothing while no view exists.
        binding = null
        super.onDestroyView()
    }

    private fun setupButton(text: String, index: Int) {
        binding?.let { b ->
            when (index) {
                0 -> {
                    b.mobileChannel.apply {
                        visibility = View.VISIBLE
                        this.text = text
                        setOnClickListener { viewModel.selectChannel(index) }
                    }
                    b.mobileFooter.visibility = View.VISIBLE
                }
                1 -> b.emailChannel.apply {
                    visibility = View.VISIBLE
                    this.text = text
                    setOnClickListener { viewModel.selectChannel(index) }
                }
                2 -> b.secondaryEmailChannel.apply {
                    visibility = View.VISIBLE
                    this.text = text
                    setOnClickListener { viewModel.selectChannel(index) }
                }
            }
        }
    }

    private fun setupNeedHelp() {
        binding?.needHelp?.tvLblNeedHelp?.let { view ->
            view.text = requireActivity().buildHighlightedText()
            // Tapping the help label starts the activity for MobileSecureSdk.pendingIntent.
            view.setOnClickListener { startActivity(MobileSecureSdk.pendingIntent) }
        }
    }

    companion object {
        private const val TAG = "ChoiceCallbackFragment"
    }
}
