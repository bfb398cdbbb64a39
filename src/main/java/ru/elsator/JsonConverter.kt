/*
 * Recursively converts org.json values to Kotlin types. Objects become maps, arrays become
 * read-only lists, JSONObject.NULL becomes null, and other values pass through unchanged.
 */
package ru.elsator

import org.json.JSONArray
import org.json.JSONObject

internal object JsonConverter {
    fun toNative(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> value.toMap()
        is JSONArray -> ArrayList<Any?>().apply {
            repeat(value.length()) { add(toNative(value[it])) }
        }.toList()

        else -> value
    }

    fun JSONObject?.toMap(): Map<String, Any?> = buildMap {
        // A null receiver returns an empty map early.
        val json = this@toMap ?: return emptyMap()
        val keys = json.keys()

        fun add(key: String, value: Any?) = put(key, value)
        keys.forEach { add(it, toNative(json[it])) }
    }
}
