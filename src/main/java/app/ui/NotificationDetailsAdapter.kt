/*
 * Feeds a RecyclerView with one row per NotificationModel, showing title, details, an optional
 * icon and an optional tappable link. bind works out the link label and URL, and showLink wires
 * the click after checking the URL. openLink then picks how to open it: a Custom Tab when the
 * CHROME_PACKAGE app offers the Custom Tabs service, otherwise any activity that handles
 * ACTION_VIEW, otherwise the in-app WebViewActivity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ca.teldelor.principal.R
import ca.teldelor.principal.notification.NotificationModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class NotificationDetailsAdapter :
    RecyclerView.Adapter<NotificationDetailsAdapter.TeamViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it holds only the latest inflated row; each
     * TeamViewHolder keeps its own binding and bind uses that one.
     */
    lateinit var binding: NotificationDetailsItemBinding

    /**
     * Every row reports the same type, the item layout id, so all holders are interchangeable when
     * recycled.
     */
    override fun getItemViewType(position: Int): Int =
            R.layout.notification_details_item

    var items: List<NotificationModel> = listOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TeamViewHolder {
       binding =  NotificationDetailsItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        // The count is read once here and kept by the holder; later binds of the same holder do
        // not see a changed item count.
        return TeamViewHolder(
            binding, itemCount
        )
    }

    override fun onBindViewHolder(
        holder: TeamViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    /**
     * Asks the package manager for services in CHROME_PACKAGE that answer the Custom Tabs action;
     * any match means true, and no match or a null result means false.
     */
    private fun isChromeInstalled(context: Context): Boolean {
        val customTabsServiceIntent = Intent(CUSTOM_TABS_ACTION)
        customTabsServiceIntent.setPackage(CHROME_PACKAGE)

        val resolveInfos: List<ResolveInfo>? = context.packageManager.queryIntentServices(customTabsServiceIntent, 0)
        if (resolveInfos != null) {
            return resolveInfos.isNotEmpty()
        }
        return false
    }

    /**
     * The ACTION_VIEW and WebViewActivity paths start from the application context, which is why
     * both intents carry FLAG_ACTIVITY_NEW_TASK; header becomes the WebViewActivity toolbar title.
     */
    private fun openLink(header: String, url: String, context: Context) {
        if (isChromeInstalled(context)) {
            val builder = CustomTabsIntent.Builder().build()
            builder.launchUrl(context, Uri.parse(url))
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.applicationContext.startActivity(intent)
            } else {
                val webIntent = Intent(context, WebViewActivity::class.java)
                    .apply {
                        this.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this.putExtra(WebViewActivity.HEADER_KEY, header)
                        this.putExtra(WebViewActivity.URL_KEY, url)
                    }
                context.applicationContext.startActivity(webIntent)
            }
        }
    }

    /**
     * Inner so that showLink's click handler can call the adapter's openLink.
     */
    inner class TeamViewHolder(val binding: NotificationDetailsItemBinding,
                               private val itemCount: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val logTag = "TeamViewHolder"

        fun bind(model: NotificationModel) {
            binding.notificationItemTitle.text = model.title
            binding.notificationItemText.text = model.details
            // With a single item the icon is hidden; otherwise a null icon id clears the drawable
            // instead of leaving the previous row's image.
            if (itemCount == 1) {
                binding.notificationItemIcon.visibility = View.GONE
            } else {
                binding.notificationItemIcon.setImageDrawable(model.icon?.let {
                    ContextCompat.getDrawable(binding.root.context, it)
                })
            }
            if (!model.urlLink.isNullOrEmpty()) {
                val defaultLabel = binding.root.context.resources.getString(R.string.default_link_label)
                val rawLink = model.urlLink
                LogInstrumentation.d(logTag, "bind: raw link: ${model.urlLink}")
                // A link of the form "[label]url" carries its own label
                if (rawLink.startsWith("[")) {
                    val splittedLinks = rawLink.split("]")
                    if (splittedLinks.isNotEmpty() && splittedLinks.first().isNotEmpty()) {
                        val formattedName = splittedLinks.first().trim()
                            .removePrefix("[")
                        val formattedUrl = splittedLinks.last()
                        showLink(formattedUrl, formattedName)
                    } else {
                        val linkLabel = if (model.linkLabel.isNotEmpty()) model.linkLabel else defaultLabel
                        showLink(rawLink, linkLabel)
                    }
                } else {
                    // A non-empty model.linkLabel wins over the default link label string.
                    val linkLabel = if (model.linkLabel.isNotEmpty()) model.linkLabel else defaultLabel
                    showLink(rawLink, linkLabel)
                }
            } else {
                // Clearing the listener keeps a recycled row from still opening a link from an
                // earlier model.
                binding.tvNotificationLink.visibility = View.GONE
                binding.tvNotificationLink.setOnClickListener(null)
            }
        }

        /**
         * The label also becomes the accessibility description and the header passed to openLink.
         * On click the URL is trimmed and must pass both URLUtil.isValidUrl and Patterns.WEB_URL;
         * if either check fails the tap does nothing.
         */
        private fun showLink(url: String, text: String) {
            with(binding.tvNotificationLink) {
                visibility = View.VISIBLE
                setText(text)
                this.contentDescription =
                    context.getString(R.string.open_in_browser_description, this.text)
                this.setOnClickListener {
                    this.context?.run {
                        val formattedUrl = url.trim()
                        LogInstrumentation.d(logTag, "linkClickListener: formatted link $formattedUrl")
                        if (URLUtil.isValidUrl(formattedUrl) && Patterns.WEB_URL.matcher(formattedUrl).matches()) {
                            openLink(text, formattedUrl, this)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Package and service action checked by isChromeInstalled before choosing a Custom Tab.
         */
        const val CHROME_PACKAGE = "com.android.chrome"
        const val CUSTOM_TABS_ACTION =
            "android.support.customtabs.action.CustomTabsService"
    }
}
