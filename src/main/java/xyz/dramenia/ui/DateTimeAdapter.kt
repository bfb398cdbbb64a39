/*
 * A Gson adapter that writes a date as the string from its toString and reads it back with
 * DateTime.parse; JSON null becomes Kotlin null both ways.
 */
package xyz.dramenia.ui

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime

/**
 * Dates as ISO-8601 strings.
 */
internal class DateTimeAdapter : TypeAdapter<DateTime>() {

    override fun write(out: JsonWriter, value: DateTime?) {
        if (value == null) out.nullValue() else out.value(value.toString())
    }

    override fun read(reader: JsonReader): DateTime? =
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would still stand on it for the next
            // value.
            reader.nextNull()
            null
        } else {
            DateTime.parse(reader.nextString())
        }
}
