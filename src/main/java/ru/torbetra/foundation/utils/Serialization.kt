/*
 * Java serialization helpers: serialize turns an object graph into bytes, and deserialize reads
 * those bytes back as the requested type.
 */
package ru.torbetra.foundation.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.NotSerializableException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@Throws(NotSerializableException::class, IOException::class, ClassNotFoundException::class)
inline fun <reified T : Any> ByteArray.deserialize(): T {
    // Casting to the reified T throws ClassCastException when the stored object has another class.
    return ByteArrayInputStream(this).use { bis ->
        ObjectInputStream(bis).readObject() as T
    }
}

@Throws(NotSerializableException::class, IOException::class)
fun Serializable.serialize(): ByteArray {
    return ByteArrayOutputStream().use { bos ->
        val oos = ObjectOutputStream(bos)
        oos.writeObject(this)
        // Flushing pushes buffered ObjectOutputStream data into bos before the bytes are copied.
        oos.flush()
        bos.toByteArray()
    }
}
