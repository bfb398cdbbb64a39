/*
 * Parses "1,2" into [1, 2]; blank or malformed input such as "1,x" gives an empty list.
 */
package ru.telvolin.analytics.sdk2

fun parseLongList(value: String): List<Long> {
    if (value.isBlank()) return emptyList()
    return runCatching {
        value.split(",").map { it.toLong() }
    }.getOrDefault(emptyList())
}
