/*
 * Shows the contact screen reached from sign-in. It binds views with ButterKnife, fills row titles
 * and a version label, and keeps the secure inbox and chatbot sections hidden until the view
 * model's flows emit true in onResume. Clicks start dial, email, map, in-app content or
 * external-link intents. Call rows first pass through hasCallPermission, and when the permission
 * has to be requested, onRequestPermissionsResult dials later, picking the number by request code.
 * The companion object holds state that its init block sets once and that decodeString reads,
 * together with reflected helpers cached in ReflectionCache, to build the version text.
 */
package ca.teldelor.MobileBanking.fragments.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import app.ui.BaseFragment
import common.ContactUsViewModel
import app.ui.ContentActivity
import androidx.core.content.ContextCompat
import common.DecodeState
import app.ui.DrawableTintUtils
import app.ui.ExternalLinkHelper
import common.ReflectionCache
import androidx.constraintlayout.widget.ConstraintLayout
import common.launch
import common.viewModelOf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.reflect.Method

class ContactUsFragment : BaseFragment() {
	@BindView(R.id.address_layout) lateinit var address: ConstraintLayout
	@BindView(R.id.collect_free_number) lateinit var collectNumber: ConstraintLayout
	@BindView(R.id.email) lateinit var email: ConstraintLayout
	@BindView(R.id.toll_free) lateinit var tollFreeNumber: ConstraintLayout
	@BindView(R.id.visa) lateinit var visa: ConstraintLayout
	@BindView(R.id.version_number) lateinit var versionNumber: TextView
	@BindView(R.id.contact_us_chatbot_container) lateinit var chatbotContainer: LinearLayout
	@BindView(R.id.contact_us_chatbot_header) lateinit var chatbotHeader: ConstraintLayout
	@BindView(R.id.secure_inbox) lateinit var secureInbox: LinearLayout
	@BindView(R.id.secure_inbox_header) lateinit var secureInboxHeader: ConstraintLayout
	@BindView(R.id.contact_us_ic_inbox) lateinit var secureInboxIcon: ImageView

	/**
	 * The four request codes differ from each other, so onRequestPermissionsResult can tell which
	 * number the user tapped before the permission prompt appeared.
	 */
	private val tollFreeRequestCode = 3
	private val collectRequestCode = 5
	private val visaOutsideRequestCode = 7
	private val visaCanadaRequestCode = 9

