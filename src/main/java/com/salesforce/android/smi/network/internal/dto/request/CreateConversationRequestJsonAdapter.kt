package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

class CreateConversationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateConversationRequest>() {
  /**
   * The order of these names fixes the indices returned by selectName, so it must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId",
      "channelAddressIdentifier", "routingAttributes")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "conversationId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "channelAddressIdentifier")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "routingAttributes")

  /**
   * Cached synthetic constructor. Two threads may both look it up, and either result is the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateConversationRequest>? = null

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateConversationRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateConversationRequest {
    var conversationId: UUID? = null
    var channelAddressIdentifier: String? = null
    var routingAttributes: Map<String, Any>? = null
    // Each set bit marks a constructor parameter still taking its default. Bit 1 is
    // channelAddressIdentifier and bit 2 is routingAttributes. It starts with every bit set.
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
          // An explicit JSON null fails here; an absent key fails later with missingProperty.
          conversationId = uUIDAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("conversationId", "conversationId", reader)
        }
        1 -> {
          // Note: channelAddressIdentifier has nullable type String? which requires special
          // handling. If the type doesn't support null,
          // we should throw an exception here instead to respect the type system. Mask
          // out so the constructor default is used.
          channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
          // An explicit null still clears the bit, so null is passed instead of the default.
          `mask$0` = `mask$0` and 0x2.inv()
        }
        2 -> {
          // Note: routingAttributes has nullable type
          // Map<String, Any>? which requires special handling. If the type
          // doesn't support null, we should throw an exception here instead to
          // respect the type system. Mask out so the constructor default is used.
          routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
          `mask$0` = `mask$0` and 0x4.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 (0x6) cleared, meaning both defaulted fields were present
    // and no defaults are needed.
    if (`mask$0` == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateConversationRequest(conversationId = conversationId ?: throw
          Util.missingProperty("conversationId", "conversationId", reader), channelAddressIdentifier =
          channelAddressIdentifier, routingAttributes = routingAttributes)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateConversationRequest> =
          this.constructorRef ?: run {
        // Kotlin's synthetic defaults constructor takes the declared parameters, then the Int
        // mask, then a DefaultConstructorMarker.
        val constructorStart: Array<Class<*>> = arrayOf(
          UUID::class.java,
          String::class.java,
              Map::class.java, Int::class.javaPrimitiveType!!,
              DefaultConstructorMarker::class.java)
              CreateConversationRequest::class.java.getDeclaredConstructor(*constructorStart)
              .also { this.constructorRef = it } }
      // The marker argument is always null. The set mask bits select which defaults the
      // constructor applies.
      return localConstructor.newInstance(
        conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        channelAddressIdentifier,
        routingAttributes,
        `mask$0`,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateConversationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are always written, in declaration order, whatever their values.
    writer.beginObject()
    writer.name("conversationId")
    uUIDAdapter.toJson(writer, value_.conversationId)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
    writer.endObject()
  }

  }
