// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import com.squareup.moshi.JsonClass

/**
 * Content that is only shown: text, attachments, a link preview or a web view. The JSON form names
 * its kind in "formatType".
 */
@JsonClass(generateAdapter = true, generator = "sealed:formatType")
sealed interface StaticContentFormat : MessageFormat {
    val formatType: StaticContentFormatType

    @JsonClass(generateAdapter = true)
    data class TextFormat(val text: String) : StaticContentFormat {
        override val formatType: StaticContentFormatType get() = StaticContentFormatType.Text
    }

    /**
     * Without an explicit type, the type follows the first attachment.
     */
    @JsonClass(generateAdapter = true)
    data class AttachmentsFormat(
        val text: String?,
        val attachments: List<FileAsset>,
        val attachmentType: AttachmentType = AttachmentType.of(attachments.firstOrNull())
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType get() = StaticContentFormatType.Attachments
    }

    @JsonClass(generateAdapter = true)
    data class RichLinkFormat(
        val image: FileAsset.ImageAsset.RichLinkImage,
        val linkItem: LinkItem,
        val text: String? = null,
        // The entry the stored rich link belongs to (AttachmentMapper); not part of the JSON.
        val entryId: String? = null
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType get() = StaticContentFormatType.RichLink
    }

    /**
     * A page to open in a web view; templatedWebView carries its parameters and the formatted URL.
     */
    data class WebViewFormat(
        val url: String,
        val title: TitleItem,
        val parameters: List<SurveyParameter>? = null,
        val templatedWebView: TemplatedWebView? = null
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType get() = StaticContentFormatType.WebView
    }

    enum class StaticContentFormatType : MessageFormat.FormatType {
        Text,
        Attachments,
        RichLink,
        WebView;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<StaticContentFormatType> {
            override fun enumValueOfOrNull(name: String): StaticContentFormatType? =
                values().firstOrNull { it.name == name }
        }
    }
}
