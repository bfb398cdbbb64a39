package ru.telvolin.analytics.sdk2

internal suspend fun processIfNotEmpty(
    events: ArrayList<EmitterEvent>,
    block: suspend (ArrayList<EmitterEvent>) -> Unit
) {
    // The block only ever receives a non-empty list.
    if (events.isNotEmpty()) {
        block.invoke(events)
    }
}

/**
 * Recurses into lists and maps; any throwable at any depth returns a prefixed raw string instead
 * of propagating.
 */
internal fun toJson(param: Any?): String {
    return try {
        when {
            param is List<*> -> param.joinToString(prefix = "[", postfix = "]") {
                toJson(it)
            }

            param is Map<*, *> -> param.entries.joinToString(prefix = "{", postfix = "}") {
                "\"${it.key}\":${toJson(it.value)}"
            }

            param is String -> "\"$param\""
            // Numbers and booleans stay unquoted; everything else, including null, is quoted via
            // its string form.
            param is Number || param is Boolean -> param.toString()
            else -> "\"$param\""
        }
    } catch (ignored: Throwable) {
        "uconvertable:$param"
    }
}
