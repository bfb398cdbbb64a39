/*
 * Converts JSON text into nested insertion-ordered maps up to a depth limit, then reads deep-link
 * data from them.
 */
package ru.telvolin.analytics.sdk2

import org.json.JSONObject

object JsonMapParser {
    fun parseJsonToMap(depth: Int, obj: JSONObject): LinkedHashMap<String, Any> {
        val resMap = LinkedHashMap<String, Any>()

        obj.keys().forEach {
            val value = obj[it]

            resMap[it] = if (value is JSONObject) {
                // At depth 0, nested objects stay as JSON strings, while arrays and other values
                // are kept unchanged. With parseEvent's depth of 3, objects four levels below the
                // root become strings.
                if (depth == 0) {
                    value.toString()
                } else {
                    parseJsonToMap(depth - 1, value)
                }
            } else {
                value
            }
        }
        return resMap
    }

    fun parseEvent(jsonString: String): DeepLinkData {
        val map = parseJsonToMap(3, JSONObject(jsonString))
        return DeepLinkData(
            location = map["location"] as String,
            params = map["params"] as Map<String, Any?>
        )
    }

}
