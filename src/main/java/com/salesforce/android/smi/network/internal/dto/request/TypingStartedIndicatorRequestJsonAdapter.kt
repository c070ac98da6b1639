/*
 * Reads and writes TypingStartedIndicatorRequest as a JSON object with id and entryType, and
 * tracks which keys appeared so that absent ones take the class defaults. When both keys are
 * present the public constructor is called directly; otherwise a reflective default-argument
 * constructor is looked up once, cached, and given a bit mask of the parameters to default.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class TypingStartedIndicatorRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypingStartedIndicatorRequest>() {
    private val options: Options = Options.of("id", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val entryTypeAdapter: JsonAdapter<TypingStartedIndicatorRequest.EntryType> =
            moshi.adapter(TypingStartedIndicatorRequest.EntryType::class.java, emptySet(), "entryType")

    @Volatile
    private var constructorRef: Constructor<TypingStartedIndicatorRequest>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter").append('(').append("TypingStartedIndicatorRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TypingStartedIndicatorRequest {
        var id: String? = null
        var entryType: TypingStartedIndicatorRequest.EntryType? = null
        // Starts with every bit set, where a set bit n means constructor parameter n takes its
        // default; bit 0 is conversationId, which is never read and so always defaults to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clears bit 1 so the constructor keeps the parsed id instead of generating a
                    // random one; the entryType branch clears bit 2 the same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> {
                    entryType = entryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both keys were seen. Example: if
        // only id is present the mask stays 0xfffffffd, so the else branch runs and entryType
        // defaults to TypingStartedIndicator.
        if (mask0 == 0xfffffff9.toInt()) {
            return TypingStartedIndicatorRequest(
                id = id as String,
                entryType = entryType as TypingStartedIndicatorRequest.EntryType
            )
        } else {
            // Concurrent first calls may each look up the constructor, but they all store an equal
            // one, and @Volatile makes the stored reference visible to other threads.
            val localConstructor = constructorRef ?:
                TypingStartedIndicatorRequest::class.java.getDeclaredConstructor(UUID::class.java,
                    String::class.java, TypingStartedIndicatorRequest.EntryType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            return localConstructor.newInstance(null, id, entryType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TypingStartedIndicatorRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("entryType")
        entryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
