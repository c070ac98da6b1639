/*
 * Converts StaticContentFormat.AttachmentsFormat to and from a JSON object with the keys text,
 * attachments and attachmentType. Each value goes through an adapter taken from the Moshi instance
 * once, at construction. fromJson reads the keys in any order into local variables and builds the
 * object only after the closing brace. toJson writes all three keys in a fixed order. Only text
 * may be null; attachments must be present, and attachmentType may be absent but not null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StaticContentFormat_AttachmentsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
  /**
   * The order of keys here sets the indexes that selectName returns: 0 is text, 1 is attachments
   * and 2 is attachmentType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments",
      "attachmentType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val listOfFileAssetAdapter:
      JsonAdapter<List<FileAsset>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset::class.java),
      emptySet(), "attachments")

  private val attachmentTypeAdapter: JsonAdapter<AttachmentType> =
      moshi.adapter(AttachmentType::class.java, emptySet(), "attachmentType")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.AttachmentsFormat").append(')') }

  public override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
    var text: String? = null
    var attachments: List<FileAsset>? = null
    var attachmentType: AttachmentType? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        // A JSON null for attachments fails at once, naming the key and the reader's path, instead
        // of reaching the missing-key check below.
        1 -> attachments = listOfFileAssetAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("attachments", "attachments", reader)
        2 -> attachmentType = attachmentTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("attachmentType", "attachmentType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the next selectName would land on a value
          // instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When attachmentType is absent, the constructor call that omits it is used, so the class's
    // own default applies. For example, {"attachments": []} yields null text, an empty list and
    // that default.
    return if (attachmentType == null) {
        StaticContentFormat.AttachmentsFormat(
        text = text,
        attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
            reader)
      )
    } else {
        StaticContentFormat.AttachmentsFormat(
        text = text,
        attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
            reader),
        attachmentType = attachmentType
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StaticContentFormat.AttachmentsFormat?):
      Unit {
    // A null value is refused here; callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("attachments")
    listOfFileAssetAdapter.toJson(writer, value_.attachments)
    writer.name("attachmentType")
    attachmentTypeAdapter.toJson(writer, value_.attachmentType)
    writer.endObject()
  }
}
