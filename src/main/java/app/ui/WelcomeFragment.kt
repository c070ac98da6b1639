/*
 * Welcome screen with a register button, a sign-in button and two clickable words inside the
 * forgot username/password text. Register and both forgot links build a ContentFragment for a
 * configured URL and show it in the parent fragment's callback_holder container, added to the back
 * stack. Sign-in hides the view, tracks an action event and asks the parent, which must implement
 * AuthNavigator, to open login. The binding exists only between onCreateView and onDestroyView.
 */
package app.ui

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page
import app.ui.ActionEvents.create as actionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WelcomeFragment : AnalyticsFragment2() {
  override var page: Page = Page.PROMO

  private var binding: WelcomeBinding? = null
  private lateinit var authNavigator: AuthNavigator
  /**
   * Replaced on every register or link click, just before showContentFragment reads it.
   */
  private lateinit var contentFragment: ContentFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    retainInstance = true
    setupFragment(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = WelcomeBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    authNavigator = parentFragment as AuthNavigator

    binding?.apply {
      // Set up links for forgotten username and password
      setupLinks()
      welcomeSetupAccountId.setOnClickListener {
        val context = requireActivity().applicationContext
        context?.let {
          val packageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
          // The registration event is sent on the IO dispatcher; the click handler does not wait
          // for it before showing content.
          MainDispatcher.launch(Dispatchers.IO) {
           AuthTokenManager.sendEvent(
             AuthTokenManager.AuthEvent.registration,
             packageInfo.packageName,
             packageInfo.versionName.orEmpty()
           )
          }
        }
        // The URL is the formatted register link followed directly by the configured goto URL,
        // with no separator added.
        contentFragment = ContentFragment.newInstance(
          formatString(requireContext(), getString(R.string.config_ciam_link_register)) + getConfigUrl(requireContext(),
            R.string.config_ciam_goto_url
          )
        )

        showContentFragment()
      }

      welcomeSignIn.setOnClickListener {
        binding?.root?.visibility = View.INVISIBLE
        Logger.getLogger(TAG).log("onViewCreated: Go to log in page")
        MobileSecureSdk.pageEvents
          .track(actionEvent(Action.Link.ConnectId, page))
        authNavigator.navigateToLogin()
      }
    }
  }

  private fun setupLinks() {
    // Spans are built on a copy of the current text, so that text must already contain both linked
    // words.
    val spanString = SpannableString(binding?.welcomeForgotUsernamePassword?.text.toString())

    val onClickForgotUsername = object : ClickableSpan() {
      override fun onClick(textView: View) {
        showContent(getConfigString(requireContext(), R.string.config_ciam_link_forgot_user_id))
        MobileSecureSdk.pageEvents.track(
          actionEvent(
            Action.Link.ForgotUsername,
            page
          )
        )
      }
    }
    val onClickForgotPassword = object : ClickableSpan() {
      override fun onClick(textView: View) {
        showContent(getConfigString(requireContext(), R.string.config_ciam_link_forgot_password))
        MobileSecureSdk.pageEvents.track(
          actionEvent(
            Action.Link.ForgotPassword,
            page
          )
        )
      }
    }

    binding?.welcomeForgotUsernamePassword?.run {
      // Link ranges come from the first occurrence of each localized word; for example, a word
      // found at index 10 with length 8 spans 10 to 18, end exclusive.
      val usernameIndex = text.toString().indexOf(getString(R.string.welcome_screen_username))
      val usernameIndexEnd = usernameIndex + getString(R.string.welcome_screen_username).length

      val passwordIndex = text.toString().indexOf(getString(R.string.welcome_screen_password))
      val passwordIndexEnd = passwordIndex + getString(R.string.welcome_screen_password).length
      // We have to set click listener individual text in text view
      spanString.setSpan(
        onClickForgotUsername,
        usernameIndex,
        usernameIndexEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      spanString.setSpan(
        onClickForgotPassword,
        passwordIndex,
        passwordIndexEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      // LinkMovementMethod is what lets the ClickableSpans receive taps.
      setText(spanString)
      movementMethod = LinkMovementMethod.getInstance()
    }
  }

  private fun showContent(url: String) {
    contentFragment = ContentFragment.newInstance(url)
    showContentFragment()
  }

  private fun showContentFragment() {
    // Uses the parent's child fragment manager, so the content replaces whatever is in
    // callback_holder there, and addToBackStack lets Back undo that replace.
    parentFragment?.let { parentFrag ->
      parentFrag.childFragmentManager?.let {
        it.beginTransaction()
          ?.let { fragmentTransaction ->
            fragmentTransaction.replace(R.id.callback_holder, contentFragment)
              ?.let { fragmentTransaction ->
                fragmentTransaction.addToBackStack(null as String?)
                  ?.let { fragmentTransaction ->
                    fragmentTransaction.commit()
                  }
              }
          }
      }
    }
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  companion object {
    private val TAG = "WelcomeFragment"
  }
}
