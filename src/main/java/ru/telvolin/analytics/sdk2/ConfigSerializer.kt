/*
 * Checks a string config map against length limits and against its Java-serialized size, turning
 * any violation into a failed Result instead of a thrown exception.
 */
package ru.telvolin.analytics.sdk2

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

internal object ConfigSerializer {
    fun serializeConfig(config: Map<String, String>): Result<Unit> {
        return runCatching {

            // One bad entry rejects the whole map. Blank keys and keys or values over 200
            // characters fail, while empty values and an empty map pass.
            if (config.any { (key, value) -> key.isBlank() || key.length > 200 || value.length > 200 }) {
                error("Key or value in config is empty or too long")
            }

            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            oos.use { it.writeObject(config) }
            // The size is read after use has closed the stream, so every flushed byte is counted.
            // The serialized bytes are then discarded.
            val serializedSize = baos.size()
            val configSize = (1024 * 1024).toDouble() //1 MB
            // A serialized size of exactly 1,048,576 bytes passes, and one byte more fails.
            if (serializedSize > configSize) {
                error("Config size is too large")
            }
        }
    }
}
