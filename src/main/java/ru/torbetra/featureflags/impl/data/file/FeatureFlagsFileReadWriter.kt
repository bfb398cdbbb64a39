/*
 * Stores a map of flag names to booleans as JSON, either in the app's private files by name or
 * through a stream factory the caller supplies. Both read overloads go through readStream, and
 * write goes through writeToStream. Each step runs inside runCatching and logs failures through
 * taggedTimber, so callers never see an exception. A failed read gives an empty map, and a failed
 * write is only logged.
 */
package ru.torbetra.featureflags.impl.data.file

import android.content.Context
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.torbetra.featureflags.impl.taggedTimber
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import javax.inject.Inject

class FeatureFlagsFileReadWriter @Inject constructor(
    private val json: Json,
    private val context: Context,
) {

    fun read(filename: String) = readStream {
        context.openFileInput(filename)
    }

    /**
     * Takes a stream factory instead of a file name, so any source gets the same decoding and
     * empty-map fallback.
     */
    fun read(stream: () -> InputStream) = readStream(stream)

    fun write(
        filename: String,
        flags: Map<String, Boolean>,
    ) = writeToStream(
        outputStream = { context.openFileOutput(filename, Context.MODE_PRIVATE) },
        map = flags,
    )

    // Falls back to an empty map when the stream cannot be read or parsed.
    private fun readStream(inputStream: () -> InputStream): Map<String, Boolean> {
        return runCatching {
            // use closes the reader, and with it the underlying stream, even when readText throws.
            inputStream().bufferedReader().use { reader -> reader.readText() }
        }.onFailure {
            if (it is FileNotFoundException) taggedTimber.d("File does not exist")
            else taggedTimber.d("Unabled to read file")
        }
            .mapCatching { json.decodeFromString<Map<String, Boolean>>(it) }
            .onFailure { taggedTimber.d("Unabled to parse file") }
            .getOrElse { emptyMap() }
    }

    private fun writeToStream(outputStream: () -> OutputStream, map: Map<String, Boolean>) {
        // Serializing before opening the output means a serialization failure never opens the
        // file, so MODE_PRIVATE never truncates the existing one.
        runCatching { json.encodeToString(map) }
            .onFailure { taggedTimber.w(it, "Unabled to serialize feature flags") }
            .mapCatching { str -> outputStream().bufferedWriter().use { writer -> writer.write(str) } }
            .onFailure { taggedTimber.w(it, "Unable to write file") }
    }
}
