/*
 * Collects a mobile number during sign-in and passes it to a phone-confirmation view model built
 * around the parent fragment's NodeCallback. On each keystroke the field is stripped to digits and
 * stored in the shared AuthNavigator.phone. The submit button is enabled only when the view model
 * accepts that value, and both the button and the keyboard's done action end in viewModel.submit.
 * The callback is assigned in onViewCreated, and the view model's factory reads that lateinit
 * field, so the view model must not be touched before then.
 */
package app.ui

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page

class MobileNumCaptureFragment : AnalyticsFragment2() {

  companion object {
    private val TAG = "MobileNumCaptureFragment"
  }

  private var givenName = ""
  override var page: Page = Page.MOBILE_CAPTURE_NUMBER

  private lateinit var callback: NodeCallback
  /**
   * Built lazily on first access. The factory ignores modelClass and always builds a
   * PhoneConfirmationHandler. Once stored, it keeps the callback it was built with, even if a
   * later view assigns a new one.
   */
  private val viewModel by
    viewModels<PhoneConfirmationHandler> {
      object: ViewModelProvider.Factory {
        // noinspection UNCHECKED_CAST
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          PhoneConfirmationHandler(callback) as T
      }
    }

  private var binding: ConfirmationCallbackBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing argument bundle and a missing key both give an empty name.
    givenName = arguments?.getString("givenName", "") ?: ""
    retainInstance = true
    setupFragment(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View =
    ConfirmationCallbackBinding.inflate(inflater, container, false).also {
      binding = it
    }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The parent fragment must implement NodeCallback, or this cast throws ClassCastException.
    callback = parentFragment as NodeCallback
    binding?.let { binding ->
      binding.tvAddMobileH1.text = resources.getString(R.string.mobile_capture_title, givenName)

      binding.button.setOnClickListener {
        it?.hideKeyboard()
        viewModel.submit()
      }
      // Skipping logs the choice, records an analytics event and hands control to the parent
      // callback.
      binding.tvDoItLater.setOnClickListener {
        Logger.forTag(TAG).log("onViewCreated: DO_IT_LATER")
        MobileSecureSdk.pageEvents.track(ActionEvents.create(Action.MobileCapture.DoItLater, page))
        callback.onDoItLater()
      }

      binding.editAddMobile.addPhoneWatchers()
      binding.needHelp.tvLblNeedHelp.setupHelpLink()
    }
  }

  /**
   * Runs after onViewCreated, so the callback is already set if the view model is first built
   * here.
   */
  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    // The first restore marks the view model as created; later ones come back from the back stack
    if (viewModel.isConfirmed == false) {
      viewModel.confirm()
      Logger.forTag(TAG).log("1st time CREATED")
    } else {
      Logger.forTag(TAG).log("FROM_BACK_STACK: RESTORED")
    }
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  /**
   * Clicking the help text starts the activity for the intent the SDK provides.
   */
  private fun TextView.setupHelpLink() {
    text = requireActivity().buildHighlightedText()
    setOnClickListener {
      startActivity(MobileSecureSdk.pendingIntent)
    }
  }

  private fun TextView.addPhoneWatchers() {
    addTextChangedListener(object: TextWatcher {
      override fun onTextChanged(
        charSequence: CharSequence?, start: Int, offset: Int, count: Int
      ) {
        // The field is read rather than the changed segment, so the stored value is always the
        // whole number; for example, "(416) 555-1234" becomes "4165551234".
        AuthNavigator.phone =
          binding?.editAddMobile?.text.toString().replace("[^0-9]".toRegex(), "")
        Logger.forTag(TAG).log(AuthNavigator.phone)
        binding?.button?.isEnabled = viewModel.isValid(AuthNavigator.phone)
      }

      override fun afterTextChanged(editable: Editable?) {}

      override fun beforeTextChanged(
        charSequence: CharSequence?, start: Int, count: Int, after: Int
      ) {}
    })

    // Added after the digit watcher; it inserts separators by the conventions of country code
    // "CA", and the digit stripping above discards them.
    addTextChangedListener(PhoneNumberFormattingTextWatcher("CA"))

    setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }

  }

  /**
   * Done on a valid number clicks the button, reusing its keyboard hiding and submit. Done is
   * consumed even when the number is invalid, while other actions return false for the system to
   * handle.
   */
  private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    return when (actionId) {
      EditorInfo.IME_ACTION_DONE -> {
        if (viewModel.isValid(AuthNavigator.phone)) {
          binding?.button?.performClick()
        }
        true
      }
      else -> false
    }
  }

}
