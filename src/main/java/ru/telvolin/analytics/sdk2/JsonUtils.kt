/*
 * Helpers for turning event data into JSON text. processIfNotEmpty runs a block only on a
 * non-empty list. toJson recursively serializes lists, maps, strings, numbers and booleans, and
 * escapes every string through escapeJson. Any exception during conversion yields the prefixed raw
 * toString text instead of JSON.
 */
package ru.telvolin.analytics.sdk2

internal suspend fun processIfNotEmpty(
    events: ArrayList<EmitterEvent>,
    block: suspend (ArrayList<EmitterEvent>) -> Unit
) {
    if (events.isNotEmpty()) {
        block.invoke(events)
    }
}

internal fun toJson(param: Any?): String {
    return try {
        when {
            // Elements are joined with the default ", " separator, so mapOf("a" to listOf(1, "x"))
            // gives {"a":[1, "x"]}.
            param is List<*> -> param.joinToString(prefix = "[", postfix = "]") {
                toJson(it)
            }

            param is Map<*, *> -> param.entries.joinToString(prefix = "{", postfix = "}") {
                "\"${escapeJson(it.key.toString())}\":${toJson(it.value)}"
            }

            param is String -> "\"${escapeJson(param)}\""
            // Numbers and booleans stay unquoted. Null and other types fall through to a quoted
            // toString, so null becomes "null" in quotes.
            param is Number || param is Boolean -> param.toString()
            else -> "\"${escapeJson(param.toString())}\""
        }
    } catch (ignored: Throwable) {
        "uconvertable:$param"
    }
}

private fun escapeJson(value: String): String {
    val sb = StringBuilder()
    for (c in value) {
        when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            else -> if (c < ' ') sb.append("\\u%04x".format(c.code)) else sb.append(c)
        }
    }
    return sb.toString()
}
