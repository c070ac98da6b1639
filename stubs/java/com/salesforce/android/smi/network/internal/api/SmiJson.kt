// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api

import com.salesforce.android.smi.core.internal.adapters.ServiceUrlAdapter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatFieldType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.UUID

/**
 * The SDK's JSON setup. Classes with a checked-in generated adapter use it; other Kotlin classes
 * are read reflectively. Sealed types are written with the name of their subtype under a label key
 * ("entryType", "messageType", "formatType", ...), and read back by it.
 */
internal object SmiJson {

    val moshi: Moshi = Moshi.Builder()
        .add(ServiceUrlAdapter())
        .add(UuidAdapter())
        .add(
            SealedAdapterFactory()
                .of(EntryPayload::class.java, "entryType") {
                    when (it) {
                        "Message" -> EntryPayload.MessagePayload::class.java
                        "TypingIndicator" -> EntryPayload.TypingIndicatorPayload::class.java
                        "TypingStartedIndicator" -> EntryPayload.TypingStartedIndicatorPayload::class.java
                        "TypingStoppedIndicator" -> EntryPayload.TypingStoppedIndicatorPayload::class.java
                        "ParticipantChanged" -> EntryPayload.ParticipantChangedPayload::class.java
                        "RoutingResult" -> EntryPayload.RoutingResultPayload::class.java
                        "RoutingWorkResult" -> EntryPayload.RoutingWorkResultPayload::class.java
                        "DeliveryAcknowledgement" -> EntryPayload.AcknowledgeDeliveryPayload::class.java
                        "ReadAcknowledgement" -> EntryPayload.AcknowledgeReadPayload::class.java
                        else -> EntryPayload.UnknownEntryPayload::class.java
                    }
                }
                .of(Message::class.java, "messageType") { label ->
                    Message.ConversationEntryMessageType.values().firstOrNull { it.name == label }?.let {
                        when (it) {
                            Message.ConversationEntryMessageType.StaticContentMessage -> Message.StaticContentMessage::class.java
                            Message.ConversationEntryMessageType.ChoicesMessage -> Message.ChoicesMessage::class.java
                            Message.ConversationEntryMessageType.ChoicesResponseMessage -> Message.ChoicesResponseMessage::class.java
                            Message.ConversationEntryMessageType.FormMessage -> Message.FormMessage::class.java
                            Message.ConversationEntryMessageType.FormResponseMessage -> Message.FormResponseMessage::class.java
                        }
                    }
                }
                .of(StaticContentFormat::class.java, "formatType") {
                    when (it) {
                        "Text" -> StaticContentFormat.TextFormat::class.java
                        "Attachments" -> StaticContentFormat.AttachmentsFormat::class.java
                        "RichLink" -> StaticContentFormat.RichLinkFormat::class.java
                        "WebView" -> StaticContentFormat.WebViewFormat::class.java
                        else -> null
                    }
                }
                .of(ChoicesFormat::class.java, "formatType") {
                    when (it) {
                        "QuickReplies" -> ChoicesFormat.QuickRepliesFormat::class.java
                        "Buttons" -> ChoicesFormat.DisplayableOptionsFormat::class.java
                        else -> null
                    }
                }
                .of(FormFormat::class.java, "formatType") { if (it == "Inputs") FormFormat.InputsFormat::class.java else null }
                .of(FormResponseFormat::class.java, "formatType") {
                    when (it) {
                        "Inputs" -> FormResponseFormat.InputsFormResponseFormat::class.java
                        "Result" -> FormResponseFormat.ResultFormResponseFormat::class.java
                        else -> null
                    }
                }
                .of(TitleItem::class.java, "itemType") {
                    when (it) {
                        "TitleLinkItem" -> TitleItem.TitleLinkItem::class.java
                        else -> TitleItem.DefaultTitleItem::class.java
                    }
                }
                .of(OptionItem.TypedOptionItem::class.java, "optionType") {
                    when (it) {
                        "ParticipantClientMenuOptionItem" -> OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class.java
                        else -> OptionItem.TypedOptionItem.TitleOptionItem::class.java
                    }
                }
                .of(InputSection::class.java, "sectionType") { InputSection.SingleInputSection::class.java }
                .of(Input::class.java, "inputType") {
                    when (it) {
                        "TextInput" -> Input.TextInput::class.java
                        "SelectInput" -> Input.SelectInput::class.java
                        "OptionPickerInput" -> Input.OptionPickerInput::class.java
                        "DatePickerInput" -> Input.DatePickerInput::class.java
                        else -> null
                    }
                }
                .of(InputValue::class.java, "inputValueType") {
                    when (it) {
                        "SelectedOptionsInputValue" -> InputValue.SelectedOptionsInputValue::class.java
                        else -> InputValue.SingleInputValue::class.java
                    }
                }
                .of(Value::class.java, "valueType") { label ->
                    Value.ValueType.values().firstOrNull { it.name == label }?.let {
                        when (it) {
                            Value.ValueType.TextValue -> Value.TextValue::class.java
                            Value.ValueType.IntegerValue -> Value.IntegerValue::class.java
                            Value.ValueType.DoubleValue -> Value.DoubleValue::class.java
                            Value.ValueType.UrlValue -> Value.UrlValue::class.java
                            Value.ValueType.DateValue -> Value.DateValue::class.java
                            Value.ValueType.DateTimeValue -> Value.DateTimeValue::class.java
                        }
                    }
                }
                .of(FormResult::class.java, "resultType") {
                    when (it) {
                        "FormErrorResult" -> FormResult.FormErrorResult::class.java
                        else -> FormResult.FormRecordsResult::class.java
                    }
                }
                .of(NetworkPreChatField::class.java, "type", writesLabel = false) {
                    if (it == NetworkPreChatFieldType.ChoiceList.name) NetworkPreChatField.ChoiceList::class.java else NetworkPreChatField.Default::class.java
                }
                .of(FileAsset::class.java, "mimeType", writesLabel = false) { mimeType ->
                    when {
                        mimeType == FileAsset.PdfAsset.PdfMimeType.PDF.value -> FileAsset.PdfAsset::class.java
                        FileAsset.ImageAsset.ImageMimeType.values().any { it.value == mimeType } -> FileAsset.ImageAsset::class.java
                        else -> FileAsset.UnknownAsset::class.java
                    }
                }
        )
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * A [Converter.Factory] for Retrofit that reads and writes bodies with [moshi].
     */
    val converterFactory: Converter.Factory = object : Converter.Factory() {
        private val jsonType = "application/json; charset=utf-8".toMediaType()

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
            if (type == ResponseBody::class.java || type == Unit::class.java) return null
            val adapter = moshi.adapter<Any>(type)
            return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.source()) } }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? {
            if (type == RequestBody::class.java) return null
            val adapter = moshi.adapter<Any>(type)
            return Converter<Any, RequestBody> { value -> adapter.toJson(value).toRequestBody(jsonType) }
        }
    }

    private class UuidAdapter {
        @ToJson
        fun toJson(uuid: UUID): String = uuid.toString()

        @FromJson
        fun fromJson(uuid: String): UUID = UUID.fromString(uuid)
    }

    /**
     * Reads a sealed type by the subtype its label names, and writes the subtype with its label.
     */
    private class SealedAdapterFactory : JsonAdapter.Factory {
        private class Entry(val labelKey: String, val writesLabel: Boolean, val subtypeOf: (String?) -> Class<*>?)

        private val entries = LinkedHashMap<Class<*>, Entry>()

        fun of(
            baseType: Class<*>,
            labelKey: String,
            writesLabel: Boolean = true,
            subtypeOf: (String?) -> Class<*>?
        ): SealedAdapterFactory = apply { entries[baseType] = Entry(labelKey, writesLabel, subtypeOf) }

        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (annotations.isNotEmpty()) return null
            // Only the base type itself dispatches; subtypes get their own adapters.
            val baseType = type as? Class<*> ?: return null
            val entry = entries[baseType] ?: return null
            val valueAdapter = moshi.adapter(Any::class.java)
            return object : JsonAdapter<Any>() {
                override fun fromJson(reader: JsonReader): Any? {
                    val value = reader.readJsonValue() ?: return null
                    val label = (value as? Map<*, *>)?.get(entry.labelKey) as? String
                    val subtype = entry.subtypeOf(label)
                        ?: throw JsonDataException("Unknown ${entry.labelKey} '$label' for ${baseType.simpleName} at ${reader.path}")
                    return moshi.adapter<Any>(subtype).fromJsonValue(value)
                }

                override fun toJson(writer: JsonWriter, value: Any?) {
                    if (value == null) {
                        writer.nullValue()
                        return
                    }
                    @Suppress("UNCHECKED_CAST")
                    val map = moshi.adapter<Any>(value.javaClass).toJsonValue(value) as MutableMap<String, Any?>
                    if (entry.writesLabel && !map.containsKey(entry.labelKey)) {
                        map[entry.labelKey] = labelOf(value)
                    }
                    valueAdapter.toJson(writer, map)
                }
            }
        }

        /**
         * The label is the value's type name: an entry type, message type or format type, or else
         * the subtype's simple name.
         */
        private fun labelOf(value: Any): String = when (value) {
            is EntryPayload -> value.entryType.name
            is Message -> value.messageType.name
            is StaticContentFormat -> value.formatType.name
            is ChoicesFormat -> value.formatType.name
            is FormFormat -> value.formatType.name
            is FormResponseFormat -> value.formatType.name
            is Input -> value.inputType.name
            is InputSection -> value.sectionType.name
            is InputValue -> value.inputValueType.name
            is Value -> value.valueType.name
            is FormResult -> value.resultType.name
            else -> value.javaClass.simpleName
        }
    }
}