	/**
	 * Nullable and set in onCreate; the safe calls in onResume and onLaunchChatbotClicked do
	 * nothing if it is still null.
	 */
	private var viewModel: ContactUsViewModel? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// onCreate runs before onCreateView and onResume, so the flows collected there already
		// exist.
		viewModel = viewModelOf(this, ContactUsViewModel::class.java)
	}

	override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.CONTACT_US_SIGN_IN

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_contact_us, container, false)
		// Binding must come before any lateinit view below is touched; reading one earlier throws
		// UninitializedPropertyAccessException.
		ButterKnife.bind(this, view)

		setAnimation()
		val res = resources
		val decodedVersion = arrayOfNulls<Any>(1)
		// The result is written into decodedVersion[0]. Because initDecoder sets useByteInput,
		// decodeString takes its byte branch with this byte array, and the offset comes from the
		// touch slop shifted right by 8 plus 127.
		decodeString(null, byteArrayOf(), null, (ViewConfiguration.getTouchSlop() shr 8) + 127, decodedVersion)
		// The cast assumes decodeString filled slot 0 with a String; any exception it rethrows
		// propagates out of onCreateView.
		versionNumber.text = res.getString(R.string.version, (decodedVersion[0] as String).intern(), 2025061958)
		address.findViewById<TextView>(R.id.title)!!.setText(R.string.address)
		email.findViewById<TextView>(R.id.title)!!.setText(R.string.email)
		visa.findViewById<TextView>(R.id.title)!!.setText(R.string.teldelor_visa_inquiries)
		tollFreeNumber.findViewById<TextView>(R.id.title)!!.setText(R.string.toll_free)
		collectNumber.findViewById<TextView>(R.id.title)!!.setText(R.string.toll_free_outside_NA)
		DrawableTintUtils.tint(secureInboxIcon.drawable, ContextCompat.getColor(requireContext(), R.color.icon_dark))
		secureInboxHeader.findViewById<TextView>(R.id.title)!!.setText(R.string.inbox_entry_point)
		// Default to not showing secure inbox.
		secureInboxHeader.visibility = View.GONE
		secureInbox.visibility = View.GONE
		return view
	}

	override fun onResume() {
		super.onResume()

		// Each collector runs in lifecycleScope, and collectLatest cancels the previous block when
		// a new value arrives; only true changes anything, so a later false leaves the sections
		// visible.
		lifecycleScope.launch {
			viewModel?.somsCallStatusDidChangeSuccessFlow?.collectLatest {
				if (it) {
					secureInbox.visibility = View.VISIBLE
					secureInboxHeader.visibility = View.VISIBLE
				}
			}
		}

		lifecycleScope.launch {
			// The live-chat title is set only when the chatbot section is revealed, so it stays
			// unset while hidden.
			viewModel?.maasResultOfChatbotCheckFlow?.collectLatest {
				if (it) {
					chatbotHeader.visibility = View.VISIBLE
					chatbotContainer.visibility = View.VISIBLE
					chatbotHeader.findViewById<TextView>(R.id.title)!!.setText(R.string.live_chat)
				}
			}
		}
	}

	override fun setUpToolbar() {
		// The back icon goes to the toolbar, and tapping it reaches toolbarAction, which dismisses
		// the fragment.
		mainToolbar?.setup(getString(R.string.contact_us), R.drawable.ic_back, null)
	}

	override fun toolbarAction() {
		dismiss()
	}

	/**
	 * Dials at once only if CALL_PHONE is already granted; otherwise hasCallPermission starts the
	 * request, and the dial happens in onRequestPermissionsResult under tollFreeRequestCode.
	 */
	@OnClick(R.id.toll_free) fun onTollFreeClicked() {
		if (hasCallPermission(tollFreeRequestCode, arrayOf(Manifest.permission.CALL_PHONE))) {
			dialNumber(getString(R.string.toll_free_number))
		}
	}

	@OnClick(R.id.collect_free_number) fun onCollectCallClicked() {
		if (hasCallPermission(collectRequestCode, arrayOf(Manifest.permission.CALL_PHONE))) {
			dialNumber(getString(R.string.call_collect_number))
		}
	}

	@OnClick(R.id.visa_canada_number) fun onVisaCanadianNumberClicked() {
		if (hasCallPermission(visaCanadaRequestCode, arrayOf(Manifest.permission.CALL_PHONE))) {
			dialNumber(getString(R.string.visa_canada_number))
		}
	}

	@OnClick(R.id.visa_oustofcanada_number) fun onVisaOutofCanadaNumberCalled() {
		if (hasCallPermission(visaOutsideRequestCode, arrayOf(Manifest.permission.CALL_PHONE))) {
			dialNumber(getString(R.string.visa_out_of_canada_number))
		}
	}

	@OnClick(R.id.email) fun onEmailAddressClicked() {
		val emailIntent = Intent(Intent.ACTION_SENDTO)
		// ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
		emailIntent.data = Uri.parse("mailto:" + getString(R.string.teldelor_bank_email))
		startActivity(emailIntent)
	}

	@OnClick(R.id.secure_inbox) fun onSecureInboxClicked() {
		val intent = Intent(context, ContentActivity::class.java)
		// The extra tells ContentActivity which graph to open; the chatbot click uses the same key
		// with a different value.
		intent.putExtra("c.m.m.i.extra", "inbox.graph")
		startActivity(intent)
	}

	@OnClick(R.id.contact_us_chatbot_container) fun onLaunchChatbotClicked() {
		// Only an explicit false blocks the launch: a null view model gives null == false, which
		// is false, so the chat still opens.
		if (viewModel?.maasResultOfChatbotCheckFlow?.value == false) return
		val intent = Intent(context, ContentActivity::class.java)
		intent.putExtra("c.m.m.i.extra", "live.chat")
		startActivity(intent)
	}

	@OnClick(R.id.address_layout) fun onAddressClicked() {
		// The address is percent-encoded before parsing, so spaces and commas survive in the URI
		// handed to the maps app package set below.
		val location = "" + Uri.encode(getString(R.string.teldelor_waterloo_address))
		val gmmIntentUri = Uri.parse(location)
		val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
		mapIntent.setPackage("com.google.android.apps.maps")
		startActivity(mapIntent)
	}

	@OnClick(R.id.facebook) fun onFacebookButtonClicked(button: View) {
		val url = "https://www.facebook.com/sampleco"
		val label = button.contentDescription
		openSocialLink(url, label)
	}

	@OnClick(R.id.twitter) fun onTwitterButtonClicked(button: View) {
		val url = "https://twitter.com/sampleco"
		val label = button.contentDescription
		openSocialLink(url, label)
	}

	@OnClick(R.id.linkedin) fun onLinkedInButtonClicked(button: View) {
		val url = "https://www.linkedin.com/company/sampleco/"
		val label = button.contentDescription
		openSocialLink(url, label)
	}

	@OnClick(R.id.instagram) fun onInstagramButtonClicked(button: View) {
		val url = "https://www.instagram.com/sampleco/"
		val label = button.contentDescription
		openSocialLink(url, label)
	}

	private fun openSocialLink(url: String, label: CharSequence) {
		// All four social buttons funnel here so the link opens through ExternalLinkHelper with
		// the button's content description as its label.
		ExternalLinkHelper.launch(this, url, label)
	}

	private fun dialNumber(number: String) {
		// ACTION_CALL places the call directly, which is why every caller checks CALL_PHONE first.
		val callIntent = Intent(Intent.ACTION_CALL)
		callIntent.data = Uri.parse("" + number)
		startActivity(callIntent)
	}

	/**
	 * Collects the permissions not yet granted, requests only those, and returns true only when
	 * none were missing. For example, with CALL_PHONE denied the array holds one entry, a request
	 * goes out and false comes back; an empty permissions array returns true without any request.
	 */
	fun hasCallPermission(requestCode: Int, permissions: Array<String>): Boolean {
		var missingPermissions = arrayOf<String>()
		// Check for permission.
		for (i in permissions) {
			val permission = i
			val permissionStatus = ContextCompat.checkSelfPermission(requireContext(), permission)
			if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
				missingPermissions += permission
			}
		}
		// Request permissions if needed.
		if (missingPermissions.isNotEmpty()) {
			requestPermissions(missingPermissions, requestCode)
		}
		return missingPermissions.isEmpty()
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		//Check which request it is that we're responding to
		when (requestCode) {
			tollFreeRequestCode, collectRequestCode, visaCanadaRequestCode, visaOutsideRequestCode -> {
				// Exactly one granted result is required, matching the single-permission requests
				// above; a cancelled prompt gives an empty grantResults, so nothing is dialed.
				if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Permission Granted
					when (requestCode) {
						tollFreeRequestCode -> dialNumber(getString(R.string.toll_free_number))
						collectRequestCode -> dialNumber(getString(R.string.call_collect_number))
						visaCanadaRequestCode -> dialNumber(getString(R.string.visa_canada_number))
						visaOutsideRequestCode -> dialNumber(getString(R.string.visa_out_of_canada_number))
					}
				}
			}
			else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		}
	}

	companion object {
		const val REQUEST_CODE = 8

		private val methodNameData = byteArrayOf()
		private var charTable: CharArray? = null
		private var decodeSeed = 0
		private var useCharInput = false
		private var useByteInput = false

		init {
			// Runs once, when the companion is first used, so the decoder state is set before
			// decodeString reads it.
			initDecoder()
		}

		internal fun initDecoder() {
			charTable = charArrayOf()
			decodeSeed = 464061424
			useCharInput = true
			useByteInput = true
		}

		// Rebuilds an obfuscated string from the char table, using reflective helpers that are cached by key.
		private fun decodeString(chars: CharArray?, bytes: ByteArray?, codes: IntArray?, offset: Int, out: Array<Any?>) {
			try {
				val state = DecodeState()
				// When a table is present, each char is replaced by the result of a reflected
				// static method taking an int, and the mapped copy is used from then on.
				var table = charTable
				if (table != null) {
					val length = table.size
					val mapped = CharArray(length)
					var index = 0
					while (index < length) {
						// The method is resolved once and cached under this key, so later
						// iterations and later calls skip the reflection lookup.
						var method = ReflectionCache.methods[1468854710]
						if (method == null) {
							method = (ReflectionCache.loadClass(
									(2497 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
									5 - (ViewConfiguration.getTouchSlop() shr 8),
									111 - TextUtils.lastIndexOf("", '0', 0)
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							ReflectionCache.methods[1468854710] = method
						}
						mapped[index] = (method as Method).invoke(null, table[index].code) as Char
						index++
					}
					table = mapped
				}

				var method = ReflectionCache.methods[-1165383500]
				if (method == null) {
					val distance = PointF.length(0.0f, 0.0f)
					val type = ReflectionCache.loadClass(
							(ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
							5 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
							2034 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
					) as Class<*>
					val first: Byte = 0
					val second = (first - 1).toByte()
					val name = arrayOfNulls<Any>(1)
					// With 0, -1 and 0, decodeMethodName gets size 0*4+1 = 1 and returns after
					// writing one char, before methodNameData is read, so the name has a single
					// character.
					decodeMethodName(first, second, (second + 1).toByte(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methods[-1165383500] = method
				}
				// The seed goes through the reflected method to give the key subtracted from every
				// output char below.
				val key = (method as Method).invoke(null, decodeSeed) as Int

				// The input array is chosen by flags: bytes when useByteInput is set, otherwise
				// chars when useCharInput is set, otherwise codes.
				if (!useByteInput) {
					if (useCharInput) {
						state.length = chars!!.size
						val result = CharArray(state.length)
						state.index = 0
						while (state.index < state.length) {
							// Input is read from the end, so output comes out reversed; each char
							// code minus offset indexes the table, and the key is subtracted. The
							// index only moves through the reflected advance call below.
							result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
							var advance = ReflectionCache.methods[-571928881]
							if (advance == null) {
								advance = (ReflectionCache.loadClass(
										KeyEvent.normalizeMetaState(0).toChar(),
										5 - Color.blue(0),
										3931 - (ViewConfiguration.getScrollBarSize() shr 8)
								) as Class<*>).getMethod("", Any::class.java, Any::class.java)
								ReflectionCache.methods[-571928881] = advance
							}
							(advance as Method).invoke(null, state, state)
						}
						out[0] = String(result)
						return
					}
					state.length = codes!!.size
					val result = CharArray(state.length)
					state.index = 0
					while (state.index < state.length) {
						// This branch steps state.index itself instead of going through the
						// reflected advance helper.
						result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
						state.index++
					}
					out[0] = String(result)
					return
				}

				// Here the offset is added to each byte rather than subtracted, and the loop ends
				// only once the reflected advance has moved state.index up to the length.
				state.length = bytes!!.size
				val result = CharArray(state.length)
				state.index = 0
				while (true) {
					if (state.index >= state.length) {
						out[0] = String(result)
						return
					}
					result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
					var advance = ReflectionCache.methods[-571928881]
					if (advance == null) {
						advance = (ReflectionCache.loadClass(
								View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
								5 - (ViewConfiguration.getPressedStateDuration() shr 16),
								ExpandableListView.getPackedPositionType(0L) + 3931
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methods[-571928881] = advance
					}
					(advance as Method).invoke(null, state, state)
				}
			} catch (e: Throwable) {
				// Reflective failures are rethrown as their underlying cause.
				throw e.cause ?: e
			}
		}

		// Builds a reflected method name from the offset table; each byte becomes a char with a zero high byte.
		private fun decodeMethodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
			val data = methodNameData
			// The output length is third*4+1; the first char comes from 106 minus twice first, and
			// each later one adds the next data byte to the running value.
			val size = third * 4 + 1
			var value = 106 - first * 2
			var position = second + 4
			val decoded = ByteArray(size)
			var index = 0
			while (true) {
				// position is incremented before any read, so the first byte read sits at
				// second+5, one past the starting position.
				position++
				val next = index + 1
				decoded[index] = value.toByte()
				if (next == size) {
					out[0] = String(CharArray(size) { (decoded[it].toInt() and 0xff).toChar() })
					return
				}
				// The running sum is truncated to a byte when stored, so values past 127 wrap and
				// then are masked back into 0 to 255 when turned into chars.
				value += data[position]
				index = next
			}
		}
	}
}
