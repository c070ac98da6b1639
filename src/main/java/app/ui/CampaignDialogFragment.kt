/*
 * Shows a campaign dialog whose title, HTML body and button labels come from a JSON string inside
 * a serialized CampaignContent argument. Each button click records an analytics page and sends a
 * campaign action event. Delay and negative then start MainActivity with the user model and finish
 * the host activity. Positive either opens an external link, deferring that same finish to
 * onResume, or launches a deep link that carries the MainActivity intent's extras.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.campaigns.data.models.CampaignAction
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.CampaignContent
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

class CampaignDialogFragment : BaseFragment() {

    /**
     * Replaced in onCreateView from the arguments, then read by the click handlers for the link
     * type and link values.
     */
    private var campaignContent = CampaignContent()

    /**
     * Empty when the arguments hold no KEY_USER string; passed on to MainActivity as the
     * USER_MODEL extra.
     */
    private var userModel = ""

    // Set when an external link was opened, so the main screen is shown on return
    private var pendingFinish = false

    private lateinit var positiveButton: Button

    /**
     * Built on first access, so userModel must already be read in onCreateView; later changes to
     * userModel do not reach the cached intent.
     */
    private val lazyIntent: Intent by lazy { buildIntent() }

    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.CAMPAIGN_SHOWN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    private fun buildIntent(): Intent {
        return Intent(requireContext(), MainActivity::class.java).apply {
            putExtra("USER_MODEL", userModel)
        }
    }

    /**
     * Linear search that returns the label of the first button with a matching id. With buttons of
     * ids 1 and 2, asking for id 3 gives an empty string.
     */
    private fun getButtonLabel(buttonId: Int, content: Content): String {
        content.campaign.buttons.forEach {
            if (it.id == buttonId) return it.label
        }

        return ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_campaign, container, false)
        ButterKnife.bind(this, view)

        val arguments = arguments ?: Bundle()

        campaignContent = arguments.getSerializable(KEY_CAMPAIGN) as CampaignContent

        userModel = arguments.getString(KEY_USER).orEmpty()

        // Parses the JSON in campaignContent.content into Content with Gson, called through the
        // instrumentation wrapper.
        val content = GsonInstrumentation.fromJson(Gson(), campaignContent.content, Content::class.java)

        view.findViewById<TextView?>(R.id.campaign_content_title)?.apply {
            text = content.campaign.title
        }

        view.findViewById<TextView?>(R.id.campaign_content_body)?.apply {
            // The body is rendered as legacy-mode HTML, so markup in the campaign shows as styled
            // text.
            text = HtmlCompat.fromHtml(content.campaign.body, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        view.findViewById<Button?>(R.id.campaign_button_delay)?.apply {
            text = getButtonLabel(BUTTON_DELAY_ID, content)
            setOnClickListener { onDelayClicked() }
        }

        view.findViewById<Button?>(R.id.campaign_button_negative)?.apply {
            text = getButtonLabel(BUTTON_NEGATIVE_ID, content)
            setOnClickListener { onNegativeClicked() }
        }

        positiveButton = view.findViewById<Button>(R.id.campaign_button_positive)!!.apply {
            text = getButtonLabel(BUTTON_POSITIVE_ID, content)
            // The positive button is shown only when it has a non-empty label. It then gets
            // wrap-content height and becomes visible, and the scroll view's bottom is constrained
            // to the button's top so the content sits above it.
            if (text != "") {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                visibility = View.VISIBLE

                (view.findViewById<ScrollView?>(R.id.content)?.layoutParams as ConstraintLayout.LayoutParams)
                        .bottomToTop = id
            }

            setOnClickListener { onPositiveClicked() }
        }

        return view
    }

    private fun sendCampaignAction(action: CampaignAction) {
        // Wraps the content and action into an event and hands it to trackCampaign on the shared
        // API client.
        CampaignActionEvent(campaignContent, action).run(BankingApiClient.getInstance()::trackCampaign)
    }

    private fun onDelayClicked() {
        AnalyticsHelper.trackPage(AnalyticsHelper.PageName.CAMPAIGN_REMINDACTION)
        sendCampaignAction(CampaignAction.DELAY)
        openMainAndFinish()
    }

    private fun onNegativeClicked() {
        AnalyticsHelper.trackPage(AnalyticsHelper.PageName.CAMPAIGN_NEGATIVEACTION)
        sendCampaignAction(CampaignAction.NEGATIVE)
        openMainAndFinish()
    }

    private fun onPositiveClicked() {
        AnalyticsHelper.trackPage(AnalyticsHelper.PageName.CAMPAIGN_POSITIVEACTION)
        sendCampaignAction(CampaignAction.POSITIVE)

        // Only the exact value "EXTERNAL_LINK" opens the browser-style link; any other type goes
        // through the deep-link path.
        if (campaignContent.positiveActionType == EXTERNAL_LINK_TYPE) {
            openExternalLink()
        } else {
            openInternalLink()
        }
    }

    private fun openExternalLink() {
        // Set before leaving the app so that onResume, on return, runs openMainAndFinish.
        pendingFinish = true

        ExternalLinkHelper.openLink(requireContext(),
                campaignContent.externalLinkValue, null, positiveButton.text)
    }

    private fun openInternalLink() {
        DeepLinks.deepLink(this@CampaignDialogFragment, positiveButton.text)
                .withDetail(campaignContent.internalLinkValue).run {
            // Copies the MainActivity intent's extras, including USER_MODEL, into the deep-link
            // intent before it is launched.
            getIntent().putExtras(lazyIntent)
            launch()
        }
    }

    private fun openMainAndFinish() {
        startActivity(lazyIntent)
        // Finishing the host activity after starting MainActivity keeps the campaign screen out of
        // the back stack.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared first, so the finish runs once per external-link visit.
        if (pendingFinish) {
            pendingFinish = false
            openMainAndFinish()
        }
    }

    /**
     * Gson mapping of the campaign JSON; this fragment reads only the title, body and buttons.
     */
    data class Content(@SerializedName("campaign") val campaign: Campaign) {
        data class Campaign(
                @SerializedName("media_type") val mediaType: String,
                @SerializedName("template") val template: String,
                @SerializedName("title") val title: String,
                @SerializedName("subtitle") val subtitle: String,
                @SerializedName("body") val body: String,
                @SerializedName("buttons") val buttons: kotlin.collections.List<Button>
        ) {
            data class Button(
                    @SerializedName("id") val id: Int,
                    @SerializedName("label") val label: String
            )
        }
    }

    companion object {
        const val EXTERNAL_LINK_TYPE = "EXTERNAL_LINK"

        /**
         * Matched against Campaign.Button.id: 1 is delay, 2 is negative and 3 is positive.
         */
        const val BUTTON_DELAY_ID = 1

        const val BUTTON_NEGATIVE_ID = 2

        const val BUTTON_POSITIVE_ID = 3

        const val DEPOSIT = "deposit"

        const val MANAGE = "manage"

        const val ABM = "abm"

        const val BILL_PAYMENTS = "billpayments"

        const val SETTINGS = "settings"

        const val TRANSFERS = "transfers"

        const val SAVINGS = "savings"

        /**
         * Argument keys read in onCreateView.
         */
        const val KEY_USER = "KEY_USER"

        const val KEY_CAMPAIGN = "KEY_CAMPAIGN"
    }
}
