/*
 * A ConstraintLayout that inflates its own binding, optionally colors itself from XML style
 * attributes, and summarizes a NotificationData as a title and icon. setNotificationData stores
 * the data that the details click later reads. It must therefore run before that click when
 * onClick is null, or the lateinit read throws. A tap on the details view calls onClick if set,
 * otherwise opens NotificationDetailsFragment with the data as a serializable argument.
 */
package app.ui

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import ca.teldelor.principal.R
import ca.teldelor.principal.notification.NotificationData
import ca.teldelor.principal.notification.NotificationModel
import java.io.Serializable

class NotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * When set, it replaces the default dialog; invoke returns Unit, so the run block runs only
     * when onClick is null.
     */
    var onClick: (() -> Unit)? = null

    private val styleAttr = R.attr.notificationViewStyle
    private val styleRes = R.style.Widget_LibTheme_NotificationView

    var binding: NotificationViewBinding
    private lateinit var notificationData: NotificationData

    @ColorInt
    private var notificationColor: Int = 0

    @ColorInt
    private var textColor: Int = 0

    private val viewContext = context

    init {
        binding = NotificationViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Styling applies only when the view is inflated with XML attributes.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it,
                R.styleable.NotificationView,
                styleAttr,
                styleRes
            )
            notificationColor =
                typedArray.getInt(R.styleable.NotificationView_notificationdColor, R.color.notificationBackground)
            textColor =
                typedArray.getInt(R.styleable.NotificationView_textColor, R.color.black)
            typedArray.recycle()

            binding.root.setBackgroundColor(notificationColor)
            binding.notificationTitle.setTextColor(textColor)
            binding.notificationDetails.setTextColor(textColor)

        }

        setupClickListener()
    }

    /**
     * An empty model list hides the view and keeps whatever data was stored before; a null icon
     * leaves the current drawable in place.
     */
    fun setNotificationData(data: NotificationData) {
        if (data.notificationModels.isNotEmpty()) {
            this.notificationData = data
            this.visibility = View.VISIBLE
            binding.notificationTitle.text = getTitleText()
            data.icon?.let {
                binding.notificationIcon.setImageDrawable(ContextCompat.getDrawable(viewContext, it))
            }
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * Unlike the NotificationData overload, this one does not change visibility.
     */
    fun setNotificationData(model: NotificationModel) {
        notificationData = NotificationData(model)
        binding.notificationTitle.text = getTitleText()
        notificationData.icon?.let {
            binding.notificationIcon.setImageDrawable(ContextCompat.getDrawable(viewContext, it))
        }
    }

    fun hideMoreLink() {
        binding.notificationDetails.visibility = View.GONE
    }

    fun hideIcon() {
        binding.notificationIcon.visibility = View.GONE
    }

    /**
     * Example: three models give the notification_title format filled with 3; one model gives that
     * model's title. An empty list fails on the index access.
     */
    private fun getTitleText(): String {
        return if (notificationData.notificationModels.size > 1) {
            String.format(
                context.getString(R.string.notification_title),
                notificationData.notificationModels.size
            )
        } else {
            notificationData.notificationModels[0].title
        }
    }

    private fun setupClickListener() {
        binding.notificationDetails.setOnClickListener {
            // Without a custom handler, the details are shown in a dialog fragment
            onClick?.invoke() ?: run {
                // The hosting context must be a BaseActivity, since its fragment manager is
                // reached through a cast.
                NotificationDetailsFragment().apply {
                    val bundle = Bundle().apply {
                        putSerializable(
                            NotificationDetailsFragment.argumentKey(),
                            notificationData as Serializable
                        )
                    }
                    arguments = bundle
                }.show(
                    (context as BaseActivity).supportFragmentManager,
                    "NotificationDetailsFragment"
                )
            }
        }
    }
}
