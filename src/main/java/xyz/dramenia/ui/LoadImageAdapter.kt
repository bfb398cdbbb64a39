package xyz.dramenia.ui

import android.graphics.BitmapFactory
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import feedback.shared.sdk.api.network.entities.LoadImage
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads a picture URL and loads the picture while the response is parsed (on Volley's network
 * thread); a picture that fails to load leaves the bitmap null.
 */
internal class LoadImageAdapter : TypeAdapter<LoadImage>() {

    override fun write(out: JsonWriter, value: LoadImage?) {
        if (value == null) out.nullValue() else out.value(value.url)
    }

    override fun read(reader: JsonReader): LoadImage? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val url = reader.nextString()
        val bitmap = try {
            (URL(url).openConnection() as HttpURLConnection).run {
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                try {
                    inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    disconnect()
                }
            }
        } catch (e: Exception) {
            null
        }
        return LoadImage(url, bitmap)
    }

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
