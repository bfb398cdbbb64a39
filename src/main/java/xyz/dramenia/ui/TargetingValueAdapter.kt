package xyz.dramenia.ui

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import feedback.shared.sdk.api.network.entities.TargetingValue

/**
 * A trigger value arrives as a string or as a number; both become its string.
 */
internal class TargetingValueAdapter : TypeAdapter<TargetingValue>() {

    override fun write(out: JsonWriter, value: TargetingValue?) {
        if (value == null) out.nullValue() else out.value(value.string)
    }

    override fun read(reader: JsonReader): TargetingValue? =
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> TargetingValue(reader.nextString())
        }
}
