package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FileEntryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileEntryRequest>() {
  /**
   * The order of these names fixes the indices returned by selectName, so it must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "fileId", "channelAddressIdentifier", "message", "inReplyToMessageId",
      "routingAttributes", "isNewMessagingSession")

  /**
   * Shared by id and fileId. Both are non-null, so a JSON null for either throws.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "channelAddressIdentifier")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "routingAttributes")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can map to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

  /**
   * Cached synthetic constructor. Two threads may both look it up, and either result is the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FileEntryRequest>? = null

  /**
   * 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FileEntryRequest").append(')') }

  override fun fromJson(reader: JsonReader): FileEntryRequest {
    var id: String? = null
    var fileId: String? = null
    var channelAddressIdentifier: String? = null
    var message: String? = null
    var inReplyToMessageId: String? = null
    var routingAttributes: Map<String, Any>? = null
    var isNewMessagingSession: Boolean? = null
    // Bits 2 to 6 mark the defaulted parameters channelAddressIdentifier through
    // isNewMessagingSession, and a set bit means the default is used. id and fileId sit at bits 0
    // and 1 but have no defaults, so their bits stay set.
    var `mask$0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id throws here; a missing id throws later through missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          fileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId",
              "fileId", reader)
        }
        2 -> {
          // Note: channelAddressIdentifier has nullable type String? which requires special
          // handling. If the type doesn't support null,
          // we should throw an exception here instead to respect the type system. Mask
          // out so the constructor default is used.
          channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is null, so an explicit null overrides the default.
          `mask$0` = `mask$0` and 0x4.inv()
        }
        3 -> {
          // Note: message has nullable type String? which requires special handling. If
          // the type doesn't support null,
          // we should throw an exception here instead to respect the type system. Mask
          // out so the constructor default is used.
          message = nullableStringAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0x8.inv()
        }
        4 -> {
          // Note: inReplyToMessageId has nullable type String? which requires special
          // handling. If the type doesn't support null,
          // we should throw an exception here instead to respect the type system. Mask
          // out so the constructor default is used.
          inReplyToMessageId = nullableStringAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0x10.inv()
        }
        5 -> {
          // Note: routingAttributes has nullable type
          // Map<String, Any>? which requires special handling. If the type
          // doesn't support null, we should throw an exception here instead to
          // respect the type system. Mask out so the constructor default is used.
          routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0x20.inv()
        }
        6 -> {
          // Note: isNewMessagingSession has nullable type Boolean? which requires
          // special handling. If the type doesn't support null,
          // we should throw an exception here instead to respect the type system. Mask
          // out so the constructor default is used.
          isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0x40.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is -1 with 0x7C (bits 2 to 6, 4+8+16+32+64) cleared, meaning every defaulted
    // field was present.
    if (`mask$0` == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FileEntryRequest(id = id ?: throw Util.missingProperty("id", "id", reader),
          fileId = fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
          channelAddressIdentifier = channelAddressIdentifier, message = message,
          inReplyToMessageId = inReplyToMessageId, routingAttributes = routingAttributes,
          isNewMessagingSession = isNewMessagingSession)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FileEntryRequest> =
          this.constructorRef ?: run {
        // These are the declared parameter types, followed by the Int mask and
        // DefaultConstructorMarker that Kotlin appends for the defaults constructor. The Boolean
        // is boxed to match Boolean?.
        val constructorStart: Array<Class<*>> = arrayOf(
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
              Map::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!,
              DefaultConstructorMarker::class.java)
              FileEntryRequest::class.java.getDeclaredConstructor(*constructorStart)
              .also { this.constructorRef = it } }
      // The mask tells the constructor which of the last five parameters to replace with defaults.
      // The marker is always null.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
        channelAddressIdentifier,
        message,
        inReplyToMessageId,
        routingAttributes,
        isNewMessagingSession,
        `mask$0`,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FileEntryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are always written, in declaration order, whatever their values.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("fileId")
    stringAdapter.toJson(writer, value_.fileId)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("inReplyToMessageId")
    nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
    writer.name("isNewMessagingSession")
    nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
    writer.endObject()
  }

  }
