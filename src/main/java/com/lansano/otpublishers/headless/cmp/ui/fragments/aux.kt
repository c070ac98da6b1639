package com.lansano.otpublishers.headless.cmp.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Event.DisplayReasonEvent
import com.lansano.otpublishers.headless.Internal.Event.UIEventDispatcher
import com.lansano.otpublishers.headless.Internal.Helper.LogHelper
import com.lansano.otpublishers.headless.Internal.Helper.SharedPrefsHelper
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.PcViewHelper
import com.lansano.otpublishers.headless.UI.Helper.TextAlignMapper
import com.lansano.otpublishers.headless.UI.UIProperty.OTPCUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LogoProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GlobalUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyParser
import com.lansano.otpublishers.headless.UI.UIProperty.CloseImageProperty
import com.lansano.otpublishers.headless.UI.adapter.PurposeListListener
import com.lansano.otpublishers.headless.UI.fragment.SdkListFragment
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import java.net.MalformedURLException
import java.net.URL
import java.util.Date
import java.util.TimeZone
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Preference center screen shown as a dialog. onCreateView parses the stored PC data into UI
 * properties and bindViews() binds them to the views. Button clicks become consent saves, events and a
 * dismissal.
 */
class aux : BottomSheetDialogFragment(), View.OnClickListener, com.lansano.otpublishers.headless.UI.PcActionListener,
    PurposeListListener {
    @JvmField
    var sdkListHeaderLineBreak: View? = null
    @JvmField
    var mainText: TextView? = null
    /**
     * Theme mode from PcViewHelper.getThemeMode. The colour resolver receives it together with
     * each light and dark colour pair. It keeps its initial 0 when the enable check in
     * onCreateView fails.
     */
    @JvmField
    var uiThemeMode = 0
    /**
     * Assigned only inside the enabled branch of onCreateView. bindViews() hands it to the
     * PurposeListAdapter, so reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pcDataModel: com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
    @JvmField
    var preferencesHeader: TextView? = null
    /**
     * Parser created in onCreateView. Its pcUIProperty and globalUIProperty are the inputs to
     * mergePcUIProperty, and its global property is also copied into globalProperty.
     */
    @JvmField
    var uiParser: UIPropertyParser? = null
    @JvmField
    var globalProperty: GlobalUIProperty? = null
    /**
     * A fresh helper is created in every onCreateView. Footer setup, text and font application,
     * event sending and dialog expansion all go through it with !!, including the dialog show
     * listener and onConfigurationChanged.
     */
    @JvmField
    var viewHelper: PcViewHelper? = null
    @JvmField
    var allowAllTopDivider: View? = null
    @JvmField
    var sdkListSectionDivider: View? = null
    /**
     * The merged property that bindViews() reads. It stays null until the enable branch of
     * onCreateView has parsed the data, and bindViews() returns at once while it is null.
     */
    @JvmField
    var pcUIProperty: OTPCUIProperty? = null
    @JvmField
    var preferencesListTopDivider: View? = null
    @JvmField
    var dsIdDivider: View? = null
    @JvmField
    var preferencesHeaderTopDivider: View? = null
    @JvmField
    var vendorListLineBreak: View? = null
    @JvmField
    var sdkListSectionHeader: TextView? = null
    @JvmField
    var poweredByLogo: TextView? = null
    @JvmField
    var titleDivider: View? = null
    @JvmField
    var viewAllSdks: TextView? = null
    @JvmField
    var policyLink: TextView? = null
    @JvmField
    var dsIdTitle: TextView? = null
    @JvmField
    var viewAllVendors: TextView? = null
    @JvmField
    var dsIdDescription: TextView? = null
    @JvmField
    var purposeList: RecyclerView? = null
    @JvmField
    var consentTimestamp: TextView? = null
    @JvmField
    var timestampTitle: TextView? = null
    @JvmField
    var allowAllButton: Button? = null
    @JvmField
    var confirmChoicesButton: Button? = null
    /**
     * Captured by the dialog show listener, so it is null until the dialog is first shown.
     * onConfigurationChanged passes it to expandDialog as it stands, possibly null.
     */
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null
    @JvmField
    var dsIdText: TextView? = null
    @JvmField
    var rejectAllButton: Button? = null
    @JvmField
    var logoImage: ImageView? = null
    @JvmField
    var closeIcon: ImageView? = null
    @JvmField
    var copyIcon: ImageView? = null
    /**
     * The fragment context at onCreateView time. It drives the enable check, the layout direction
     * and the cmp UiPropertyParser, which takes it with !!.
     */
    @JvmField
    var viewContext: Context? = null
    @JvmField
    var closeLinkText: TextView? = null
    @JvmField
    var closeTextButton: Button? = null
    @JvmField
    var pcLayout: RelativeLayout? = null
    @JvmField
    var footerLayout: LinearLayout? = null
    /**
     * A host may assign this before onCreate. Otherwise onCreate creates it from the application
     * context, but only when the "OT_PC" check passes. onCreateView, bindViews, the dsId row and
     * the click handlers all read it with !!.
     */
    @JvmField
    var headlessSdk: OTPublishersHeadlessSDK? = null
    /**
     * Rebuilt in each onCreateView with this fragment as its action listener, so its actions
     * arrive at onPcAction.
     */
    @JvmField
    var sdkListFragment: SdkListFragment? = null
    @JvmField
    var mainInfoText: TextView? = null
    @JvmField
    var allowAllLayout: LinearLayout? = null
    @JvmField
    var otConfiguration: OTConfiguration? = null
    /**
     * When set, closeWithAction forwards the close action here instead of sending its own close
     * event.
     */
    @JvmField
    var actionListener: com.lansano.otpublishers.headless.UI.PcActionListener? = null
    /**
     * Shared with the SDK list screen and the purpose adapter. onDestroy sets it to null, so any
     * event sent after that receives a null dispatcher.
     */
    @JvmField
    var eventDispatcher: UIEventDispatcher? = UIEventDispatcher()
    /**
     * Holds the stored PC JSON, or an empty object when none is stored. bindViews() also publishes
     * it to PurposeListAdapter.pcConfig.
     */
    @JvmField
    var pcDataJson = JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it fields such as headlessSdk and
        // otConfiguration, across activity recreation instead of rebuilding them.
        retainInstance = true
        // Create the SDK from the application context when none was set.
        if (MobileDataUtils.isEnabled(context, "OT_PC")) {
            val applicationContext = requireContext().applicationContext
            if (applicationContext != null && headlessSdk == null) {
                headlessSdk = OTPublishersHeadlessSDK(applicationContext)
            }
        }
        // Runs whatever the enable check above returned, so the dialog style is applied even when
        // no SDK was created here.
        MobileDataUtils.setDialogStyle(this, activity, "OT_PC")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewContext = context
        val viewModel = SdkListFragment.newInstance(eventDispatcher, otConfiguration)
        // headlessSdk must be non-null at this point. If onCreate skipped creation and no host
        // assigned one, this !! throws before any view is inflated.
        viewModel!!.sdk = headlessSdk!!
        // Copied into a local because inside the apply block below, the name otConfiguration would
        // resolve to the SdkListFragment's own property rather than this fragment's.
        val hostOTConfig = otConfiguration
        // The SDK list screen receives a FRAGMENT_TAG argument of "OT_SDK_LIST" through its
        // arguments bundle.
        val args =
            bundleOf("FRAGMENT_TAG" to "OT_SDK_LIST")
        // The SDK list screen is prepared here with this fragment as its listener, so its
        // callbacks arrive at onPcAction(action).
        sdkListFragment = SdkListFragment().apply {
            this.arguments = args
            this.otConfiguration = hostOTConfig
            this.actionListener = this@aux
            this.sdk = this@aux.headlessSdk!!
        }
        // A fresh helper for each view. Every later !! on it relies on this assignment happening
        // before bindViews() runs.
        viewHelper = PcViewHelper()
        // Inflates fragment_ot_pc through PcViewHelper.inflateThemed with the fragment's context,
        // so the layout is built with the themed context the helper provides.
        val view = PcViewHelper.inflateThemed(
            requireContext(),
            inflater,
            container,
            R.layout.fragment_ot_pc
        )
        // The list keeps a fixed size, uses a vertical LinearLayoutManager on the activity, and
        // has nested scrolling turned off, so it does not pass nested scroll events to its
        // parents.
        val preferencesList = view.findViewById<RecyclerView>(R.id.preferences_list)
        purposeList = preferencesList
        preferencesList!!.setHasFixedSize(true)
        purposeList!!.layoutManager = LinearLayoutManager(activity)
        purposeList!!.isNestedScrollingEnabled = false
        // Every lookup below targets an id in fragment_ot_pc. A missing id leaves the field null,
        // and the later !! reads in bindViews() or the click wiring then throw.
        pcLayout = view.findViewById(R.id.pc_layout)
        footerLayout = view.findViewById(R.id.footer_layout)
        allowAllLayout = view.findViewById(R.id.allow_all_layout)
        mainText = view.findViewById(R.id.main_text)
        preferencesHeader = view.findViewById(R.id.preferences_header)
        confirmChoicesButton = view.findViewById(R.id.btn_confirm_choices)
        mainInfoText = view.findViewById(R.id.main_info_text)
        closeIcon = view.findViewById(R.id.close_pc)
        closeLinkText = view.findViewById(R.id.close_pc_text)
        closeTextButton = view.findViewById(R.id.close_pc_button)
        sdkListSectionHeader =
            view.findViewById(R.id.ot_pc_vendor_sdk_list_section_header)
        viewAllSdks =
            view.findViewById(R.id.view_all_sdks)
        sdkListHeaderLineBreak =
            view.findViewById(R.id.ot_pc_vendor_sdk_list_header_line_break)
        vendorListLineBreak =
            view.findViewById(R.id.ot_pc_vendor_list_line_break)
        viewAllVendors =
            view.findViewById(R.id.view_all_vendors)
        rejectAllButton = view.findViewById(R.id.btn_reject_PC)
        allowAllButton = view.findViewById(R.id.btn_allow_all)
        policyLink = view.findViewById(R.id.cookie_policy_link)
        logoImage = view.findViewById(R.id.pc_logo)
        copyIcon = view.findViewById(R.id.text_copy)
        sdkListSectionDivider =
            view.findViewById(R.id.ot_pc_vendor_sdk_list_section_divider)
        dsIdDivider = view.findViewById(R.id.dsId_divider)
        allowAllTopDivider =
            view.findViewById(R.id.ot_pc_allow_all_layout_top_divider)
        preferencesHeaderTopDivider =
            view.findViewById(R.id.ot_pc_preferences_header_top_divider)
        preferencesListTopDivider =
            view.findViewById(R.id.ot_pc_preferences_list_top_divider)
        titleDivider = view.findViewById(R.id.pc_title_divider)
        dsIdTitle = view.findViewById(R.id.dsid_title)
        dsIdText = view.findViewById(R.id.dsid)
        consentTimestamp = view.findViewById(R.id.time_stamp)
        timestampTitle = view.findViewById(R.id.time_stamp_title)
        dsIdDescription = view.findViewById(R.id.dsid_description)
        poweredByLogo = view.findViewById(R.id.view_powered_by_logo)

        // The footer is set up before bindViews() runs, because the button reordering there may
        // clear footerLayout and refill it.
        viewHelper!!.setUpFooter(footerLayout!!, requireContext())

        // All ten clickable views share this fragment as their listener, and onClick tells them
        // apart by view id.
        allowAllButton!!.setOnClickListener(this)
        closeIcon!!.setOnClickListener(this)
        closeLinkText!!.setOnClickListener(this)
        closeTextButton!!.setOnClickListener(this)
        confirmChoicesButton!!.setOnClickListener(this)
        rejectAllButton!!.setOnClickListener(this)
        policyLink!!.setOnClickListener(this)
        viewAllVendors!!.setOnClickListener(this)
        viewAllSdks!!.setOnClickListener(this)
        copyIcon!!.setOnClickListener(this)

        // All parsing and binding happen only when this check passes. Otherwise the inflated
        // layout is returned unstyled, bindViews() never runs, and no adapter is attached.
        if (MobileDataUtils.isEnabled(viewContext, "OT_PC")) {
            // The layout direction is applied to the whole inflated view before any text or
            // alignment is bound.
            MobileDataUtils.applyLayoutDirection("OTCMPPC", viewContext, view)
            uiThemeMode = PcViewHelper.getThemeMode(requireContext(), otConfiguration)
            val prefContext = requireContext()
            // The CMP preferences file holds the PC data, the consent and legitimate-interest
            // maps, and the groups.
            val cmpPrefs = prefContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                Context.MODE_PRIVATE
            )
            // The multi-profile flag is read from the default-user file. When it is true, the CMP
            // file is wrapped in ProfilePreferences with OT_ACTIVE_PROFILE_ID. When it is false or
            // missing, the plain file is read.
            val pcDataPrefs: SharedPreferences =
                if (PreferenceUtils.getBoolean(false, SharedPrefsHelper.getSharedPreferences(prefContext, "OTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE")) {
                    com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                        prefContext,
                        cmpPrefs,
                        cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    )
                } else {
                    cmpPrefs
                }
            // A missing key yields "", which leads to an empty JSONObject below.
            val otPreferenceCenterPCDataVal = pcDataPrefs.getString("OT_CMP_PC_DATA", "")

            // An empty result makes pcConfig.length() zero, so the whole parse block is skipped
            // and only the defaults from the empty general object reach PcData. Stored text that
            // is not valid JSON makes the JSONObject constructor throw JSONException out of
            // onCreateView.
            pcDataJson =
                if (!otPreferenceCenterPCDataVal.isNullOrEmpty()) JSONObject(otPreferenceCenterPCDataVal) else JSONObject()

            //prepare colors and data for the UI
            val uiPropertyParser = UIPropertyParser(requireContext())
            uiParser = uiPropertyParser

            val themeMode = uiThemeMode
            val appContext = viewContext
            val pcConfig = pcDataJson
            // The global PC property is read before the merge, so mergePcUIProperty receives the
            // parser's own value and the locally built property separately.
            val globalPcProperty = uiPropertyParser.pcUIProperty
            // The cmp parser receives the context and the theme mode, so every colour it resolves
            // picks between the light and dark keys passed to it.
            val propertyParser = com.lansano.otpublishers.headless.cmp.UiPropertyParser(appContext!!, themeMode)
            val oTPCUIProperty = OTPCUIProperty()
            // The empty default matters after the parse block: with no stored data, each
            // optBoolean read below gives false and each optString gives "". For example, useRtl
            // becomes false and sdkListLabel becomes "".
            var general = JSONObject()
            // Non-empty PC JSON must contain pcUIData, because getJSONObject throws JSONException
            // when the key is absent.
            if (pcConfig.length() > 0) {
                val pcUiData = pcConfig.getJSONObject("pcUIData")
                if (pcUiData.has("general")) {
                    general = pcUiData.getJSONObject("general")
                    if (general.has("backButton")) {
                        propertyParser.parseBackButton(general.getJSONObject("backButton"))
                    }
                    // Each resolveColor call takes the light key, the theme mode and the matching
                    // "Dark" key, such as backgroundColor with backgroundColorDark.
                    oTPCUIProperty.backgroundColor = propertyParser.colorResolver.resolveColor(
                        general.optString("backgroundColor"), themeMode, general.optString("backgroundColorDark")
                    )
                    oTPCUIProperty.toggleActiveColor = propertyParser.colorResolver.resolveColor(
                        general.optString("toggleActiveColor"), themeMode, general.optString("toggleActiveColorDark")
                    )
                    oTPCUIProperty.toggleInactiveColor = propertyParser.colorResolver.resolveColor(
                        general.optString("toggleInactiveColor"), themeMode, general.optString("toggleInactiveColorDark")
                    )
                    // hasLineBreakColor becomes the string "true" only for a present, non-empty
                    // lineBreakColor. Otherwise lineBreakColor keeps its default, and bindViews()
                    // passes that default to the divider colouring.
                    if (general.has("lineBreakColor")) {
                        val lineBreakColor = general.optString("lineBreakColor")
                        if (!lineBreakColor.isNullOrEmpty()) {
                            oTPCUIProperty.hasLineBreakColor = "true"
                            oTPCUIProperty.lineBreakColor = propertyParser.colorResolver.resolveColor(
                                general.optString("lineBreakColor"), themeMode, general.optString("lineBreakColorDark")
                            )
                        }
                    }
                    oTPCUIProperty.consentText = general.optString("consentText")
                    // Kept as a string: a missing key gives optBoolean false, stored as "false".
                    oTPCUIProperty.sdkLevelOptOutShow = general.optBoolean("sdkLevelOptOutShow").toString()
                    oTPCUIProperty.useRTL = general.optBoolean("useRTL")
                    oTPCUIProperty.regionAriaLabel = general.optString("regionAriaLabel")
                    // Short-circuiting means "sdkListShow" is read only when the label is
                    // non-empty. A missing key then counts as false.
                    val showManageServices = general.has("sdkListManageServicesLabel") &&
                        !general.optString("sdkListManageServicesLabel").isNullOrEmpty() &&
                        general.optBoolean("sdkListShow")
                    // Whenever pcUIData has "general", it must also have
                    // purposeTree.styling.headerTitle. Each getJSONObject here throws
                    // JSONException if a level is missing.
                    val styling = pcUiData.getJSONObject("purposeTree").getJSONObject("styling")
                    val headerTitle = styling.getJSONObject("headerTitle")
                    // Example: a label of "Manage" with sdkListShow true builds a visible
                    // header-styled property. A label that is present but empty leaves
                    // manageServicesProperty at its default.
                    if (showManageServices) {
                        val manageServicesProperty = TextProperty()
                        manageServicesProperty.text = general.optString("sdkListManageServicesLabel")
                        propertyParser.applyTextStyle(manageServicesProperty, headerTitle)
                        manageServicesProperty.visible = "true"
                        oTPCUIProperty.manageServicesProperty = manageServicesProperty
                    }
                    // The preferences header takes the headerTitle styling and text, and
                    // headerTitle must contain "text" or getString throws.
                    val headerProperty = TextProperty()
                    propertyParser.applyTextStyle(headerProperty, headerTitle)
                    headerProperty.text = headerTitle.getString("text")
                    oTPCUIProperty.headerTitleProperty = headerProperty
                    // The dsId title and timestamp title start from the headerTitle styling. Their
                    // text is replaced from dsIdDetails when that block is present.
                    oTPCUIProperty.dsIdTitleProperty = propertyParser.parseTextProperty(headerTitle)
                    oTPCUIProperty.timestampTitleProperty = propertyParser.parseTextProperty(headerTitle)
                    // This header-styled vendors link is only the fallback. When styling has
                    // itemTitle, the block below replaces it with an item-title-styled one using
                    // the same label rule.
                    val vendorsListProperty = TextProperty()
                    if (general.has("vendorsListLabel") && !general.optString("vendorsListLabel").isNullOrEmpty()) {
                        propertyParser.applyTextStyle(vendorsListProperty, headerTitle)
                        vendorsListProperty.text = general.optString("vendorsListLabel")
                    } else {
                        vendorsListProperty.visibility = View.GONE
                    }
                    oTPCUIProperty.vendorListLinkProperty.textProperty = vendorsListProperty
                    // A missing sdkListShow gives GONE. For example, sdkListShow true with
                    // sdkListLabel "SDKs" makes a styled link showing "SDKs".
                    val sdkListProperty = TextProperty()
                    if (general.has("sdkListShow") && general.optBoolean("sdkListShow")) {
                        propertyParser.applyTextStyle(sdkListProperty, headerTitle)
                        sdkListProperty.text = general.optString("sdkListLabel")
                    } else {
                        sdkListProperty.visibility = View.GONE
                    }
                    oTPCUIProperty.sdkListLinkProperty.textProperty = sdkListProperty
                    // Copies showOTLogo into the property. A missing key gives false.
                    oTPCUIProperty.isVisible = general.optBoolean("showOTLogo")
                    if (styling.has("alwaysActiveLabel")) {
                        oTPCUIProperty.alwaysActiveProperty = propertyParser.parseAlwaysActiveLabel(styling)
                    }
                    if (styling.has("itemTitle")) {
                        val itemTitle = styling.getJSONObject("itemTitle")
                        val itemTitleProperty = propertyParser.parseTextProperty(itemTitle)
                        oTPCUIProperty.itemTitleProperty = itemTitleProperty
                        // The !! requires itemTitle styling to yield a color. In bindViews() it tints
                        // the two list links and the copy control.
                        oTPCUIProperty.itemTitleColor = itemTitleProperty.textColor!!
                        val itemVendorsListProperty = TextProperty()
                        if (general.has("vendorsListLabel") && !general.optString("vendorsListLabel").isNullOrEmpty()) {
                            propertyParser.applyTextStyle(itemVendorsListProperty, itemTitle)
                            itemVendorsListProperty.text = general.optString("vendorsListLabel")
                        } else {
                            itemVendorsListProperty.visibility = View.GONE
                        }
                        oTPCUIProperty.vendorListLinkProperty.textProperty = itemVendorsListProperty
                        val itemSdkListProperty = TextProperty()
                        if (general.has("sdkListShow") && general.optBoolean("sdkListShow")) {
                            propertyParser.applyTextStyle(itemSdkListProperty, itemTitle)
                            itemSdkListProperty.text = general.optString("sdkListLabel")
                        } else {
                            itemSdkListProperty.visibility = View.GONE
                        }
                        oTPCUIProperty.sdkListLinkProperty.textProperty = itemSdkListProperty
                    }
                    // The description is parsed twice, giving summaryDescriptionProperty and
                    // dsIdDescriptionProperty from the same summary entry. The dsId description
                    // text is then overwritten with descriptionText when dsIdDetails exists.
                    if (pcUiData.has("summary")) {
                        val summary = pcUiData.getJSONObject("summary")
                        oTPCUIProperty.summaryTitleProperty =
                            propertyParser.parseOptionalText(summary, "title")
                        oTPCUIProperty.summaryDescriptionProperty =
                            propertyParser.parseOptionalText(summary, "description")
                        oTPCUIProperty.dsIdDescriptionProperty =
                            propertyParser.parseOptionalText(summary, "description")
                    }
                    if (pcUiData.has("dsIdDetails")) {
                        // A string flag, compared ignoring case in bindViews() to decide whether the
                        // dsId rows are bound.
                        oTPCUIProperty.dsIdEnabled = "true"
                        val dsIdDetails = pcUiData.getJSONObject("dsIdDetails")
                        // These three fields now reference the same object as the item-title
                        // property. A .text assigned below through any of them is seen through all
                        // of them, so each carries the text written last, the timestamp.
                        val itemTitleProperty = oTPCUIProperty.itemTitleProperty
                        oTPCUIProperty.dsIdProperty = itemTitleProperty
                        oTPCUIProperty.timestampProperty = itemTitleProperty
                        oTPCUIProperty.notYetConsentedProperty = itemTitleProperty
                        // The title and timestamp title were parsed from headerTitle, so these two
                        // text writes do not reach the aliased item-title property.
                        oTPCUIProperty.dsIdTitleProperty.text = dsIdDetails.optString("titleText")
                        oTPCUIProperty.timestampTitleProperty.text = dsIdDetails.optString("timestampTitleText")
                        oTPCUIProperty.showDividerBar = dsIdDetails.optBoolean("showDividerBar")
                        oTPCUIProperty.notYetConsentedProperty.text = dsIdDetails.optString("notYetConsentedText")
                        oTPCUIProperty.dsIdDescriptionProperty.text = dsIdDetails.optString("descriptionText")
                        oTPCUIProperty.copyButtonProperty.voiceOverText = dsIdDetails.optString("copyButtonVoiceOverLabel")
                        // The stored last-consent value lives in the default-user file. It is
                        // wrapped in ProfilePreferences with the active profile id only when
                        // multi-profile is enabled there.
                        val userPrefs = appContext!!.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                        val multiProfilePrefs = appContext.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                        val lastConsentPrefs: SharedPreferences =
                            if (PreferenceUtils.getBoolean(false, multiProfilePrefs, "OT_ENABLE_MULTI_PROFILE")) {
                                com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                                    appContext,
                                    userPrefs,
                                    userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                                )
                            } else {
                                userPrefs
                            }
                        // The default "0" covers a missing key. It parses to 0, which selects the
                        // notYetConsentedText branch below. A stored value that is not a whole
                        // number makes parseLong throw NumberFormatException.
                        val lastConsent = lastConsentPrefs.getString("OTT_LAST_GIVEN_CONSENT", "0")
                        val lastConsentTime =
                            if (com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty(lastConsent)) {
                                0L
                            } else {
                                java.lang.Long.parseLong(lastConsent)
                            }
                        val timestampText: String
                        if (lastConsentTime != 0L) {
                            // Reads OTT_LAST_GIVEN_CONSENT again through the same multi-profile
                            // selection. This value, not lastConsentTime, is the one that gets
                            // formatted.
                            val consentUserPrefs = appContext.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            )
                            val consentPrefs: SharedPreferences =
                                if (PreferenceUtils.getBoolean(
                                        false,
                                        appContext.getSharedPreferences(
                                            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                            Context.MODE_PRIVATE
                                        ),
                                        "OT_ENABLE_MULTI_PROFILE"
                                    )
                                ) {
                                    com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                                        appContext,
                                        consentUserPrefs,
                                        consentUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                                    )
                                } else {
                                    consentUserPrefs
                                }
                            val givenConsent = consentPrefs.getString("OTT_LAST_GIVEN_CONSENT", "0")
                            val givenConsentTime =
                                if (!com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty(givenConsent)) {
                                    java.lang.Long.parseLong(givenConsent)
                                } else {
                                    0L
                                }
                            // The value is treated as epoch milliseconds by Date.time and rendered
                            // in the device's default time zone with the pattern yyyy-MM-dd
                            // HH:mm:ss.
                            val timeZone = TimeZone.getDefault()
                            val dateFormat =
                                com.lansano.otpublishers.headless.Internal.StringUtils.getDateFormat("yyyy-MM-dd HH:mm:ss")
                            dateFormat.timeZone = timeZone
                            val date = Date()
                            date.time = givenConsentTime
                            timestampText = dateFormat.format(date)
                        } else {
                            timestampText = dsIdDetails.optString("notYetConsentedText")
                        }
                        oTPCUIProperty.timestampProperty.text = timestampText
                    } else {
                        // Without dsIdDetails, every dsId-related property is set to GONE and
                        // dsIdEnabled keeps its default. bindViews() then hides the dsId rows and
                        // applyTextProperty hides the timestamp rows.
                        oTPCUIProperty.dsIdProperty.visibility = View.GONE
                        oTPCUIProperty.timestampProperty.visibility = View.GONE
                        oTPCUIProperty.notYetConsentedProperty.visibility = View.GONE
                        oTPCUIProperty.dsIdTitleProperty.visibility = View.GONE
                        oTPCUIProperty.timestampTitleProperty.visibility = View.GONE
                        oTPCUIProperty.notYetConsentedProperty.visibility = View.GONE
                        oTPCUIProperty.dsIdDescriptionProperty.visibility = View.GONE
                        oTPCUIProperty.copyButtonProperty.visibility = View.GONE
                    }
                }
                // Built even without a "logo" entry, because bindViews() always reads its visibility.
                // Only a present "logo" makes it VISIBLE.
                val logoProperty = LogoProperty()
                if (pcUiData.has("logo")) {
                    logoProperty.show = "true"
                    logoProperty.visibility = View.VISIBLE
                    val logo = pcUiData.getJSONObject("logo")
                    // A missing url gives "". The logo loader in bindViews() then receives that
                    // url and, if building the URL fails, no proxy URL.
                    logoProperty.url = logo.optString("url", "")
                    logoProperty.voiceOverText = logo.optString("logoVoiceOverText", "")
                } else {
                    logoProperty.visibility = View.GONE
                }
                oTPCUIProperty.logoProperty = logoProperty
                // Without a "buttons" entry, the three action properties and the close property
                // keep the defaults that OTPCUIProperty holds.
                if (pcUiData.has("buttons")) {
                    val buttons = pcUiData.getJSONObject("buttons")
                    oTPCUIProperty.acceptAllProperty = propertyParser.parseConfirmMyChoice(buttons, "acceptAll")
                    oTPCUIProperty.rejectAllProperty = propertyParser.parseConfirmMyChoice(buttons, "rejectAll")
                    oTPCUIProperty.savePreferencesProperty = propertyParser.parseConfirmMyChoice(buttons, "savePreferencesButton")
                    val closeButtonProperty = com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty()
                    if (buttons.has("closeButton")) {
                        val closeButton = buttons.getJSONObject("closeButton")
                        // Both flags default to false when missing, so a bare closeButton object
                        // leads to the image branch.
                        val showText = closeButton.optBoolean("showText")
                        val showAsLink = closeButton.optBoolean("showAsLink")
                        // Image mode shows the tinted close icon and hides the text button.
                        // bindViews() tints the icon with the resolved imgcolor.
                        if (!showText) {
                            val closeImage = CloseImageProperty()
                            closeImage.visibility = View.VISIBLE
                            closeButtonProperty.textButton.visibility = View.GONE
                            closeImage.color =
                                propertyParser.colorResolver.resolveColor(
                                    closeButton.optString("imgcolor"), themeMode, closeButton.optString("imgcolorDark")
                                )
                            closeImage.voiceOverText = closeButton.optString("closeBtnVoiceOverText")
                            closeButtonProperty.closeImage = closeImage
                        } else {
                            val closeText = com.lansano.otpublishers.headless.UI.UIProperty.ConfirmMyChoiceProperty()
                            // Text mode requires text, textColor and textColorDark, and getString
                            // throws JSONException if any is missing.
                            closeText.text = closeButton.getString("text")
                            // borderColor is the text colour: getTextColor() returns it.
                            closeText.borderColor =
                                propertyParser.colorResolver.resolveColor(
                                    closeButton.getString("textColor"), themeMode, closeButton.getString("textColorDark")
                                )
                            closeText.fontProperty.fontSize = closeButton.optString("fontSize")
                            // Link mode hides the button form and sets showAsLink. bindViews()
                            // then shows the separate link TextView with this text and colour.
                            if (showAsLink) {
                                closeButtonProperty.showAsLink = true
                                closeText.visibility = View.GONE
                            } else {
                                // Button mode also requires color and colorDark for the
                                // background. The border radius is read with optString and may be
                                // "".
                                closeText.backgroundColor =
                                    propertyParser.colorResolver.resolveColor(
                                        closeButton.getString("color"), themeMode, closeButton.getString("colorDark")
                                    )
                                closeText.borderRadius = closeButton.optString("borderRadius")
                            }
                            closeButtonProperty.textButton = closeText
                            closeButtonProperty.closeImage.visibility = View.GONE
                        }
                    } else {
                        // This GONE marker is set only when "closeButton" is absent; the title
                        // divider check in bindViews() depends on it.
                        closeButtonProperty.visibility = View.GONE
                        closeButtonProperty.textButton.visibility = View.GONE
                        closeButtonProperty.closeImage.visibility = View.GONE
                    }
                    oTPCUIProperty.closeButtonProperty = closeButtonProperty
                }
                // Without "links", the policy link property keeps its default, which bindViews()
                // still applies to the cookie policy view.
                if (pcUiData.has("links")) {
                    oTPCUIProperty.policyLinkProperty =
                        propertyParser.parsePolicyLink(pcUiData.getJSONObject("links"))
                }
            }
            // Read outside the length check. With empty data, optJSONObject returns null, the safe
            // call yields null, and Kotlin's nullable equals gives false for "IAB2V2".
            val appConfig = pcConfig.optJSONObject("appConfig")
            val useRtl = general.optBoolean("useRTL")
            val consentText = general.optString("consentText")
            val legitInterestText = general.optString("legitInterestText")
            val illustrationsTitleText = general.optString("illustrationsTitleText")
            val allowAllConsentText = general.optString("allowAllConsentText")
            val showOTLogo = general.optBoolean("showOTLogo")
            val sdkListLabel = general.optString("sdkListLabel")
            val sdkLevelOptOutShow = general.optBoolean("sdkLevelOptOutShow")
            val buttonBorderShow = general.optBoolean("buttonBorderShow")

            // PcData takes its fields by position: RTL flag, IAB2V2 template flag, the four texts,
            // the SDK-level opt-out flag, the SDK list label, the border flag, the logo flag and
            // the locally parsed property.
            val pcData = com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData(
                useRtl,
                appConfig?.optString("templateType", "").equals("IAB2V2", true),
                consentText,
                legitInterestText,
                illustrationsTitleText,
                allowAllConsentText,
                sdkLevelOptOutShow,
                sdkListLabel,
                buttonBorderShow,
                showOTLogo,
                oTPCUIProperty
            )

            val globalUIProperty = uiPropertyParser.globalUIProperty
            // The merged result replaces the property PcData was constructed with. bindViews() and
            // the adapter therefore see the merge of the parser's PC property, the local one and
            // the global one.
            pcData.pcUIProperty = uiPropertyParser.mergePcUIProperty(
                globalPcProperty, oTPCUIProperty,
                globalUIProperty
            )
            pcDataModel = pcData
            // Setting this non-null is what lets bindViews() go past its early return.
            pcUIProperty = pcData.pcUIProperty
            // The global property read in bindViews(): when it is null or its flag is set, links are
            // underlined.
            globalProperty = uiParser!!.globalUIProperty

            // The only call site of bindViews(). It runs after every view field, viewHelper,
            // pcUIProperty, globalProperty and pcDataModel has been assigned.
            bindViews()
        }

        return view
    }

    /**
     * Binds in a fixed order: background and texts, logo, action buttons and their order, the
     * close control, the purpose adapter, the divider rules, and finally the dsId and timestamp
     * rows. It can throw JSONException while parsing the stored consent maps or groups.
     */
    @Throws(JSONException::class)
    fun bindViews() {
        // If uiProperty could not be parsed properly, this will NOT continue
        val currentPropertyTemp = pcUIProperty ?: return

        // Color.parseColor throws IllegalArgumentException for an empty or malformed value, so the
        // merged background colour must be a parsable colour string such as "#FFFFFF".
        val backgroundColor = currentPropertyTemp.backgroundColor
        pcLayout!!.setBackgroundColor(Color.parseColor(backgroundColor))
        purposeList!!.setBackgroundColor(Color.parseColor(backgroundColor))
        footerLayout!!.setBackgroundColor(Color.parseColor(backgroundColor))
        com.lansano.otpublishers.headless.Internal.Log.OtLogger.write(
            "OT_Automation",
            3,
            "BG color PC: $backgroundColor"
        )
        // applyTextProperty sets visibility first and styles the view only when the property is
        // VISIBLE.
        applyTextProperty(mainText, currentPropertyTemp.summaryTitleProperty)
        ViewCompat.setAccessibilityHeading(mainText!!, true)
        applyTextProperty(mainInfoText, currentPropertyTemp.summaryDescriptionProperty)
        applyTextProperty(
            policyLink, currentPropertyTemp.policyLinkProperty.textProperty
        )
        // The policy link is marked as an accessibility heading only when its visible string
        // parses as true through BooleanParser.
        ViewCompat.setAccessibilityHeading(
            policyLink!!,
            com.lansano.otpublishers.headless.Internal.BooleanParser.parseBoolean(
                currentPropertyTemp.policyLinkProperty.visible
            )
        )

        val cookiePolicyLink = policyLink!!
        val globalUIProperty = globalProperty
        // Example: a null global property underlines the link. A global property with
        // underlineLinks false leaves the paint flags unchanged.
        if (globalUIProperty == null || globalUIProperty.underlineLinks) {
            cookiePolicyLink.paintFlags =
                cookiePolicyLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        applyTextProperty(sdkListSectionHeader, currentPropertyTemp.manageServicesProperty)
        ViewCompat.setAccessibilityHeading(sdkListSectionHeader!!, true)
        applyTextProperty(
            viewAllVendors, currentPropertyTemp.vendorListLinkProperty.textProperty
        )
        applyTextProperty(
            viewAllSdks, currentPropertyTemp.sdkListLinkProperty.textProperty
        )
        applyTextProperty(
            preferencesHeader, currentPropertyTemp.headerTitleProperty
        )
        // The divider above the list follows the header's visibility, so a GONE header also
        // removes that divider.
        preferencesListTopDivider!!.visibility =
            currentPropertyTemp.headerTitleProperty.visibility
        ViewCompat.setAccessibilityHeading(preferencesHeader!!, true)

        // The item-title colour comes from the itemTitle styling. When it is null or empty, the
        // two list links and the copy icon keep their layout colours.
        val buttonColor = currentPropertyTemp.itemTitleColor

        if (!com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty(buttonColor)) {
            PcViewHelper.tintLink(viewAllVendors!!, buttonColor!!)
            PcViewHelper.tintLink(viewAllSdks!!, buttonColor)
            PcViewHelper.tintImage(copyIcon!!, buttonColor)
        }

        // pcUIProperty equals currentPropertyTemp here, so it is non-null. The !! on the logo
        // property depends on parsing always assigning one, which the enabled branch does.
        val logoProperty = pcUIProperty?.logoProperty
        logoImage!!.visibility = logoProperty!!.visibility
        logoImage!!.contentDescription =
            pcUIProperty?.logoProperty?.let { it.voiceOverText ?: "" }

        if (logoProperty.visibility == View.VISIBLE) {

            // Example: if the true call returns 1800 and the false call returns 1080, the logo box
            // is 540 wide and 1800/9 = 200 tall, with integer division.
            val screenHeight = PcViewHelper.getScreenSize(requireActivity(), true)
            val screenWidth = PcViewHelper.getScreenSize(requireActivity(), false) / 2
            val logoHeight = screenHeight / 9 //setting default logo height as 1/9 of the screen height.

            val margin = resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)

            // By default the logo is centred horizontally with a small top margin.
            var layoutParams = RelativeLayout.LayoutParams(screenWidth, logoHeight)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.setMargins(0, margin, 0, 0)
            logoImage!!.layoutParams = layoutParams

            // When DeviceHelper.useEndAlignment is true, the centred params are replaced by new
            // ones with ALIGN_START and a right margin of ot_logo_margin, keeping the same size
            // and top margin.
            if (com.lansano.otpublishers.headless.Internal.Helper.DeviceHelper.useEndAlignment(requireContext())) {
                layoutParams = RelativeLayout.LayoutParams(screenWidth, logoHeight)
                layoutParams.addRule(RelativeLayout.ALIGN_START)
                layoutParams.setMargins(0, margin, resources.getDimensionPixelSize(R.dimen.ot_logo_margin), 0)
                logoImage!!.layoutParams = layoutParams
            }

            val context = requireContext()
            val sharedPref = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            // The offline flags live in the default-user file, which is wrapped per profile when
            // multi-profile is enabled.
            val offlineDataPrefs: SharedPreferences =
                if (PreferenceUtils.getBoolean(false, SharedPrefsHelper.getSharedPreferences(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE")) {
                    com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                        context,
                        sharedPref,
                        sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                    )
                } else {
                    sharedPref
                }
            var offlineLogoMessage: String? = null
            // Case table: OTT_LOAD_OFFLINE_DATA true skips the network and uses
            // otConfiguration.pcLogo if one is set. Otherwise, OTT_OFFLINE_DATA_SET_FLAG true with
            // no connection also skips the network and uses pcLogo if set. Every other case loads
            // the logo url from the network.
            if (!offlineDataPrefs.getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                val flagContext = requireContext()
                val flagSharedPref = flagContext.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                val offlineFlagPrefs: SharedPreferences =
                    if (PreferenceUtils.getBoolean(false, SharedPrefsHelper.getSharedPreferences(flagContext, "OTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE")) {
                        com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                            flagContext,
                            flagSharedPref,
                            flagSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                        )
                    } else {
                        flagSharedPref
                    }
                var loadFromNetwork = true
                if (offlineFlagPrefs.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)) {
                    // A null activeNetworkInfo counts as disconnected, the same as a network that
                    // is neither connected nor connecting.
                    val activeNetworkInfo = (requireContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                    val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                    LogHelper.logWithValue("isConnected = ", isConnected, "NWUtils", 4)
                    if (!isConnected) {
                        loadFromNetwork = false
                        if (otConfiguration != null && otConfiguration!!.pcLogo != null) {
                            offlineLogoMessage = "Loading offline set logo for PC."
                        }
                    }
                }
                // A network load happens whenever the offline-set flag is false or a connection
                // exists, even when otConfiguration carries an offline logo.
                if (loadFromNetwork) {
                    val pcUrl = logoProperty.url
                    // The url is wrapped as a PCLogo proxy type to get a proxy URL string. A
                    // malformed url is logged and gives null, and loadLogo still receives the
                    // direct url.
                    val proxyDomainURLString = try {
                        val proxyDomain = OTProxyType.PCLogo(URL(pcUrl))
                        OTCustomConfigurator.getProxyDomainURLString(proxyDomain)
                    } catch (ex: MalformedURLException) {
                        com.lansano.otpublishers.headless.Internal.Log.OtLogger.write(
                            "OTCMPPC",
                            6,
                            "Error while fetching PC Logo using proxy" + ex.message
                        )
                        null
                    }
                    // loadLogo receives the ic_ot drawable resource, both the proxy and direct
                    // URLs, and the "Preference Center" label.
                    com.lansano.otpublishers.headless.UI.extensions.LogoUtils.loadLogo(
                        R.drawable.ic_ot,
                        10000,
                        logoImage!!,
                        proxyDomainURLString,
                        pcUrl,
                        "Preference Center"
                    )
                }
            } else if (otConfiguration != null && otConfiguration!!.pcLogo != null) {
                offlineLogoMessage = "Loading offline logo for PC."
            }
            // A message is set only where otConfiguration and its pcLogo were checked non-null,
            // which the !! below depends on.
            if (offlineLogoMessage != null) {
                com.lansano.otpublishers.headless.Internal.Log.OtLogger.write("OTCMPPC", 3, offlineLogoMessage)
                logoImage!!.setImageDrawable(
                    otConfiguration!!.pcLogo
                )
            }
        }

        // Text, colours and fonts are applied before any reordering, so the styling stays on each
        // button when it moves between layouts.
        applyButtonProperty(allowAllButton!!, currentPropertyTemp.acceptAllProperty)
        applyButtonProperty(rejectAllButton!!, currentPropertyTemp.rejectAllProperty)
        applyButtonProperty(confirmChoicesButton!!, currentPropertyTemp.savePreferencesProperty)

        // Set the order of the buttons based on the JSON configuration
        val allowAllPosition = currentPropertyTemp.acceptAllProperty.position
        val rejectAllPosition = currentPropertyTemp.rejectAllProperty.position
        val confirmChoicesPosition = currentPropertyTemp.savePreferencesProperty.position

        // Example: positions 1, 2 and 11 put accept and reject into allowAllLayout in that order
        // and confirm into footerLayout, and the footer stays visible. Positions 1, 2 and 3 put
        // all three into allowAllLayout and hide the footer.
        if (allowAllPosition == 0 && rejectAllPosition == 0 && confirmChoicesPosition == 0) {
            com.lansano.otpublishers.headless.Internal.Log.OtLogger.write(
                "OTCMPPC", 3,
                "Reordering PC buttons not required"
            )
        } else {
            try {
                com.lansano.otpublishers.headless.Internal.Log.OtLogger.write(
                    "OTCMPPC", 3,
                    "Reordering PC buttons as per admin configuration"
                )

                // Map each button to its configured position
                val buttonPositions = mutableListOf<Pair<Int, View?>>()
                // Buttons that share a position all stay and keep this order when added back
                // below.
                buttonPositions.add(allowAllPosition to allowAllButton)
                buttonPositions.add(rejectAllPosition to rejectAllButton)
                buttonPositions.add(confirmChoicesPosition to confirmChoicesButton)
                // sortedBy keeps equal positions in insertion order, which is accept, reject,
                // confirm.
                val sortedPositions = buttonPositions.sortedBy { it.first }

                // Remove buttons from their current parents
                allowAllLayout!!.removeAllViews()
                // Both containers are emptied before any button is added, so each button is
                // attached to exactly one of them.
                footerLayout!!.removeAllViews()

                // Add the buttons in ascending order of their positions
                sortedPositions.forEach { (position, button) ->
                    // Buttons with a position below 10 go to the allow all layout
                    val layout = if (position < 10) allowAllLayout else footerLayout
                    layout!!.addView(button)
                }

                // Hide the footer when no button is ordered at 10 or above
                if (allowAllPosition < 10 && rejectAllPosition < 10 && confirmChoicesPosition < 10) {
                    // INVISIBLE keeps the footer's layout space. The zero elevation, transparent
                    // background and zero padding make that space carry no visible styling.
                    footerLayout!!.visibility = View.INVISIBLE
                    footerLayout!!.elevation = 0f
                    footerLayout!!.setBackgroundColor(Color.TRANSPARENT)
                    footerLayout!!.setPaddingRelative(0, 0, 0, 0)
                }

            } catch (e: Exception) {
                // The fallback puts accept and reject back in allowAllLayout and confirm in
                // footerLayout, and makes the footer VISIBLE.
                com.lansano.otpublishers.headless.Internal.Log.OtLogger.write(
                    "OTCMPPC", 6,
                    "Reordering PC buttons failed, falling back to default:$e"
                )
                // Restore the default layout if the above reordering fails
                allowAllLayout!!.removeAllViews()
                footerLayout!!.removeAllViews()
                allowAllLayout!!.addView(allowAllButton)
                allowAllLayout!!.addView(rejectAllButton)
                footerLayout!!.addView(confirmChoicesButton)
                footerLayout!!.visibility = View.VISIBLE
            }
        }

        // The three close views reflect the three parse outcomes: image mode, link mode, or button
        // mode.
        val currentPCCloseButton = currentPropertyTemp.closeButtonProperty
        val closePcLocalImage = closeIcon!!
        val closePcLocalText = closeLinkText!!
        val closePcLocalButton = closeTextButton!!
        // The icon's visibility and description come from the close image property whatever mode
        // is in effect, so text modes hide the icon through the GONE set at parse time.
        closePcLocalImage.visibility = currentPCCloseButton.closeImage.visibility
        closePcLocalImage.contentDescription =
            currentPCCloseButton.closeImage.voiceOverText

        // In link mode the parsed text button is GONE, so this hides the button view while the
        // link view is shown below.
        closePcLocalButton.visibility =
            currentPCCloseButton.textButton.visibility

        // The tint requires a parsable colour, and the ImageView must have a drawable from the
        // layout, or the drawable access throws.
        if (currentPCCloseButton.closeImage.visibility == View.VISIBLE) {
            closePcLocalImage.drawable.setTint(
                Color.parseColor(currentPCCloseButton.closeImage.color)
            )
        } else if (currentPCCloseButton.showAsLink) {
            // In link mode, the link view takes the close text and the colour that textColor
            // returns. It is underlined under the same global rule as the policy link.
            closePcLocalText.visibility = View.VISIBLE
            closePcLocalText.text = currentPCCloseButton.textButton.text
            closePcLocalText.setTextColor(Color.parseColor(currentPCCloseButton.textButton.textColor))
            val closeGlobalUIProperty = globalProperty
            if (closeGlobalUIProperty == null || closeGlobalUIProperty.underlineLinks) {
                closePcLocalText.paintFlags =
                    closePcLocalText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        } else if (currentPCCloseButton.textButton.visibility == View.VISIBLE) {
            applyButtonProperty(
                closePcLocalButton,
                currentPCCloseButton.textButton
            )
        }
        // Example: with no closeButton key, the container and text button are both GONE and
        // showAsLink is false, so the title divider is hidden. Any shown close control keeps it
        // visible.
        titleDivider!!.visibility =
            if (!currentPCCloseButton.showAsLink && currentPCCloseButton.visibility == View.GONE && currentPCCloseButton.textButton.visibility == View.GONE) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // The purpose adapter receives the context, SDK, dispatcher, this fragment as its
        // listener, the configuration, the stored groups and the PcData model.
        val adapterContext = requireContext()
        val sdk = headlessSdk!!
        val eventListener = eventDispatcher
        val hostOTConfig = otConfiguration
        val groupContext = requireContext()
        var purposeConsentMap = JSONObject()
        var purposeLegitIntMap = JSONObject()
        var groupPrefs: SharedPreferences = groupContext.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
            Context.MODE_PRIVATE
        )
        // The multi-profile switch here goes through MultiProfileChecker rather than the flag read
        // used elsewhere. With it on, the CMP file is wrapped with the active profile id.
        if (com.lansano.otpublishers.headless.Internal.Helper.MultiProfileChecker.isMultiProfileEnabled(groupContext)) {
            groupPrefs = com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                groupContext,
                groupPrefs,
                groupPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            )
        }
        // Both maps are read and parsed. Malformed stored JSON throws JSONException out of
        // bindViews(), and a missing or empty value leaves an empty object.
        val consentStatusData = groupPrefs.getString("OT_CMP_CONSENT_STATUS_MAP", null)
        val legitInterestData = groupPrefs.getString("OT_CMP_LI_STATUS_MAP", null)
        if (!consentStatusData.isNullOrEmpty()) {
            purposeConsentMap = JSONObject(consentStatusData)
        }
        if (!legitInterestData.isNullOrEmpty()) {
            purposeLegitIntMap = JSONObject(legitInterestData)
        }
        // A missing or empty OT_CMP_PC_GROUPS value gives an empty array, so the adapter starts
        // with no rows.
        val groupsData = groupPrefs.getString("OT_CMP_PC_GROUPS", "")
        val groups = if (!groupsData.isNullOrEmpty()) JSONArray(groupsData) else JSONArray()

        // Passing this as the PurposeListListener lets the adapter call refreshList() back on this
        // fragment.
        val purposeListAdapter =
            com.lansano.otpublishers.headless.cmp.ui.adapters.PurposeListAdapter(
                adapterContext,
                sdk,
                eventListener,
                this,
                hostOTConfig,
                groups,
                pcDataModel
            )
        // pcConfig is set on the adapter class rather than the instance, so every
        // PurposeListAdapter sees the JSON of the fragment that bound last.
        com.lansano.otpublishers.headless.cmp.ui.adapters.PurposeListAdapter.pcConfig = pcDataJson
        purposeList!!.adapter = purposeListAdapter

        // The line-break colour may still be its default when the data had no non-empty
        // lineBreakColor. It is logged and then applied to all seven divider views.
        val dividerColor = pcUIProperty?.lineBreakColor
        com.lansano.otpublishers.headless.Internal.Helper.LogHelper.logWithValue(
            "setSectionDividerColor PC: ",
            dividerColor,
            "OT_Automation",
            3
        )

        com.lansano.otpublishers.headless.UI.extensions.ViewColorUtils.applyBackgroundColor(dividerColor, sdkListSectionDivider!!)
        com.lansano.otpublishers.headless.UI.extensions.ViewColorUtils.applyBackgroundColor(dividerColor, allowAllTopDivider!!)
        com.lansano.otpublishers.headless.UI.extensions.ViewColorUtils.applyBackgroundColor(dividerColor, sdkListHeaderLineBreak!!)
        com.lansano.otpublishers.headless.UI.extensions.ViewColorUtils.applyBackgroundColor(dividerColor, vendorListLineBreak!!)
        com.lansano.otpublishers.headless.UI.extensions.ViewColorUtils.applyBackgroundColor(dividerColor, preferencesHeaderTopDivider!!)
        com.lansano.otpublishers.headless.UI.extensions.ViewColorUtils.applyBackgroundColor(dividerColor, preferencesListTopDivider!!)
        com.lansano.otpublishers.headless.UI.extensions.ViewColorUtils.applyBackgroundColor(dividerColor, dsIdDivider!!)

        // showDividerBar is set only from dsIdDetails, and when true the four main dividers are
        // shown through PcViewHelper.
        if (pcUIProperty!!.showDividerBar) {
            PcViewHelper.showDividerBar(dsIdDivider!!)
            PcViewHelper.showDividerBar(sdkListSectionDivider!!)
            PcViewHelper.showDividerBar(allowAllTopDivider!!)
            PcViewHelper.showDividerBar(preferencesHeaderTopDivider!!)
        }

        // Visibility cascade: the vendor line break goes when the vendors link is not VISIBLE, and
        // the header line break goes with a GONE SDK section header.
        if (viewAllVendors!!.visibility != View.VISIBLE) {
            vendorListLineBreak!!.visibility = View.GONE
        }
        if (sdkListSectionHeader!!.visibility == View.GONE) {
            sdkListHeaderLineBreak!!.visibility = View.GONE
        }

        // When the SDK link is GONE and the vendors link is not VISIBLE, the whole SDK and vendor
        // section header, its line break and the preferences header top divider are hidden.
        if (viewAllSdks!!.visibility == View.GONE) {
            vendorListLineBreak!!.visibility = View.GONE
            if (viewAllVendors!!.visibility != View.VISIBLE) {
                sdkListSectionHeader!!.visibility = View.GONE
                sdkListHeaderLineBreak!!.visibility = View.GONE
                preferencesHeaderTopDivider!!.visibility = View.GONE
            }
        }

        // The groups are read again with the flag-based multi-profile selection. The consent and
        // legitimate-interest maps are parsed here too, so malformed values throw JSONException.
        val sdkGroupContext = requireContext()
        var sdkConsentMap = JSONObject()
        var sdkLegitIntMap = JSONObject()
        val sdkCmpPrefs = sdkGroupContext.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
            Context.MODE_PRIVATE
        )
        val sdkGroupPrefs: SharedPreferences =
            if (PreferenceUtils.getBoolean(false, SharedPrefsHelper.getSharedPreferences(sdkGroupContext, "OTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE")) {
                com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                    sdkGroupContext,
                    sdkCmpPrefs,
                    sdkCmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                )
            } else {
                sdkCmpPrefs
            }
        val sdkConsentStatusData = sdkGroupPrefs.getString("OT_CMP_CONSENT_STATUS_MAP", null)
        val sdkLegitInterestData = sdkGroupPrefs.getString("OT_CMP_LI_STATUS_MAP", null)
        if (!sdkConsentStatusData.isNullOrEmpty()) {
            sdkConsentMap = JSONObject(sdkConsentStatusData)
        }
        if (!sdkLegitInterestData.isNullOrEmpty()) {
            sdkLegitIntMap = JSONObject(sdkLegitInterestData)
        }
        // This check comes after the cascade above, so hiding the SDK link here leaves the section
        // header and line breaks as the cascade set them.
        val sdkGroupsData = sdkGroupPrefs.getString("OT_CMP_PC_GROUPS", "")
        // Hide the SDK list link when there are no groups
        if ((if (!sdkGroupsData.isNullOrEmpty()) JSONArray(sdkGroupsData) else JSONArray()).length() == 0) {
            viewAllSdks!!.visibility = View.GONE
        }

        // TextViewStyler styles the powered-by view from otConfiguration and the merged property.
        com.lansano.otpublishers.headless.cmp.ui.TextViewStyler.applyTextStyle(poweredByLogo!!, otConfiguration, pcUIProperty!!)

        // The flag is "true" only when dsIdDetails was present, and the comparison ignores case.
        if (currentPropertyTemp.dsIdEnabled.equals("true", true)) {
            applyDsIdRowProperty(currentPropertyTemp, dsIdTitle!!)
            applyDsIdRowProperty(currentPropertyTemp, dsIdDescription!!)
            applyDsIdRowProperty(currentPropertyTemp, dsIdText!!)
        } else {
            // Without the flag, the dsId title, value, description, copy icon and dsId divider are
            // hidden directly rather than through their properties.
            dsIdTitle!!.visibility = View.GONE
            dsIdText!!.visibility = View.GONE
            dsIdDescription!!.visibility = View.GONE
            copyIcon!!.visibility = View.GONE
            dsIdDivider!!.visibility = View.GONE
        }

        // These run whatever the dsId marker says. Without dsIdDetails their properties were set
        // to GONE at parse time, so applyTextProperty hides them.
        applyDsIdRowProperty(currentPropertyTemp, timestampTitle!!)
        applyDsIdRowProperty(currentPropertyTemp, consentTimestamp!!)
    }

    /**
     * Picks the property by comparing the passed view with the five row fields through when's
     * equality check. A view that matches none of them only receives the copy icon description at
     * the end.
     */
    fun applyDsIdRowProperty(
        currentProperty: OTPCUIProperty,
        view: TextView
    ) {
        when (view) {
            dsIdTitle -> {
                applyTextProperty(view, currentProperty.dsIdTitleProperty)
            }
            dsIdDescription -> {
                applyTextProperty(view, currentProperty.dsIdDescriptionProperty)
            }
            dsIdText -> {
                applyTextProperty(view, currentProperty.dsIdProperty)
                // Replaces the text applyTextProperty just set with the SDK's active profile id; the styling
                // from applyTextProperty stays.
                dsIdText!!.text = headlessSdk!!.currentActiveProfile
            }
            timestampTitle -> {
                applyTextProperty(view, currentProperty.timestampTitleProperty)
            }
            consentTimestamp -> {
                applyTextProperty(view, currentProperty.timestampProperty)
            }
        }
        // Runs on every call, so the five calls from bindViews() set the same copy description
        // five times.
        copyIcon!!.contentDescription =
            currentProperty.copyButtonProperty.voiceOverText
    }

    /**
     * Visibility is always copied. Text, colour, alignment, size and font are applied only when
     * the property is VISIBLE, so a hidden view keeps whatever styling it had.
     */
    fun applyTextProperty(view: TextView?, textProperty: TextProperty) {

        view!!.visibility = textProperty.visibility

        if (textProperty.visibility == View.VISIBLE) {

            viewHelper!!.setText(
                requireContext(),
                view,
                textProperty.text,
            )
            // Color.parseColor throws for a non-empty value that is not a colour, so only empty or
            // valid colours are safe here.
            if (!textProperty.textColor.isNullOrEmpty()) {
                view.setTextColor(Color.parseColor(textProperty.textColor))
            }
            PcViewHelper.setTextAlignment(view, textProperty.textAlign)
            // Example: fontSize "14" sets textSize to 14, which TextView reads as sp. A
            // non-numeric string makes toFloat throw NumberFormatException.
            if (!com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty(textProperty.fontProperty.fontSize)) {
                view.textSize = textProperty.fontProperty.fontSize?.toFloat() ?: 12f
            }
            viewHelper!!.applyFont(
                view,
                textProperty.fontProperty,
                otConfiguration
            )
        }
    }

    /**
     * Text and visibility are copied even when the button is hidden, so a reordered or hidden
     * button still carries its label.
     */
    fun applyButtonProperty(button: Button, property: com.lansano.otpublishers.headless.UI.UIProperty.ConfirmMyChoiceProperty) {

        button.text = property.text
        button.visibility = property.visibility

        val textColor =
            property.textColor
        if (!textColor.isNullOrEmpty()) {
            button.setTextColor(Color.parseColor(property.textColor))
        }
        // The font size follows the same rule as in applyTextProperty, with 16 as the null
        // fallback.
        if (!com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty(property.fontProperty.fontSize)) {
            button.textSize = property.fontProperty.fontSize?.toFloat() ?: 16f
        }
        viewHelper!!.applyFont(
            button,
            property.fontProperty,
            otConfiguration
        )
        // TextAlignMapper receives the property plus its background and border colours and
        // finishes the button's look after the font is set.
        TextAlignMapper.styleButton(
            requireContext(),
            button,
            property,
            property.backgroundColor,
            property.borderColor
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the dispatcher here means a later sendEvent, for example from a queued click,
        // receives null.
        eventDispatcher = null
    }

    /**
     * The show listener runs each time the dialog is shown and sets up expansion, cancel rules,
     * the title and the back-key handling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast requires super.onCreateDialog to return a BottomSheetDialog; otherwise ClassCastException is
        // thrown when the dialog is shown.
        dialog.setOnShowListener { dialogInterface ->
            this.bottomSheetDialog = dialogInterface as BottomSheetDialog

            // The sheet is expanded on show only when the "OT_PConCreateDialog" check passes.
            if (MobileDataUtils.isEnabled(activity, "OT_PConCreateDialog")) {
                viewHelper!!.expandDialog(
                    requireActivity(),
                    bottomSheetDialog
                )
            }
            // Back presses and outside touches cannot dismiss the dialog. Back is intercepted
            // below, so closing always goes through closeWithAction(2, true).
            bottomSheetDialog!!.setCancelable(false)
            bottomSheetDialog!!.setCanceledOnTouchOutside(false)
            // The dialog title is the parsed regionAriaLabel, or null when no property was parsed.
            bottomSheetDialog!!.setTitle(pcUIProperty?.regionAriaLabel)
            bottomSheetDialog!!.setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the key-up half is handled. One back press therefore sends event 6 and
                    // one close with action 2, while the key-down half returns false.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val displayReasonEvent = DisplayReasonEvent(6)
                        viewHelper!!.sendEvent(
                            displayReasonEvent,
                            eventDispatcher
                        )
                        closeWithAction(2, true)
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }
        return dialog
    }

    /**
     * Dismisses first in every case. With an actionListener set, the action is forwarded and no
     * event is sent here. Without one, the close event is sent only when sendEvent is true.
     */
    fun closeWithAction(action: Int, sendEvent: Boolean) {
        dismiss()
        if (actionListener != null) {
            actionListener!!.onPcAction(action)
        } else if (sendEvent) {
            val displayReasonEvent = DisplayReasonEvent(17)
            displayReasonEvent.message = "Preference Center - Close"
            viewHelper!!.sendEvent(
                displayReasonEvent,
                eventDispatcher
            )
        }
    }

    /**
     * Accept, confirm and reject each save consent with their own label, send their event, then
     * share the tail that sends event 17 and closes with action 1. The three close ids take their
     * own path and return early. Every other id either acts on the spot or does nothing, then
     * returns.
     */
    override fun onClick(view: View) {
        val id = view.id
        val displayReasonEvent: DisplayReasonEvent
        // Example: Allow All saves with "Preference Center - Allow All", sends event 8, then sends
        // event 17 carrying the same text before closing.
        if (id == R.id.btn_allow_all) {
            headlessSdk!!.saveConsent("Preference Center - Allow All")
            viewHelper!!.sendEvent(
                DisplayReasonEvent(8),
                eventDispatcher
            )
            displayReasonEvent = DisplayReasonEvent(17)
            displayReasonEvent.message = "Preference Center - Allow All"
        } else if (id == R.id.btn_confirm_choices) {
            headlessSdk!!.saveConsent("Preference Center - Confirm")
            viewHelper!!.sendEvent(
                DisplayReasonEvent(10),
                eventDispatcher
            )
            displayReasonEvent = DisplayReasonEvent(17)
            displayReasonEvent.message = "Preference Center - Confirm"
        } else if (id == R.id.close_pc || id == R.id.close_pc_text || id == R.id.close_pc_button) {
            // Closing discards updated consent through resetUpdatedConsent and sends event 6. It
            // then closes with action 2 and sendEvent true, which adds the "Preference Center -
            // Close" event when no actionListener is set.
            headlessSdk!!.resetUpdatedConsent()
            viewHelper!!.sendEvent(
                DisplayReasonEvent(6),
                eventDispatcher
            )
            closeWithAction(2, true)
            return
        } else {
            // Reject All follows the same pattern as the other save buttons, with event 9 and its
            // own label.
            if (id == R.id.btn_reject_PC) {
                headlessSdk!!.saveConsent("Preference Center - Reject All")
                viewHelper!!.sendEvent(
                    DisplayReasonEvent(9),
                    eventDispatcher
                )
                displayReasonEvent = DisplayReasonEvent(17)
                displayReasonEvent.message = "Preference Center - Reject All"
            } else {
                // The vendors link matches neither branch and reaches the return with no action.
                if (id != R.id.view_all_vendors) {
                    if (id == R.id.cookie_policy_link) {
                        // Opens the policy url of the merged property with the fragment context,
                        // so pcUIProperty must have been parsed.
                        com.lansano.otpublishers.headless.Internal.StringUtils.openUrl(
                            requireContext(),
                            pcUIProperty!!.policyLinkProperty.url
                        )
                    } else if (id == R.id.text_copy) {
                        // Copies the dsId text view's current content, which applyDsIdRowProperty
                        // set to the SDK's active profile.
                        PcViewHelper.copyToClipboard(requireContext(), dsIdText!!)
                    }
                }
                return
            }
        }
        // The shared tail for the three save buttons. closeWithAction gets sendEvent false, so
        // without an actionListener no extra close event follows this one.
        viewHelper!!.sendEvent(
            displayReasonEvent,
            eventDispatcher
        )
        closeWithAction(1, false)
    }

    /**
     * Action 1 closes this sheet without an extra event, and is forwarded to actionListener when
     * one is set. Action 3 builds an SdkListFragment through newInstance and hands it the SDK. Any
     * other value is ignored.
     */
    override fun onPcAction(action: Int) {
        if (action == 1) {
            closeWithAction(action, false)
        }
        if (action == 3) {
            val sdkListViewModel = SdkListFragment.newInstance(eventDispatcher, otConfiguration)
            sdkListViewModel!!.sdk = headlessSdk!!
        }
    }

    companion object if_ {
        const val MediaBrowserCompatCustomActionResultReceiver = 0
    }

    /**
     * Called back by the purpose adapter. It re-reads the stored data through the adapter's
     * context and rebinds every row.
     */
    @Throws(JSONException::class)
    override fun refreshList() {
        // Does nothing until bindViews() has attached the adapter.
        if (purposeList!!.adapter != null) {
            // The cast requires the attached adapter to be a PurposeListAdapter, which bindViews()
            // ensures. Any other adapter type throws ClassCastException.
            val purposeAdapter =
                purposeList!!.adapter as com.lansano.otpublishers.headless.cmp.ui.adapters.PurposeListAdapter?
            val adapterContext = purposeAdapter!!.context
            var purposeConsentMap = JSONObject()
            var purposeLegitIntMap = JSONObject()
            var otSharedPreferences: SharedPreferences = adapterContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                Context.MODE_PRIVATE
            )
            if (com.lansano.otpublishers.headless.Internal.Helper.MultiProfileChecker.isMultiProfileEnabled(adapterContext)) {
                otSharedPreferences = com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                    adapterContext,
                    otSharedPreferences,
                    otSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                )
            }
            // Both maps are parsed when non-empty, so malformed stored JSON throws JSONException
            // from this call.
            val otSharedPreferenceData =
                otSharedPreferences.getString(
                    "OT_CMP_CONSENT_STATUS_MAP",
                    null
                )
            val otSharedPreferenceLI =
                otSharedPreferences.getString(
                    "OT_CMP_LI_STATUS_MAP",
                    null
                )
            if (otSharedPreferenceData?.isNotEmpty() == true) {
                purposeConsentMap = JSONObject(otSharedPreferenceData)
            }
            if (otSharedPreferenceLI?.isNotEmpty() == true) {
                purposeLegitIntMap = JSONObject(otSharedPreferenceLI)
            }
            var storedGroups = JSONArray()
            val otSharedPreferenceGData =
                otSharedPreferences.getString(
                    "OT_CMP_PC_GROUPS",
                    ""
                )
            // An empty stored value gives an empty array. The whole list is notified as changed.
            if (otSharedPreferenceGData?.isNotEmpty() == true) {
                storedGroups = JSONArray(otSharedPreferenceGData)
            }
            // Replacing the groups array before notifyDataSetChanged means every row rebinds from
            // the newly stored groups.
            purposeAdapter.groups = storedGroups
            purposeAdapter.notifyDataSetChanged()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // viewHelper must already exist, since the !! throws if onCreateView has not run. The
        // dialog may still be null before its first show, and it is passed as is.
        viewHelper!!.expandDialog(
            activity,
            bottomSheetDialog
        )
    }
}
