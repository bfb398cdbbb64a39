/*
 * The factory is built with of, given each concrete class through registerSubtype, then registered
 * with Gson. Gson calls create for each requested type. The returned adapter uses
 * getDelegateAdapter for each subtype, which skips this factory and so avoids recursing into
 * itself.
 */
package ru.torbetra.tutu_id_core.data.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes values of a polymorphic base type: each written object carries the simple name
 * of its registered subtype in the "type" field, which picks the subtype when it is read back.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
) : TypeAdapterFactory {

    /**
     * Keyed by simple name, so two subtypes with the same simple name in different packages
     * collide and the later one wins.
     */
    private val subtypesByLabel = LinkedHashMap<String, Class<out T>>()

    fun registerSubtype(subtype: Class<out T>): RuntimeTypeAdapterFactory<T> {
        subtypesByLabel[subtype.simpleName] = subtype
        return this
    }

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base class is handled, and requests for a subtype return null and go to
        // Gson's other factories.
        if (type.rawType != baseType) return null
        // Resolved from the registrations present when Gson calls create.
        val delegates = subtypesByLabel.mapValues { (_, subtype) ->
            gson.getDelegateAdapter(this, TypeToken.get(subtype))
        }
        return object : TypeAdapter<R>() {
            override fun write(out: JsonWriter, value: R?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val label = value!!::class.java.simpleName
                @Suppress("UNCHECKED_CAST")
                val delegate = delegates[label] as? TypeAdapter<Any>
                    ?: throw JsonParseException("Unregistered subtype $label of ${baseType.name}")
                // The subtype is written through its own adapter and must produce a JSON object.
                // The label is then added, so a registered subtype named Phone gains
                // "type":"Phone".
                val json = delegate.toJsonTree(value).asJsonObject
                json.add(TYPE_FIELD, JsonPrimitive(label))
                Streams.write(json, out)
            }

            override fun read(reader: JsonReader): R? {
                val json: JsonElement = Streams.parse(reader)
                if (json.isJsonNull) return null
                // Removing the label before delegating keeps it out of the subtype's fields, and a
                // missing type field throws JsonParseException.
                val label = json.asJsonObject.remove(TYPE_FIELD)?.asString
                    ?: throw JsonParseException("No $TYPE_FIELD field for ${baseType.name}")
                val delegate = delegates[label]
                    ?: throw JsonParseException("Unregistered subtype $label of ${baseType.name}")
                @Suppress("UNCHECKED_CAST")
                return delegate.fromJsonTree(json) as R
            }
        }.nullSafe()
    }

    companion object {
        private const val TYPE_FIELD = "type"

        fun <T : Any> of(baseType: Class<T>): RuntimeTypeAdapterFactory<T> = RuntimeTypeAdapterFactory(baseType)
    }
}
