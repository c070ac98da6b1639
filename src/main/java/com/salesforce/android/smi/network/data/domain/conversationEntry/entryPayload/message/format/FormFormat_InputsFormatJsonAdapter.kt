/*
 * Converts FormFormat.InputsFormat to and from a JSON object with the keys formTitle, message,
 * sections and images. Each value goes through an adapter taken from the Moshi instance at
 * construction. fromJson collects the fields into locals and records in a bitmask whether images
 * appeared. It then calls either the plain constructor or a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormFormat_InputsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFormat.InputsFormat>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so branches 0 to 3 in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "message", "sections", "images")

  /**
   * One adapter serves both formTitle and message, because both properties have the type
   * DefaultTitleItem.
   */
  private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
      moshi.adapter(TitleItem.DefaultTitleItem::class.java, emptySet(), "formTitle")

  private val listOfInputSectionAdapter: JsonAdapter<List<InputSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputSection::class.java), emptySet(),
      "sections")

  /**
   * This adapter is nullable, so a JSON null for images is stored as null instead of throwing as
   * it would for the other three keys.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  /**
   * Holds the defaults constructor after its first lookup, so the reflective search runs once; it
   * is volatile so a reference stored by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<FormFormat.InputsFormat>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FormFormat.InputsFormat)"

  override fun fromJson(reader: JsonReader): FormFormat.InputsFormat {
    var formTitle: TitleItem.DefaultTitleItem? = null
    var message: TitleItem.DefaultTitleItem? = null
    var sections: List<InputSection>? = null
    var images: List<String>? = null
    // Starts as -1, with every bit set, which marks each parameter as using its default; only bit
    // 3, for images, is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, it is read again and the later value replaces the earlier one; a
      // name not in options gives -1.
      when (reader.selectName(options)) {
        0 -> {
          formTitle = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formTitle",
              "formTitle", reader)
        }
        1 -> {
          message = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        // For the required keys, a JSON null that is present throws unexpectedNull here, while a
        // key that is absent is caught later by missingProperty.
        2 -> sections = listOfInputSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)
        3 -> {
          // An explicit JSON null still counts as set, so the result holds null; an absent key
          // leaves the bit set and the class default applies.
          images = nullableListOfStringAdapter.fromJson(reader)
          // Clear bit 3: the 4th parameter was read, so its default is not needed.
          mask = (mask.toLong() and 0xfffffff7L).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects and arrays, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 is 0xFFFFFFFF, and masking it with 0xFFFFFFF7 gives 0xFFFFFFF7, which is -9 as
    // an Int; so -9 means images was present and no default is needed.
    return if (mask == -9) {
      // All parameters with defaults are set, invoke the constructor directly
      FormFormat.InputsFormat(
          formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
          images = images
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<FormFormat.InputsFormat> = this.constructorRef ?:
          FormFormat.InputsFormat::class.java.getDeclaredConstructor(
          TitleItem.DefaultTitleItem::class.java,
          TitleItem.DefaultTitleItem::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments follow the defaults constructor's signature: the four properties, then the
      // mask, then a null marker; the required values are still checked before the reflective
      // call.
      arrayOfNulls<Any>(6).run {
        this[0] = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader)
        this[1] = message ?: throw Util.missingProperty("message", "message", reader)
        this[2] = sections ?: throw Util.missingProperty("sections", "sections", reader)
        this[3] = images
        // When images is absent the mask stays -1, so the constructor sees bit 3 set and supplies
        // the default for images in place of the null in slot 3.
        this[4] = mask
        this[5] = null
        localConstructor.newInstance(*this)
      }
    }
  }

  /**
   * A null top-level value throws rather than being written as JSON null; the keys are written in
   * the same order that options lists them.
   */
  override fun toJson(writer: JsonWriter, value_: FormFormat.InputsFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formTitle")
    defaultTitleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("message")
    defaultTitleItemAdapter.toJson(writer, value_.message)
    writer.name("sections")
    listOfInputSectionAdapter.toJson(writer, value_.sections)
    writer.name("images")
    // Whether a null images list appears in the output depends on the writer's serializeNulls
    // setting.
    nullableListOfStringAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
