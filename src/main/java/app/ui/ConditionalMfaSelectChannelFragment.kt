/*
 * Shows one button for each MFA delivery channel the user has, and reports the chosen channel to
 * the parent fragment. onCreate reads UserDetails from the arguments. onViewCreated binds the help
 * link, takes the parent fragment as the StepupStep listener and, only when details exist, sets up
 * the mobile, email and alternate email buttons. Each setup method skips an empty value and passes
 * setupButton a channel number. The click handler forwards that number unchanged to the listener
 * and to analytics.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.UserDetails
import com.teldelor.mobile.sdk.secure.events.Page

internal class ConditionalMfaSelectChannelFragment : AnalyticsFragment2() {

    companion object {
        private const val TAG = "ConditionalMFASelectChannelFragment"
    }

    private var binding: FragChoiceBinding?=null

    /**
     * Assigned in onViewCreated, before any button gets a click listener. The cast throws if there
     * is no parent fragment or the parent is not a StepupStep.
     */
    private lateinit var listener: StepupStep

    private var userDetails: UserDetails?=null

    override var page: Page = Page.MFA_CHANNEL_SELECT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // If the "userDetails" argument is missing, this stays null and no channel buttons are set
        // up.
        userDetails = arguments?.getParcelable("userDetails")
        retainInstance = true
        setupFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // onDestroyView clears this, so code that runs later must handle null, as setupButton
        // does.
        binding=FragChoiceBinding.inflate(layoutInflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener = parentFragment as StepupStep
        binding?.let {
            with(it.needHelp){
                bindHelpLink(tvLblNeedHelp)
            }
        }
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val userDetails = userDetails
        if (userDetails != null) {
            Logger.forTag(TAG).debug("onViewCreated: UserDetails $userDetails")
            setupMobileButton(userDetails)
            setupEmailButton(userDetails)
            setupAlternateEmailButton(userDetails)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setupEmailButton(userDetails: UserDetails) {
        // With an empty email, this code leaves the email button untouched.
        if (userDetails.email.isNotEmpty()) {
            val copy = resources.getString(R.string.mfa_channel_button_email, userDetails.email)
            setupButton(copy, 1)
        }
    }

    private fun setupAlternateEmailButton(userDetails: UserDetails) {
        if (userDetails.secondaryEmail.isNotEmpty()) {
            val copy = resources.getString(R.string.mfa_channel_button_email, userDetails.secondaryEmail)
            setupButton(copy, 2)
        }
    }

    private fun setupMobileButton(userDetails: UserDetails) {
        if (userDetails.mobileNum.isNotEmpty()) {
            val copy = resources.getString(R.string.mfa_channel_button_mobile, userDetails.mobileNum)
            setupButton(copy, 0)
        }
    }

    private fun setupButton(copy: String, channel: Int) {

        // Returns without doing anything if the view has already been destroyed.
        val binding=binding?:return
        // Channels: 0 = mobile, 1 = email, 2 = alternate email
        when (channel) {
            1 -> {


                with(binding.emailChannel){
                    text = copy
                    setOnClickListener { onChannelSelected(channel) }
                    visibility = View.VISIBLE
                }
            }
            2 -> {
                with(binding.secondaryEmailChannel){
                    text = copy
                    setOnClickListener { onChannelSelected(channel) }
                    visibility = View.VISIBLE
                }
            }
            0 -> {
                with(binding.mobileChannel){
                    text = copy
                    setOnClickListener { onChannelSelected(channel) }
                    visibility = View.VISIBLE
                }

                // Only the mobile channel also reveals the footer.
                with( binding.mobileFooter){
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The listener hears the choice before the analytics event is tracked. Both use the same
     * number, for example 2 for the alternate email.
     */
    private fun onChannelSelected(channel: Int) {
             listener.onChannelSelected(channel)

            // Analytics
            MobileSecureSdk.pageEvents.track(
                ActionEvents.create(MfaChannels.toAction(channel), page)
            )
    }

    private fun bindHelpLink(helpLinkView: TextView) = with(helpLinkView)
    {
        // requireActivity throws if the fragment is detached; this runs from onViewCreated, while
        // the fragment is attached.
        text = requireActivity().buildHighlightedText()
        setOnClickListener { startActivity(MobileSecureSdk.pendingIntent) }
    }

}
